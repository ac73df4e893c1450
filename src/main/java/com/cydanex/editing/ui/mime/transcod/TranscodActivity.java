/*
 * Converts one video into another container format with FFmpeg and previews it. The starting path
 * arrives in the videoPath extra; initView sets the default output folder, loads the player and
 * fills the labels through initData. Clicks route through onClickCallback: the album picker swaps
 * input and reruns initData, the bottom menu changes format, the folder picker changes output, and
 * save runs format, which builds a stream-copy command from input, output and format. FFmpeg
 * callbacks hop to the UI thread to show or close the wait dialog and, on success, save the
 * result, close the activity and request a media scan.
 */
package com.cydanex.editing.ui.mime.transcod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.llgytd.photoblender.R;
import com.molihuan.pathselector.d.a_2;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.cydanex.editing.databinding.ActivityTranscodBinding;
import com.cydanex.editing.ui.mime.crop.VideoPlayer;
import com.cydanex.editing.utils.GlideEngine;
import com.cydanex.editing.utils.VTBStringUtils;
import com.cydanex.editing.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TranscodActivity extends WrapperBaseActivity<ActivityTranscodBinding, BasePresenter> implements VideoPlayer.VideoPlayerListener {

    /**
     * Replaced by a new handler on each save; its Handler is built on the calling thread, which is
     * the UI thread here since format runs from a click.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Path of the video being converted; set from the intent extra and replaced by each album
     * pick.
     */
    private String input;
    /**
     * Folder the result is written to; starts as the app's videoEd/tran storage directory and
     * follows the folder picker.
     */
    private String output;
    /**
     * Target extension used in the output name and compared with the source; initData overwrites
     * this initial value with the input's own extension, and the bottom menu overwrites it again.
     */
    private String format=".mp4";

    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;

    /**
     * Callers pass the source path, which initView reads back under the same videoPath key.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, TranscodActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * Refuses same-format runs: if lastName(input) gives .mov, initData leaves format as mov, so
     * save shows the toast until the menu picks another entry. Playback is paused first so the
     * preview stops during conversion.
     */
    private void format() {
        mVideoPlayer.setPlayWhenReady(false);
        if (("." + format).equals(VTBStringUtils.lastName(input))) {
            ToastUtil.show("源格式不能与目标格式一致");
        } else {
            // The timestamp keeps successive outputs from sharing a name; the file lands in
            // output, which the path selector sets to the folder chosen there.
            String outputPath = output + File.separator + "视频转码" + VTBTimeUtils.getNowDate() + "." + format;
            // Both streams are copied without re-encoding, so only the container changes; if the
            // target container cannot hold the source codecs, FFmpeg fails and onEnd gets a
            // nonzero result.
            String[] ffmpegCmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vcodec copy -acodec copy %s", input, outputPath);
            ffmpegHandler = new FFmpegHandler(new Handler());
            // A null command from getFFmpegCmd skips the run with no message.
            if (ffmpegHandler != null && ffmpegCmd != null) {
                // Callbacks that touch views post through ThreadUtils, so they run on the UI
                // thread whatever thread the listener is called on.
                ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialog.show("转换中...");
                            }
                        });
                    }

                    // Progress and log messages are ignored; only the wait dialog shows that work
                    // is running.
                    @Override
                    public void onProgress(int progress, int duration) {

                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        // The wait dialog closes either way; a failed run is reported and not
                        // saved.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialog.dismiss();
                                if (result != 0) {
                                    ToastUtil.show("处理失败");
                                } else if (VTBStringUtils.save(mContext, outputPath)){
                                    finish();
                                    // The media-scanner broadcast asks the system to index the new
                                    // file by its file URI so it shows up in media listings.
                                    sendBroadcast(new Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.parse("file://" +outputPath)));
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Runs once at start and again after each album pick, so a new input resets format to that
     * input's extension and drops any earlier menu choice. It also creates output if that folder
     * is missing.
     */
    private void initData() {
        if (!new File(output).exists()) new File(output).mkdirs();
        binding.tvPath.setText(input);
        binding.tvFormte.setText(VTBStringUtils.lastName(input));
        format=VTBStringUtils.lastName(input).replace(".","");
        binding.tvFileName.setText(new File(input).getName());
        binding.tvOutpath.setText(output);
    }

    /**
     * The player view shows frames only; its built-in controller is hidden and playback is driven
     * by playPause.
     */
    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setSource(this, input);
        mVideoPlayer.setListener(this);
        binding.playerView.setUseController(false);
    }

    /**
     * Toggles from the player's live state: while playing it pauses and shows the play icon,
     * otherwise it seeks to the current position and resumes with the pause icon. isVideoPlaying
     * records the state being switched to.
     */
    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.setPlayWhenReady(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);

        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.setPlayWhenReady(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }


    private void showDialog(){
        // Five containers are offered; the picked text is stored in format without a dot and shown
        // with one, matching how format builds the output name.
        BottomMenu.show(new String[]{"mov", "mp4", "avi", "mkv", "3gp"}).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                format=text.toString();
                binding.tvFormte.setText("."+format);
                return false;
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Default destination; it is set before initData, which creates this folder when missing
        // and shows it.
        output = StorageUtils.getDirPath(mContext, "videoEd" + File.separator + "tran");
        initToolBar("视频转码");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        // Read before initVideo and initData, both of which load this path.
        input = getIntent().getStringExtra("videoPath");
        initVideo();
        initData();
        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Each listed view id maps to one action; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                format();
                break;
                case R.id.cl_formte:
                    showDialog();
                    break;
                case R.id.cl_outpath:
                    // Opens a folder browser starting at the current output; the confirm callback
                    // below dismisses it and adopts the directory shown at that moment.
                    com.molihuan.pathselector.a_2.a(mContext,2)
                            .b(output)
                            .h(true)
                            .g(0)
                            .e(0)
                            .f(new com.molihuan.pathselector.d.b_2("选择目录",14,Color.WHITE))
                            .d(mContext.getColor(R.color.colorF5C72A))
                            .a(new com.molihuan.pathselector.f.b_2(new com.molihuan.pathselector.d.b_2("选择",16,Color.WHITE)) {
                                @Override
                                public boolean b(View okView, TextView curDirectoryTextView, List<a_2> checkedPathEntitys, String curPath, BasePathSelectFragment usingFragment) {
                                    usingFragment.dismiss();
                                    // The chosen folder becomes output, so format writes there.
                                    output = curPath;
                                    binding.tvOutpath.setText(curPath);
                                    return false;
                                }
                            })
                            .show();
                    break;
                case R.id.cl_path:
                // The album is limited to one video of at least three seconds, so the first entry
                // of photos is the whole selection.
                EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                        .onlyVideo().setVideoMinSecond(3).setCount(1)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {//选择回调，是否选择了原图功能
                                // Updating input, the labels and the player together keeps the
                                // preview and the next save pointed at the same file.
                                input = photos.get(0).path;
                                 initData();
                                mVideoPlayer.setSource(mContext, input);
                            }

                            @Override
                            public void onCancel() {//选择器取消回调

                            }
                        });
                break;
        }

    }

    @Override
    public void onFirstTimeUpdate(long playedMs, long totalMs) {
    }

    @Override
    public void onProgressUpdate(long timeMs, long bufferedMs, long totalMs) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transcod);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if initVideo created it.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
