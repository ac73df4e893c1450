/*
 * Holds the upend screen's views: play and save from binding tags in slots 1 and 2, and the player
 * and a radio group found by id in slots 3 and 4. save is private, so the listener passed to
 * setOnClickListener is the only way to react to it. That listener is attached during
 * executeBindings after the requested rebind.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;

/** Views of activity_upend; the play and save views share one click listener. */
public class ActivityUpendBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.rg, 4);
    }
    public final ImageView ivPlay;
    public final PlayerView playerView;
    public final RadioGroup rg;
    private final View save;
    private View.OnClickListener mOnClickListener;

    public ActivityUpendBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityUpendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPlay = (ImageView) bindings[1];
        save = (View) bindings[2];
        playerView = (PlayerView) bindings[3];
        // The radio group gets no listener here, so its checked changes are not routed through the
        // shared click listener.
        rg = (RadioGroup) bindings[4];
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
