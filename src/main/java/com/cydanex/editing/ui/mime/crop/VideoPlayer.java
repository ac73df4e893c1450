/*
 * Wraps one ExoPlayer for the edit previews and, while it plays, reports its position to one
 * listener on the main thread. A player listener starts a repeating tick when playback begins and
 * cancels it when playback stops. The tick posts itself again every 100 ms only while the player
 * is playing.
 */
package com.cydanex.editing.ui.mime.crop;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/** ExoPlayer wrapper for the edit screens' previews; reports play progress to a listener. */
public class VideoPlayer {
    public interface VideoPlayerListener {
        void onFirstTimeUpdate(long playedMs, long totalMs);

        void onProgressUpdate(long timeMs, long bufferedMs, long totalMs);
    }

    private static final long TICK_MS = 100;
    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoPlayerListener listener;
    /**
     * Reset by setSource, so onFirstTimeUpdate fires once per source, on the first tick that has a
     * known duration.
     */
    private boolean firstReported;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // getDuration is not positive until the length is known, so no report goes out before
            // then.
            if (listener != null && player.getDuration() > 0) {
                if (!firstReported) {
                    firstReported = true;
                    listener.onFirstTimeUpdate(player.getCurrentPosition(), player.getDuration());
                }
                listener.onProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition(), player.getDuration());
            }
            if (player.isPlaying()) handler.postDelayed(this, TICK_MS);
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing the pending tick first keeps a single tick chain even if playing
                // toggles quickly.
                handler.removeCallbacks(tick);
                if (isPlaying) handler.post(tick);
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /** Prepares the file for a paused preview. */
    public void setSource(Context context, String path) {
        firstReported = false;
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    /** Prepares the file and plays it as soon as it is ready. */
    public void setVideoPath(Context context, String path) {
        // Set before preparing, so playback begins as soon as the source is ready.
        player.setPlayWhenReady(true);
        setSource(context, path);
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setLooping(boolean looping) {
        // Repeat mode one replays the single item over and over.
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void release() {
        // Stopping the ticks before the release keeps a queued tick from reading a released
        // player.
        handler.removeCallbacks(tick);
        player.release();
    }
}
