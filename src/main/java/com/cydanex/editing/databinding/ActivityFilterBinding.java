/*
 * Holds the views of the video filter screen, found once through mapBindings. Play and save come
 * from binding tags in slots 1 and 2, and the player and filter strip are found by id in slots 3
 * and 4. The listener stored by setOnClickListener reaches play and save only when executeBindings
 * runs after the requested rebind.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;

/** Views of activity_filter; ll_filter holds the filter strip; play and save share one click listener. */
public class ActivityFilterBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.ll_filter, 4);
    }
    public final ImageView ivPlay;
    public final TextView save;
    public final PlayerView playerView;
    public final LinearLayout llFilter;
    private View.OnClickListener mOnClickListener;

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, because the highest slot in the id table is 4 and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPlay = (ImageView) bindings[1];
        save = (TextView) bindings[2];
        playerView = (PlayerView) bindings[3];
        // The cast throws ClassCastException at construction if the layout's ll_filter is not a
        // LinearLayout.
        llFilter = (LinearLayout) bindings[4];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ivPlay.setOnClickListener(mOnClickListener);
        save.setOnClickListener(mOnClickListener);
    }
}
