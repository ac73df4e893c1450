/*
 * Holds fra_main_one's views: the shown photo and its back arrow from binding tags in slots 1 and
 * 2, and six views found by id in slots 3 to 8. setOnClickListener stores one listener and
 * requests a rebind. executeBindings attaches it to just those two tagged views; the lists,
 * containers and text views get no listener here.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.llgytd.photoblender.R;

/** Views of fra_main_one; the full-size photo and its back arrow share one click listener. */
public class FraMainOneBinding extends ViewDataBinding {
    /**
     * Slots 3 to 8 follow the two tagged slots, and the highest, 8, makes the array size 9 in the
     * public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.rv_one_function, 4);
        sViewsWithIds.put(R.id.container5, 5);
        sViewsWithIds.put(R.id.tv_is_null, 6);
        sViewsWithIds.put(R.id.rv_one_bottom_show, 7);
        sViewsWithIds.put(R.id.cl_show_photo, 8);
    }
    public final ImageView ivShowPhoto;
    public final ImageView ivShowBack;
    public final TextView textView2;
    public final RecyclerView rvOneFunction;
    public final FrameLayout container5;
    public final TextView tvIsNull;
    public final RecyclerView rvOneBottomShow;
    public final FrameLayout clShowPhoto;
    private View.OnClickListener mOnClickListener;

    public FraMainOneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FraMainOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivShowPhoto = (ImageView) bindings[1];
        ivShowBack = (ImageView) bindings[2];
        textView2 = (TextView) bindings[3];
        rvOneFunction = (RecyclerView) bindings[4];
        container5 = (FrameLayout) bindings[5];
        tvIsNull = (TextView) bindings[6];
        rvOneBottomShow = (RecyclerView) bindings[7];
        clShowPhoto = (FrameLayout) bindings[8];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ivShowPhoto.setOnClickListener(mOnClickListener);
        // The photo and its back arrow reach one handler, which has to tell them apart by view.
        // The photo's container, clShowPhoto, receives no listener here.
        ivShowBack.setOnClickListener(mOnClickListener);
    }
}
