/*
 * Lets the user pick one of five colour filters for a video and save the result with ffmpeg.
 * initView builds one strip entry per name, with a placeholder colour thumbnail. bindEvent makes
 * each entry set chosen and repaint the strip, and save runs the chosen filter through
 * FFmpegSaveRunner. The preview plays the source unchanged.
 */
package com.cydanex.editing.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.cydanex.editing.databinding.ActivityFilterBinding;
import com.cydanex.editing.databinding.ItemVideoEffectBinding;
import com.cydanex.editing.ui.mime.crop.FFmpegSaveRunner;
import com.cydanex.editing.ui.mime.crop.VideoPlayer;
import com.cydanex.editing.utils.VTBStringUtils;
import com.cydanex.editing.utils.VTBTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.llgytd.photoblender.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that applies one of a strip of plain colour filters to a video with ffmpeg.
 */
public class FilterActivity extends WrapperBaseActivity<ActivityFilterBinding, BasePresenter> implements VideoPlayer.VideoPlayerListener {

    /**
     * NAMES, FILTERS and COLORS are parallel: entry i uses index i of each, and the loops run over
     * NAMES, so all three must keep the same length and order.
     */
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "反色", "明亮"};
    /** ffmpeg video filter of each entry; null keeps the picture as it is. */
    private static final String[] FILTERS = {null, "hue=s=0",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "negate", "eq=brightness=0.15"};
    /** Placeholder thumbnail colour of each entry. */
    private static final int[] COLORS = {0xFF9E9E9E, 0xFF424242, 0xFF8D6E63, 0xFF1E88E5, 0xFFFFF59D};

    private String input;
    private VideoPlayer mVideoPlayer;
    private final List<ItemVideoEffectBinding> items = new ArrayList<>();
    /**
     * Index of the chosen entry; it starts at 0, the first entry, whose filter is null.
     */
    private int chosen;
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void initView() {
        initToolBar("视频滤镜");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        for (int i = 0; i < NAMES.length; i++) {
            // Passing true attaches each inflated entry to llFilter, so the order of the strip
            // follows the arrays.
            ItemVideoEffectBinding item = ItemVideoEffectBinding.inflate(getLayoutInflater(), binding.llFilter, true);
            item.iv.setImageDrawable(new ColorDrawable(COLORS[i]));
            item.tv.setText(NAMES[i]);
            items.add(item);
        }
        // Paints the strip once, so the default entry shows as chosen before any tap.
        mark();
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setSource(this, input);
        mVideoPlayer.setListener(this);
        binding.playerView.setUseController(false);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        for (int i = 0; i < items.size(); i++) {
            // A copy of i fixed for each pass, so each entry's lambda keeps its own index.
            int index = i;
            items.get(i).getRoot().setOnClickListener(v -> {
                chosen = index;
                mark();
            });
        }
    }

    /** The chosen entry's label turns yellow. */
    private void mark() {
        for (int i = 0; i < items.size(); i++) {
            // The other entries get a half-transparent black label, since 0x80000000 is black at
            // alpha 0x80.
            items.get(i).tv.setBackgroundColor(i == chosen ? getColor(R.color.colorF5C72A) : 0x80000000);
            items.get(i).tv.setTextColor(i == chosen ? Color.BLACK : Color.WHITE);
        }
    }

    private void playPause() {
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.setPlayWhenReady(false);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            mVideoPlayer.setPlayWhenReady(true);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                filter();
                break;
        }
    }

    private void filter() {
        // Playback pauses first, so the preview is not running while the command works.
        mVideoPlayer.setPlayWhenReady(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        String outputPath = StorageUtils.getDirPath(mContext, "videoEd" + File.separator + "filter")
                + File.separator + "视频滤镜" + VTBTimeUtils.getNowDate() + ".mp4";
        // With no filter, the streams are copied as they are with no re-encode; otherwise the
        // picture is re-encoded through the -vf filter, so entry 3, for example, gives -vf negate.
        String[] ffmpegCmd = FILTERS[chosen] == null
                ? VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -c copy %s", input, outputPath)
                : VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -vf %s -preset superfast %s", input, FILTERS[chosen], outputPath);
        FFmpegSaveRunner.run(this, builder, dialog, ffmpegCmd, "正在添加滤镜", outputPath);
    }


    @Override
    public void onFirstTimeUpdate(long playedMs, long totalMs) {
    }

    @Override
    public void onProgressUpdate(long timeMs, long bufferedMs, long totalMs) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here so that the player and its progress ticks stop along with the screen.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
