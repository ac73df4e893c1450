/*
 * Holds the subtitle screen's views: slots 1 to 4 come from binding tags and slots 5 to 11 from
 * the id table. The id table and the constructor that takes the array are open to subclasses.
 * ActivityEmojiBinding clones the table, adds slot 12 and reuses that constructor.
 * setOnClickListener stores a protected listener and requests a rebind, and executeBindings then
 * attaches it to play, add, colour and save.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanex.editing.widget.view.VideoGLSurfaceView;
import com.llgytd.photoblender.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;

/** Views of activity_subtitle; play, add, colour and save share one click listener. */
public class ActivitySubtitleBinding extends ViewDataBinding {
    /**
     * Package-private so that the emoji binding can clone it. That clone is made during the emoji
     * binding's own class initialisation, which runs after this static block, so it holds all
     * seven entries, and any change here also moves the emoji screen's slots.
     */
    static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sticker_view, 5);
        sViewsWithIds.put(R.id.et_text, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.glsurfaceview, 8);
        sViewsWithIds.put(R.id.layout_surface_view, 9);
        sViewsWithIds.put(R.id.rl_tuya, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    public final ImageView ivPlay;
    public final View ivAdd;
    public final View clColor;
    public final View save;
    public final StickerView stickerView;
    public final EditText etText;
    public final BubbleSeekBar seekbar;
    public final VideoGLSurfaceView glsurfaceview;
    public final FrameLayout layoutSurfaceView;
    public final RelativeLayout rlTuya;
    public final View view;
    protected View.OnClickListener mOnClickListener;

    public ActivitySubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /** Slots: 1-4 the clicked views, 5-11 the views found by id. */
    protected ActivitySubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view the layout lacks is left null by mapBindings, and casting null
        // succeeds. On the emoji screen, fields such as etText may therefore be null; its binding
        // overrides executeBindings to touch only play and save.
        super(bindingComponent, root, 0);
        ivPlay = (ImageView) bindings[1];
        ivAdd = (View) bindings[2];
        clColor = (View) bindings[3];
        save = (View) bindings[4];
        stickerView = (StickerView) bindings[5];
        etText = (EditText) bindings[6];
        seekbar = (BubbleSeekBar) bindings[7];
        glsurfaceview = (VideoGLSurfaceView) bindings[8];
        layoutSurfaceView = (FrameLayout) bindings[9];
        rlTuya = (RelativeLayout) bindings[10];
        view = (View) bindings[11];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ivPlay.setOnClickListener(mOnClickListener);
        ivAdd.setOnClickListener(mOnClickListener);
        clColor.setOnClickListener(mOnClickListener);
        save.setOnClickListener(mOnClickListener);
    }
}
