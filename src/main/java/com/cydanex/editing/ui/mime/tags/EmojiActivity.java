package com.cydanex.editing.ui.mime.tags;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cydanex.editing.databinding.ActivityEmojiBinding;
import com.llgytd.photoblender.R;
import com.xiaopo.flying.sticker.c;

/**
 * Sticker screen: the subtitle screen's preview, capture and ffmpeg overlay, with picture stickers
 * picked from an emoji strip in place of text stickers.
 */
public class EmojiActivity extends SubtitleActivity {
    private static final int[] EMOJIS = {R.drawable.stick_emoji_1, R.drawable.stick_emoji_2,
            R.drawable.stick_emoji_3, R.drawable.stick_emoji_4};

    public static void startActivity(Context context, String videoPath) {
        context.startActivity(new Intent(context, EmojiActivity.class).putExtra("videoPath", videoPath));
    }

    /** Binds this screen's own layout where the subtitle screen binds activity_subtitle. */
    @Override
    protected void setDataBindingLayout(int layoutId) {
        super.setDataBindingLayout(R.layout.activity_emoji);
    }

    @Override
    public void initView() {
        super.initView();
        initToolBar("添加贴纸");
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int res : EMOJIS) {
            ImageView emoji = new ImageView(this);
            emoji.setImageResource(res);
            // Each tap lays a new sticker of this emoji in the middle of the preview (position CENTER).
            emoji.setOnClickListener(v -> binding.stickerView.a(new c(ContextCompat.getDrawable(this, res)), 1));
            ((ActivityEmojiBinding) binding).llEmoji.addView(emoji, new LinearLayout.LayoutParams(size, size));
        }
    }

    /** Only play and save are clicked here; the text editing of the subtitle screen is left out. */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
}
