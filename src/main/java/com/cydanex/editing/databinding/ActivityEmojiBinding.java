package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.llgytd.photoblender.R;

/**
 * Views of activity_emoji: the subtitle screen's preview, play and save views (same slots; the text,
 * size and colour views are absent) and the emoji strip.
 */
public class ActivityEmojiBinding extends ActivitySubtitleBinding {
    private static final SparseIntArray sEmojiIds = sViewsWithIds.clone();
    static {
        sEmojiIds.put(R.id.ll_emoji, 12);
    }
    public final LinearLayout llEmoji;

    public ActivityEmojiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sEmojiIds));
    }

    private ActivityEmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        llEmoji = (LinearLayout) bindings[12];
    }

    @Override
    protected void executeBindings() {
        ivPlay.setOnClickListener(mOnClickListener);
        save.setOnClickListener(mOnClickListener);
    }
}
