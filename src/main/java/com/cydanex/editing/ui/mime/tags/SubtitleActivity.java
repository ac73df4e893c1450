/*
 * Lets the user lay text stickers over a looping video preview and burn them into a new MP4. Once
 * the GL view supplies its SurfaceTexture, the player starts and the preview is sized to the
 * video's aspect ratio. The ratios between the video's pixel size and that display size are kept
 * in wei and hei. Sticker selection, the text field, the seek bar and the colour picker all work
 * on the shared mSticker field. On save, an io-thread pipeline captures the sticker layer as a PNG
 * and has FFmpeg overlay it onto the source video, showing a progress dialog until FFmpeg reports
 * the end.
 */
package com.cydanex.editing.ui.mime.tags;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.utils.VideoTimeUtils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.d;
import com.flask.colorpicker.f.a_2;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.ActivitySubtitleBinding;
import com.cydanex.editing.utils.VTBStringUtils;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.n;
import com.viterbi.common.utils.ToastUtil;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.f;
import com.xiaopo.flying.sticker.i;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class SubtitleActivity extends WrapperBaseActivity<ActivitySubtitleBinding, b_2> {

    /**
     * Created in initMediaPlayer once the GL surface hands over its texture, and set back to null
     * in onDestroy; playPause, videoStart and videoPause all check it for null, so a play tap
     * before then does nothing.
     */
    private MediaPlayer mMediaPlayer;
    private String mVideoPath;
    /**
     * Built from builder in initView, shown when the save pipeline subscribes and dismissed when
     * FFmpeg ends or the pipeline errors; title and progress updates go through builder, not
     * through this field.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    /**
     * A new handler bound to the main looper is created on every save, replacing the previous one.
     */
    private FFmpegHandler ffmpegHandler;

    /**
     * The "videoPath" extra key must match the one read in initView; the path becomes both the
     * player's data source and FFmpeg's first input.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, SubtitleActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        // Every click wired in the layout is routed to onClickCallback, which switches on the view
        // id.
        binding.setOnClickListener(this::onClickCallback);
        // Only two of these callbacks act: d stores the sticker it receives in mSticker, and b
        // shows the text field filled with whatever mSticker.w() returns.
        binding.stickerView.B(new StickerView.b_2() {
            @Override
            public void a(@NonNull f sticker) {

            }

            @Override
            public void b(@NonNull f sticker) {
                binding.etText.setVisibility(View.VISIBLE);
                binding.etText.setText(mSticker.w());
            }

            @Override
            public void c(@NonNull f sticker) {

            }

            @Override
            public void d(@NonNull f sticker) {
                mSticker = (i) sticker;
            }

            @Override
            public void e(@NonNull f sticker) {

            }

            @Override
            public void f(@NonNull f sticker) {

            }

            @Override
            public void g(@NonNull f sticker) {

            }

            @Override
            public void h(@NonNull f sticker) {

            }
        });

        binding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action hides the field again; returning false leaves the action's
                // default handling in place.
                binding.etText.setVisibility(View.INVISIBLE);
                return false;
            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change pushes the whole field text into the current sticker, calls y()
                // on it and passes it back to the sticker view through x(); with no sticker stored
                // the typing goes nowhere.
                if (mSticker!=null){
                    mSticker.z(binding.etText.getText().toString());
                    mSticker.y();
                    binding.stickerView.x(mSticker);
                }
            }
        });

        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.k() {
            @Override
            public void a(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {

                // Progress changes are ignored until a sticker has been stored; after that the
                // integer progress is handed to mSticker.B and the sticker is passed back to the
                // view with x().
                if(mSticker==null){
                    return;
                }
                mSticker.B(progress);
                binding.stickerView.x(mSticker);
            }

            @Override
            public void b(BubbleSeekBar seekBar, int progress, float progressFloat) {

            }

            @Override
            public void c(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Video metadata size divided by the on-screen surface size, set in onPrepared and used when
     * scaling the captured overlay. For a 1920x1080 video in a 1080x1920 container the surface
     * becomes 1080x607, so wei = 1920/1080 ≈ 1.78 and hei = 1080/607 ≈ 1.78. Both stay 0 until the
     * player has been prepared.
     */
    private float wei;
    private float hei;

    @Override
    public void initView() {
        // The toolbar title read back through getTopicTitle() also appears in the progress dialog
        // title and in the output file name.
        initToolBar("添加字幕");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        mVideoPath = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        // Player setup waits for this callback because the MediaPlayer renders into a Surface
        // built from the SurfaceTexture it delivers.
        binding.glsurfaceview.init(surface -> initMediaPlayer(surface));
        binding.stickerView.A(false);
        binding.stickerView.z(true);
    }

    private void initMediaPlayer(SurfaceTexture surface) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface playerSurface = new Surface(surface);
            mMediaPlayer.setSurface(playerSurface);
            playerSurface.release();

            // The size is read from the file's metadata, not from the player; if either value is
            // missing, Integer.valueOf throws, the catch below logs it, and prepare and start are
            // skipped.
            FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
            retriever.setDataSource(new File(mVideoPath).getAbsolutePath());
            String metaWid = retriever.extractMetadata("video_width");
            String metaHei = retriever.extractMetadata("video_height");
            retriever.release();
            int metaWidth = Integer.valueOf(metaWid);
            int metaHeight = Integer.valueOf(metaHei);
            // The listener is registered before prepare() so the sizing code below is in place
            // before the player becomes ready.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ViewGroup.LayoutParams params = binding.glsurfaceview.getLayoutParams();
                    // Looping keeps the preview running under the stickers, and the seek-complete
                    // listener below resumes playback after any seek.
                    mp.setLooping(true);
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int screenWidth = binding.layoutSurfaceView.getWidth();
                    int screenHeight = binding.layoutSurfaceView.getHeight();
                    float screenProportion = (float) screenWidth / (float) screenHeight;
                    // Fit the video inside the container, keeping its aspect ratio.
                    if (videoProportion > screenProportion) {
                        params.width = screenWidth;
                        params.height = (int) ((float) screenWidth / videoProportion);
                    } else {
                        params.width = (int) (videoProportion * (float) screenHeight);
                        params.height = screenHeight;
                    }
                    // The ratios use the target size already held in params, which is applied to
                    // the view on the next line.
                    wei = metaWidth / (params.width * 1.0f);
                    hei = metaHeight / (params.height * 1.0f);
                    binding.glsurfaceview.setLayoutParams(params);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            videoStart();
                        }
                    });
                }
            });
            // prepare() blocks until the source is ready, so playback can start directly after it
            // returns.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Adds a white placeholder sticker; it becomes the one being edited only when the
            // sticker view reports it through callback d.
            case R.id.iv_add:
                i sticker = new i(getApplicationContext());
                sticker.z("双击编辑文字");
                sticker.A(Color.WHITE);
                sticker.y();
                binding.stickerView.a(sticker, 2);
                break;
            case R.id.cl_color:
                // The live-change listener and Cancel do nothing. On OK the chosen colour goes to
                // the stored sticker, if there is one, and always tints binding.view.
                com.flask.colorpicker.f.b_2.t(mContext, R.style.MyDialog)
                        .o("画笔颜色") // 标题
                        .h(Color.WHITE) // 默认的颜色
                        .r(ColorPickerView.c_2.FLOWER) // 样式的选择 FLOWER 样式  CIRCLE 样式
                        .d(12) // 设置显示的颜色数量
                        .m(new d() { //颜色选择器的颜色改变监听器
                            @Override
                            public void a(int selectedColor) {

                            }
                        })
                        .n("ok", new a_2() { //点击确定按钮颜色监听
                            @Override
                            public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                if(mSticker!=null){
                                    mSticker.A(selectedColor);
                                    binding.stickerView.x(mSticker);
                                }
                                binding.view.setBackgroundColor(selectedColor);
                            }
                        })
                        .l("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .c()
                        .show();
                break;
            case R.id.save:
                addTags();
                break;
            case R.id.iv_play:
                playPause();
                break;
        }
    }

    /**
     * 视频播放和暂停
     */
    private void playPause() {
        if (mMediaPlayer == null) {
            return;
        }
        // 正在播放
        if (mMediaPlayer.isPlaying()) {
            videoPause();
        } else {
            videoStart();
        }
    }

    // 视频播放
    private void videoStart() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            // The icon follows the state: icon_play_pause while playing, icon_play_play after a
            // pause.
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    // 视频暂停
    private void videoPause() {
        // The isPlaying check means the icon only switches when playback was actually running.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
            mMediaPlayer.pause();
        }
    }

    /**
     * Sticker being edited; it is null until the sticker view first calls d, and the text,
     * seek-bar and colour handlers skip their work while it is null.
     */
    private i mSticker;

    /**
     * Export pipeline: the dialog appears on subscription, the work runs in doOnNext on an io
     * thread, and any exception thrown there reaches onError on the main thread, which dismisses
     * the dialog and shows a failure toast.
     */
    private void addTags() {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The overlay PNG and the output MP4 share one folder, whose path comes
                        // from n.b; the PNG is named with the current time in milliseconds.
                        final String dst = n.b(mContext, "videoEd" + File.separator + "tagVideo");
                        final String photo = dst + File.separator + System.currentTimeMillis() + ".png";
                        // Icons and border are turned off before the capture so they do not show
                        // up in the overlay image.
                        binding.stickerView.setShowIcons(false);
                        binding.stickerView.setShowBorder(false);
                        // The whole rlTuya container is captured at its display size and passed to
                        // VTBStringUtils.small along with hei and wei, the ratios computed in
                        // onPrepared.
                        final Bitmap bitmap = VTBStringUtils.small(ConvertUtils.view2Bitmap(binding.rlTuya), hei, wei);
                        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.PNG);
                        // The output name is the toolbar title followed by the timestamp string
                        // from VideoTimeUtils, placed in the same folder as the PNG.
                        final String outputPath = dst + File.separator + getTopicTitle().getText() + VideoTimeUtils.currentDateParserLong() + ".mp4";
                        // overlay=0:0 pins the PNG's top-left corner to the frame's top-left, so a
                        // sticker's position in the image becomes its position in the video; -y
                        // overwrites an existing output file.
                        String[] ffmpegCmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s", mVideoPath, photo, outputPath);
                        String command = "ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s";
                        Log.e("-------", command);
                        ffmpegHandler = new FFmpegHandler(new android.os.Handler(android.os.Looper.getMainLooper()));
                        // Each callback of executeSync posts to the UI thread through ThreadUtils
                        // before it touches the builder or the dialog.
                        if (ffmpegHandler != null && ffmpegCmd != null) {
                            ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在" + getTopicTitle().getText());
                                        }
                                    });
                                }

                                @Override
                                public void onEnd(final int result, @NonNull String msg) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            // The screen only closes, and the media scanner is
                                            // only told of the new file, when FFmpeg succeeds and
                                            // saving to the gallery succeeds; otherwise the dialog
                                            // is dismissed and the user stays here.
                                            if (result != 0) {
                                                ToastUtil.show("处理失败");
                                            } else if (VTBStringUtils.save(mContext, outputPath)) {
                                                finish();
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputPath)));
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(final int progress, final int duration) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only the progress value is forwarded; duration is
                                            // not used.
                                            builder.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(@NonNull final String msg) {

                                }
                            });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The dialog is shown on subscription, before the io work starts, so it
                        // stays visible for the whole export.
                        dialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_subtitle);
    }

    @Override
    protected void onDestroy() {
        //销毁
        if (mMediaPlayer != null) {
            // Releasing frees the player's native resources, and nulling the field turns later
            // playback calls into no-ops through their null checks.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

}
