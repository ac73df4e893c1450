/*
 * Lets the user keep one span of a video: two seek bars, both ranging over the video's length in
 * milliseconds, set the start and the end. initView reads the length, sizes the bars and builds a
 * paused preview; bindEvent wires the clicks and the bars, and moving a bar seeks the preview and
 * refreshes the time labels. Playback pauses when the player's progress reports reach the end
 * mark. Save re-encodes the span with ffmpeg through FFmpegSaveRunner.
 */
package com.cydanex.editing.ui.mime.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.cydanex.editing.databinding.ActivityCropDurationBinding;
import com.cydanex.editing.utils.VTBStringUtils;
import com.cydanex.editing.utils.VTBTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.llgytd.photoblender.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.ToastUtil;

import java.io.File;
import java.util.Locale;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Screen that keeps the part of a video between a start and an end chosen with two seek bars
 * (milliseconds); the preview seeks to the point being chosen and pauses at the end.
 */
public class CropDurationActivity extends WrapperBaseActivity<ActivityCropDurationBinding, BasePresenter> implements VideoPlayer.VideoPlayerListener {

    private String input;
    private VideoPlayer mVideoPlayer;
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, CropDurationActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_duration);
    }

    @Override
    public void initView() {
        initToolBar("时长裁剪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        // The path comes from startActivity's videoPath extra and feeds both the metadata read and
        // the ffmpeg command.
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
        mmr.setDataSource(input);
        // Duration metadata is a millisecond count given as text, so a 12.5 s clip gives 12500 and
        // each bar step is one millisecond.
        int duration = Integer.parseInt(mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION));
        mmr.release();
        binding.sbStart.setMax(duration);
        binding.sbEnd.setMax(duration);
        // The end bar starts at its maximum, so by default the whole video is kept.
        binding.sbEnd.setProgress(duration);
        showTimes();
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setSource(this, input);
        mVideoPlayer.setListener(this);
        binding.playerView.setUseController(false);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        // Both bars share this listener, and it calls mVideoPlayer, so it must not be attached
        // before the player exists.
        SeekBar.OnSeekBarChangeListener seek = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The preview shows the point being chosen.
                mVideoPlayer.seekTo(progress);
                showTimes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching either bar stops playback, so the preview stays on the frame being
                // chosen.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.sbStart.setOnSeekBarChangeListener(seek);
        binding.sbEnd.setOnSeekBarChangeListener(seek);
    }

    private void showTimes() {
        // Locale.US keeps a dot as the decimal sign; 12340 ms reads as 12.3 s.
        binding.tvStart.setText(String.format(Locale.US, "开始  %.1f s", binding.sbStart.getProgress() / 1000f));
        binding.tvEnd.setText(String.format(Locale.US, "结束  %.1f s", binding.sbEnd.getProgress() / 1000f));
    }

    private void pause() {
        mVideoPlayer.setPlayWhenReady(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
    }

    /** Plays from the start mark when the preview stands outside the chosen span. */
    private void playPause() {
        if (mVideoPlayer.isPlaying()) {
            pause();
        } else {
            long at = mVideoPlayer.getPlayer().getCurrentPosition();
            // Example: with start 2000, end 5000 and the preview at 6000 ms, the position is past
            // the end, so playback restarts from 2000; at 3000 ms it would resume in place.
            if (at < binding.sbStart.getProgress() || at >= binding.sbEnd.getProgress()) {
                at = binding.sbStart.getProgress();
            }
            mVideoPlayer.seekTo(at);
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
                cut();
                break;
        }
    }

    /** Re-encodes the span so the cut falls on the chosen frames, not on the nearest key frames. */
    private void cut() {
        int start = binding.sbStart.getProgress();
        int end = binding.sbEnd.getProgress();
        // Equal marks are rejected too, since they would leave no span to keep.
        if (start >= end) {
            ToastUtil.show("开始时间必须早于结束时间");
            return;
        }
        pause();
        String outputPath = StorageUtils.getDirPath(mContext, "videoEd" + File.separator + "duration")
                + File.separator + "时长裁剪" + VTBTimeUtils.getNowDate() + ".mp4";
        // Seconds as plain decimals ("1.0"), which ffmpeg reads whatever the locale.
        String[] ffmpegCmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -ss %s -i %s -t %s -preset superfast %s",
                start / 1000.0, input, (end - start) / 1000.0, outputPath);
        // With start 1500 and end 4000, the command seeks to 1.5 s and keeps 2.5 s, written to a
        // new time-stamped file under the duration folder.
        FFmpegSaveRunner.run(this, builder, dialog, ffmpegCmd, "正在裁剪时长", outputPath);
    }


    @Override
    public void onFirstTimeUpdate(long playedMs, long totalMs) {
    }

    @Override
    public void onProgressUpdate(long timeMs, long bufferedMs, long totalMs) {
        // Progress arrives about every 100 ms while the video plays, so playback stops at the end
        // mark or just past it.
        if (timeMs >= binding.sbEnd.getProgress()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is built in initView, so this check covers a screen destroyed before initView
        // ran; release also stops the progress ticks.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
