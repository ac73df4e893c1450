/*
 * Opens the playback screen with a "videoPath" extra, once for an MP4 and once for a GIF, and
 * checks which view shows each. A video goes to the PlayerView, whose player repeats the single
 * item and plays when ready, while the image view is gone. A GIF goes to the image view, which
 * gets a drawable, while the PlayerView is hidden and gets no player.
 */
package com.cydanex.editing.ui.mime.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cydanex.editing.TestMedia;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes the path the way callers do, then runs setup so the activity goes through create,
     * start and resume.
     */
    private VideoPlayActivity open(File file) {
        Intent intent = new Intent(app, VideoPlayActivity.class).putExtra("videoPath", file.getAbsolutePath());
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void aVideoPlaysInTheLoopingPlayerAndAGifInTheImageView() throws Exception {
        VideoPlayActivity video = open(TestMedia.makeVideo(new File(app.getCacheDir(), "clip.mp4"), 2));
        PlayerView playerView = video.findViewById(R.id.playerView);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.iv).getVisibility());
        assertEquals(Player.REPEAT_MODE_ONE, playerView.getPlayer().getRepeatMode());
        // Play-when-ready being true means playback starts on its own, without a tap.
        assertTrue(playerView.getPlayer().getPlayWhenReady());

        File gif = new File(app.getCacheDir(), "moving.gif");
        // ffmpeg writes a one-second, 5 fps, 64x48 test pattern. The .gif extension selects the
        // GIF output format.
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=5", "-t", "1", gif.getAbsolutePath());
        VideoPlayActivity still = open(gif);
        ImageView iv = still.findViewById(R.id.iv);
        assertEquals(View.VISIBLE, iv.getVisibility());
        assertEquals(View.GONE, still.findViewById(R.id.playerView).getVisibility());
        // For a GIF the screen never creates a player, so getPlayer stays null.
        assertNull(((PlayerView) still.findViewById(R.id.playerView)).getPlayer());
        assertNotNull(iv.getDrawable());
    }
}
