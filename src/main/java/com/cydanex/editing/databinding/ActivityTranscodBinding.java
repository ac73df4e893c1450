/*
 * Holds the transcoding screen's views: five tagged clickable views in slots 1 to 5 and five views
 * found by id in slots 6 to 10. Only play, the player and the four text views are public. Save and
 * the three row containers are private, reachable only through the shared listener that
 * executeBindings attaches to all five clickable views after setOnClickListener requests a rebind.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;

/** Views of activity_transcod; play, save and the three rows share one click listener. */
public class ActivityTranscodBinding extends ViewDataBinding {
    /**
     * Slots begin at 6 because 1 to 5 belong to the tagged clickable views. The top slot, 10,
     * gives the array size of 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.tv_file_name, 7);
        sViewsWithIds.put(R.id.tv_formte, 8);
        sViewsWithIds.put(R.id.tv_outpath, 9);
        sViewsWithIds.put(R.id.tv_path, 10);
    }
    public final ImageView ivPlay;
    public final PlayerView playerView;
    public final TextView tvFileName;
    public final TextView tvFormte;
    public final TextView tvOutpath;
    public final TextView tvPath;
    private final View save, clPath, clFormte, clOutpath;
    private View.OnClickListener mOnClickListener;

    public ActivityTranscodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityTranscodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPlay = (ImageView) bindings[1];
        save = (View) bindings[2];
        clPath = (View) bindings[3];
        clFormte = (View) bindings[4];
        clOutpath = (View) bindings[5];
        playerView = (PlayerView) bindings[6];
        tvFileName = (TextView) bindings[7];
        tvFormte = (TextView) bindings[8];
        tvOutpath = (TextView) bindings[9];
        tvPath = (TextView) bindings[10];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ivPlay.setOnClickListener(mOnClickListener);
        save.setOnClickListener(mOnClickListener);
        clPath.setOnClickListener(mOnClickListener);
        clFormte.setOnClickListener(mOnClickListener);
        // The handler receives clicks from the path, format and output-path rows as well as play
        // and save, so it has to branch on the clicked view.
        clOutpath.setOnClickListener(mOnClickListener);
    }
}
