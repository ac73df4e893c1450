/*
 * Reverses a video with FFmpeg, letting the user pick among three command variants through a radio
 * group, and previews the source with controls hidden. initView reads the videoPath extra, builds
 * the progress dialog and loads the player; bindEvent wires clicks and keeps mode in step with the
 * checked radio button. Save calls upend, which pauses playback, shows the dialog and runs the
 * chosen command on an RxJava io thread, with FFmpeg progress and the final result posted back to
 * the UI thread. A successful run is saved and the activity closes; a failure closes the dialog
 * and shows a toast.
 */
package com.cydanex.editing.ui.mime.upend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.ActivityUpendBinding;
import com.cydanex.editing.ui.mime.crop.VideoPlayer;
import com.cydanex.editing.utils.VTBStringUtils;
import com.cydanex.editing.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class UpendActivity extends WrapperBaseActivity<ActivityUpendBinding, BasePresenter> implements VideoPlayer.VideoPlayerListener {

    private String input;
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;
    /**
     * Selects the FFmpeg command in upend: 1, 2 or 3, set by rb1, rb2 and rb3; it starts at 1
     * until the radio group reports a change.
     */
    private int mode = 1;
    /**
     * Created once in initView from builder and reused for every run; builder stays a field so
     * FFmpeg callbacks can set its title and progress.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    /**
     * Callers pass the source path, which initView reads back under the same videoPath key.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, UpendActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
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
     * otherwise it seeks to the current position and resumes with the pause icon.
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

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Ids other than the three buttons leave mode unchanged.
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        mode = 1;
                        break;
                    case R.id.rb2:
                        mode = 2;
                        break;
                    case R.id.rb3:
                        mode = 3;
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("视频倒放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        // The dialog is built before any save click can happen, since upend shows and dismisses
        // it.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initVideo();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the play button and save react; other ids fall through.
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                upend();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_upend);
    }

    @Override
    public void onFirstTimeUpdate(long playedMs, long totalMs) {
    }

    @Override
    public void onProgressUpdate(long timeMs, long bufferedMs, long totalMs) {

    }

    @SuppressLint("CheckResult")
    private void upend() {
        mVideoPlayer.setPlayWhenReady(false);
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Each run gets a fresh timestamped name in the videoEd/upend storage
                        // folder, always as mp4.
                        String outputPath = StorageUtils.getDirPath(mContext, "videoEd" + File.separator + "upend")
                                + File.separator
                                + "视频倒放" + VTBTimeUtils.getNowDate()
                                + ".mp4";
                        // Mode 1 reverses the video and drops audio with -an; mode 2 maps only the
                        // reversed video stream, so its output has no audio either; mode 3
                        // reverses both video and audio. Modes 2 and 3 also pass -y, which
                        // overwrites an existing file, and cap FFmpeg at five threads.
                        String[] ffmpegCmd = VTBStringUtils.getFFmpegCmd(mode == 1 ? "ffmpeg -i %s -vf reverse -an -preset superfast %s" :
                                mode == 2 ? "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]reverse[v] -map [v] -preset superfast %s" :
                                        "ffmpeg -y -threads 5 -i %s -vf reverse -af areverse -preset superfast %s", input, outputPath);
                        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(android.os.Looper.getMainLooper())); // an io thread has no Looper of its own
                        // A null command skips the FFmpeg run.
                        if (ffmpegCmd != null) {
                            ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在视频倒放");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    // Progress may arrive off the UI thread, so it is posted there
                                    // before it touches the dialog builder.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      // Only progress is forwarded; duration is ignored.
                                                                      builder.setProgress(progress);
                                                                  }
                                                              }
                                    );

                                }

                                @Override
                                public void onMsg(@NonNull String msg) {

                                }

                                @Override
                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                    // The dialog is dismissed either way; a failed run is reported
                                    // and not saved.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            // Only a zero result code leads to a save, and finish
                                            // runs only when save reports success.
                                            if (resultCode != 0) {
                                                ToastUtil.show("处理失败");
                                            } else if (VTBStringUtils.save(mContext, outputPath)) {
                                                finish();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        dialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    // Errors thrown while building or running the command end up here.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        ToastUtil.show("处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
