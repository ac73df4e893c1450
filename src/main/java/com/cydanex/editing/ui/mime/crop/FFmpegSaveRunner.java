package com.cydanex.editing.ui.mime.crop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ThreadUtils;
import com.cydanex.editing.utils.VTBStringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.utils.ToastUtil;

/**
 * Runs an edit screen's ffmpeg command off the main thread behind its progress dialog; saves the
 * output to the history and closes the screen on success.
 */
public class FFmpegSaveRunner {
    public static void run(Activity activity, FFmepgProgressDialog.Builder builder, FFmepgProgressDialog dialog,
                           String[] ffmpegCmd, String title, String outputPath) {
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        builder.setTitle(title).setProgress(0);
        dialog.show();
        ThreadUtils.getIoPool().execute(() -> ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onProgress(int progress, int duration) {
                ThreadUtils.runOnUiThread(() -> builder.setProgress(progress));
            }

            @Override
            public void onEnd(int resultCode, String resultMsg) {
                // As in the other edit screens, a failed run is reported; otherwise save records
                // the file only if it exists and its duration can be read.
                ThreadUtils.runOnUiThread(() -> {
                    dialog.dismiss();
                    if (resultCode != 0) {
                        ToastUtil.show("处理失败");
                    } else if (VTBStringUtils.save(activity, outputPath)) {
                        activity.finish();
                    }
                });
            }
        }));
    }
}
