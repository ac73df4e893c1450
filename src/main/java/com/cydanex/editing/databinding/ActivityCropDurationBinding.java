/*
 * Holds the views of the duration-cropping screen, found once by mapBindings: slots 1 and 2 come
 * from binding tags and slots 3 to 7 from the id table. setOnClickListener stores the listener and
 * requests a rebind. The following executeBindings attaches it to the play and save views, so both
 * clicks reach one handler.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;

/** Views of activity_crop_duration; the play and save views share one click listener. */
public class ActivityCropDurationBinding extends ViewDataBinding {
    /**
     * Slots start at 3 because 1 and 2 are taken by the tagged play and save views. The top slot,
     * 7, sets the array size of 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
        sViewsWithIds.put(R.id.sb_start, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
        sViewsWithIds.put(R.id.sb_end, 7);
    }
    public final ImageView ivPlay;
    public final TextView save;
    public final PlayerView playerView;
    public final TextView tvStart;
    public final SeekBar sbStart;
    public final TextView tvEnd;
    public final SeekBar sbEnd;
    private View.OnClickListener mOnClickListener;

    public ActivityCropDurationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityCropDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPlay = (ImageView) bindings[1];
        save = (TextView) bindings[2];
        playerView = (PlayerView) bindings[3];
        tvStart = (TextView) bindings[4];
        sbStart = (SeekBar) bindings[5];
        tvEnd = (TextView) bindings[6];
        sbEnd = (SeekBar) bindings[7];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // requestRebind leaves the work to executeBindings instead of touching the views here. A
        // later call simply replaces the listener, and passing null clears it on the next rebind.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ivPlay.setOnClickListener(mOnClickListener);
        save.setOnClickListener(mOnClickListener);
    }
}
