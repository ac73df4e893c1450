/*
 * Finds the video-play screen's player and image view by id into slots 1 and 2 and binds nothing.
 * executeBindings stays empty because there are no variables or listeners.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;

/** Views of activity_video_play: the player and the image view for GIFs; nothing is bound. */
public class ActivityVideoPlayBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.iv, 2);
    }
    public final PlayerView playerView;
    public final ImageView iv;

    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        playerView = (PlayerView) bindings[1];
        // The cast happens once. If the layout lacks iv, its slot is null and the field stays
        // null.
        iv = (ImageView) bindings[2];
    }

    @Override
    protected void executeBindings() {
    }
}
