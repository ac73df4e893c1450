/*
 * Tests AudioPlayerUtil, whose constructor prepares the player on a separate thread held in the
 * private initThread field. The open helper installs a default uncaught-exception handler, joins
 * that thread and then restores the previous handler. An exception on the init thread therefore
 * comes back as a return value instead of being lost. One case makes the shadow player throw on
 * open; the other checks that onDestroyed cancels the private mTimer.
 */
package com.example.videoedit.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerUtilTest {
    /** Builds the player and waits for its init thread; returns what that thread threw, if anything. */
    private static Throwable open(AudioPlayerUtil[] out, String path) throws Exception {
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The handler must be installed before construction, because the init thread starts there.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        out[0] = new AudioPlayerUtil(path);
        // Joins before restoring the handler, so any crash on the init thread is recorded first.
        ReflectionHelpers.<Thread>getField(out[0], "initThread").join();
        Thread.setDefaultUncaughtExceptionHandler(before);
        return thrown.isEmpty() ? null : thrown.get(0);
    }

    @Test
    public void aFileThatCannotBeOpenedDoesNotCrashTheInitThread() throws Exception {
        // The shadow MediaPlayer throws this IOException when the path is set as its data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/missing.mp3"), new IOException("missing"));
        AudioPlayerUtil[] player = new AudioPlayerUtil[1];
        assertNull(open(player, "/sdcard/missing.mp3"));
        player[0].onDestroyed();
    }

    @Test
    public void destroyStopsTheTimer() throws Exception {
        // Registers a 120 s duration so the shadow player can open and prepare the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/a.mp3"), new ShadowMediaPlayer.MediaInfo(120000, 0));
        AudioPlayerUtil[] player = new AudioPlayerUtil[1];
        assertNull(open(player, "/sdcard/a.mp3"));
        // Runs main-looper work the player posts before it is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        player[0].onDestroyed();
        Timer timer = ReflectionHelpers.getField(player[0], "mTimer");
        // java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
