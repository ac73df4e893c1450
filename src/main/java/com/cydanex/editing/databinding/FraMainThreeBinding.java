/*
 * Holds the views of one fragment layout and gives a click listener to its delete icon. The public
 * constructor resolves the views into a four-slot array, and the private one reads them out by
 * slot. setOnClickListener stores the listener and asks for a rebind, after which executeBindings
 * sets it on the icon.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.llgytd.photoblender.R;

/** Views of fra_main_three; the delete icon takes the click listener. */
public class FraMainThreeBinding extends ViewDataBinding {
    /**
     * Maps the text view id and the list view id to slots 2 and 3 of the bindings array that the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_is_null, 2);
        sViewsWithIds.put(R.id.rv_mine_photo, 3);
    }
    public final ImageView ivPathDeleter;
    public final TextView tvIsNull;
    public final RecyclerView rvMinePhoto;
    private View.OnClickListener mOnClickListener;

    public FraMainThreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FraMainThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPathDeleter = (ImageView) bindings[1];
        tvIsNull = (TextView) bindings[2];
        rvMinePhoto = (RecyclerView) bindings[3];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs on each rebind, so a listener set later replaces the earlier one, and a null
        // listener clears the icon's listener.
        ivPathDeleter.setOnClickListener(mOnClickListener);
    }
}
