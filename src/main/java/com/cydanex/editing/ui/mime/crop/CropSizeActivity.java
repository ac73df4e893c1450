/*
 * Lets the user crop a video's frame to a window dragged over its preview. initView reads the
 * video's pixel size and puts the player into the inflated crop view. A layout listener works out
 * where the fitted video sits in that view and resets the crop window to it. Save pauses playback,
 * maps the window from view pixels back to video pixels and runs an ffmpeg crop through
 * FFmpegSaveRunner.
 */
package com.cydanex.editing.ui.mime.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.cydanex.editing.databinding.ActivityCropSizeBinding;
import com.cydanex.editing.databinding.ViewCropBinding;
import com.cydanex.editing.utils.VTBStringUtils;
import com.cydanex.editing.utils.VTBTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.llgytd.photoblender.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.StorageUtils;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Screen that crops a video to a window the user drags and resizes over the preview
 * (view_crop: CropView over the PlayerView).
 */
public class CropSizeActivity extends WrapperBaseActivity<ActivityCropSizeBinding, BasePresenter> implements VideoPlayer.VideoPlayerListener {

    private String input;
    private VideoPlayer mVideoPlayer;
    private ViewCropBinding cropBinding;
    /**
     * These are read from the metadata; both the fit on layout and the mapping in crop scale by
     * them.
     */
    private int videoWidth, videoHeight;
    /** Where the player shows the video inside view_crop, in view pixels. */
    private final RectF shown = new RectF();
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, CropSizeActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_size);
    }

    @Override
    public void initView() {
        initToolBar("尺寸裁剪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
        mmr.setDataSource(input);
        // Width and height arrive as text and are parsed; a missing value would make parseInt
        // throw.
        videoWidth = Integer.parseInt(mmr.extractMetadata("video_width"));
        videoHeight = Integer.parseInt(mmr.extractMetadata("video_height"));
        mmr.release();
        cropBinding = ViewCropBinding.inflate(getLayoutInflater(), binding.flCrop);
        mVideoPlayer = new VideoPlayer(this);
        cropBinding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setSource(this, input);
        mVideoPlayer.setListener(this);
        cropBinding.playerView.setUseController(false);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        // The player fits the video, centred, into view_crop; the window is reset when that changes.
        binding.flCrop.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a change of size refits the window; a move that keeps the same size leaves the
            // window where the user put it.
            if (r - l == or - ol && b - t == ob - ot) return;
            // Example: a 1080×1200 view and a 1920×1080 video give a scale of min(0.5625, 1.11) =
            // 0.5625, so the video shows at 1080×607.5, centred with its top at 296.25.
            float scale = Math.min((r - l) / (float) videoWidth, (b - t) / (float) videoHeight);
            float w = videoWidth * scale, h = videoHeight * scale;
            shown.set((r - l - w) / 2, (b - t - h) / 2, (r - l + w) / 2, (b - t + h) / 2);
            // The crop view is handed the fitted rectangle in view pixels.
            cropBinding.cropView.setBounds(shown);
        });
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
                crop();
                break;
        }
    }

    /** Maps the window from view to video pixels (even sizes, as the encoder needs) and crops. */
    private void crop() {
        mVideoPlayer.setPlayWhenReady(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        RectF window = cropBinding.cropView.getCropRect();
        // One factor serves both axes because the fit keeps the aspect ratio; with the example
        // above it is 1920/1080 ≈ 1.78.
        float scale = videoWidth / shown.width();
        // & ~1 clears the lowest bit, which rounds down to an even number: a window left of 100
        // maps to 177.8, rounds to 178 and stays 178, while 177 would become 176.
        int x = Math.round((window.left - shown.left) * scale) & ~1;
        int y = Math.round((window.top - shown.top) * scale) & ~1;
        // Width and height are capped at what remains to the frame's edge from x and y before they
        // are made even, so the crop stays inside the video.
        int w = Math.min(Math.round(window.width() * scale), videoWidth - x) & ~1;
        int h = Math.min(Math.round(window.height() * scale), videoHeight - y) & ~1;
        String outputPath = StorageUtils.getDirPath(mContext, "videoEd" + File.separator + "size")
                + File.separator + "尺寸裁剪" + VTBTimeUtils.getNowDate() + ".mp4";
        // ffmpeg's crop filter takes width:height:x:y, in that order.
        String[] ffmpegCmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -vf crop=%d:%d:%d:%d -preset superfast %s",
                input, w, h, x, y, outputPath);
        FFmpegSaveRunner.run(this, builder, dialog, ffmpegCmd, "正在裁剪尺寸", outputPath);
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
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
