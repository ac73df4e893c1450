/*
 * Plays a media file's audio with MediaPlayer and reports playback progress as a percentage. The
 * constructor starts a thread that builds the player and prepares it asynchronously, plus a timer
 * that reads position and duration each second and posts the percentage to the Handler's thread.
 * The prepared callback sets isInitialized, which start, seekTo and isPlaying check first.
 * onDestroyed cancels the timer and releases the player under the lock the timer tick also holds.
 */
package com.example.videoedit.utils;

import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayerUtil {
    private Handler mHandler;
    private Timer mTimer;
    public MediaPlayer mPlayer;
    private OnSeekListener mOnSeekListener;
    private String url;
    private Thread initThread;
    private boolean isInitialized = false;

    public AudioPlayerUtil(String videoPath) {
        this.url = videoPath;
        mTimer = new Timer();
        // A no-argument Handler binds to the constructing thread's Looper, so the constructor must
        // run on a thread with one, and OnSeek callbacks are delivered there.
        mHandler = new Handler();
        initThread = new Thread(() -> init(url));
        initThread.start();


        // First tick runs at once, then every 1000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Holds the same lock as onDestroyed, so the player is not released mid-tick.
                synchronized (AudioPlayerUtil.this) {
                    if (isPlaying()) {
                        int currentPosition = mPlayer.getCurrentPosition();
                        int duration = mPlayer.getDuration();
                        mHandler.post(() -> {
                            if (mOnSeekListener != null) {
                                // For example, position 30000 of duration 120000 gives 0.25 * 100
                                // = 25.
                                mOnSeekListener.OnSeek((int) (currentPosition * 1.0f / duration * 100));
                            }
                        });
                    }
                }
            }
        }, 0, 1000);
    }

    private void init(String videoPath) {
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(videoPath);
        } catch (IOException e) {
            e.printStackTrace();
            // A player without a source can't be prepared, so it is dropped and stays unset.
            mPlayer.release();
            mPlayer = null;
            return;
        }

        mPlayer.setOnErrorListener((mp, what, extra) -> {

            // Returning false makes MediaPlayer go on to call the completion listener, so an error
            // also reaches onComplete.
            return false;

        });
        mPlayer.setOnCompletionListener(mp -> {
            if (mOnSeekListener != null) {
                mOnSeekListener.onComplete();
            }
        });
        mPlayer.setOnPreparedListener(mp -> {
            // Set once preparation finishes, so isPlaying, seekTo and start reach only a prepared
            // player.
            isInitialized = true;
            if (mOnSeekListener != null) {
                mOnSeekListener.loadComplete();
            }
        });
        // Prepared only once the listeners are set, so a quick prepare still reports loadComplete.
        mPlayer.prepareAsync();
    }

    public boolean isPlaying() {
        if (!isInitialized) {
            return false;
        }
        return mPlayer.isPlaying();
    }


    public synchronized void onDestroyed() {
        mTimer.cancel();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        isInitialized = false;
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /*
     * seek 0~100
     */
    public void seekTo(int seek) {
        if (!isInitialized) return;
        // Playback is paused around the seek and then started, so a seek resumes playback even if
        // it was paused before.
        pause();

        // For example, seek 50 with duration 200000 ms targets 0.5 * 200000 = 100000 ms.
        mPlayer.seekTo((int) (seek / 100f * mPlayer.getDuration()));

        start();
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mOnSeekListener = listener;
    }

    public void start() {
        if (mPlayer == null) return;
        if (!isInitialized || mPlayer.isPlaying()) {
            return;
        }

        mPlayer.start();
    }

    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    /**
     * Progress is given as 0 to 100, load completion after prepare, and completion at end of
     * playback.
     */
    public interface OnSeekListener {
        void OnSeek(int seek);

        void onComplete();

        void loadComplete();
    }
}
