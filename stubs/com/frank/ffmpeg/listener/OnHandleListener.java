// Stand-in for the FFmpeg Android library's OnHandleListener (com.frank.ffmpeg), which is not served.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String msg);

    /** progress: percent done (0..100); duration: 100. */
    void onProgress(int progress, int duration);

    void onEnd(int resultCode, String resultMsg);
}
