/*
 * Checks that each of the seven function buttons on the second main tab opens a file picker, and
 * that picking a video starts the matching edit screen. The started screen must carry the video's
 * path among its extras. Buttons and expected screens are paired by index in two parallel arrays.
 * Storage and camera permissions are granted first, and the clip is written to the shared Movies
 * folder, where the picker lists it. A final case shows that the size-crop button starts nothing
 * for an oversized raw AVI.
 */
package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.Manifest;
import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import com.cydanex.editing.TestMedia;
import com.cydanex.editing.ui.mime.crop.CropDurationActivity;
import com.cydanex.editing.ui.mime.crop.CropSizeActivity;
import com.cydanex.editing.ui.mime.filter.FilterActivity;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.cydanex.editing.ui.mime.tags.EmojiActivity;
import com.cydanex.editing.ui.mime.tags.SubtitleActivity;
import com.cydanex.editing.ui.mime.transcod.TranscodActivity;
import com.cydanex.editing.ui.mime.upend.UpendActivity;
import com.llgytd.photoblender.R;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    /** Taps the button, picks the named file in the picker; returns the screen opened, if any. */
    private static Intent pick(MainActivity main, View tab, int button, String name) {
        // Idling the main looper lets the picker dialog appear before it is fetched.
        tab.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        int item = 0;
        while (!name.equals(picker.getListView().getAdapter().getItem(item))) item++;
        shadowOf(picker).clickOnItem(item);
        // Returns null when the pick opened no screen.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreenWithThePickedVideo() throws Exception {
        // Granting these up front keeps permission prompts from getting in the way of the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        File video = TestMedia.makeVideo(new File(movies, "clip.mp4"), 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the second tab. No tab switch is needed, because after setup its fragment
        // already has a view.
        View tab = main.getSupportFragmentManager().getFragments().get(1).requireView();

        int[] buttons = {R.id.tv_two_fun1, R.id.tv_two_fun2, R.id.tv_two_fun3, R.id.tv_two_fun_s1,
                R.id.tv_two_fun_s2, R.id.tv_two_fun_s3, R.id.tv_two_fun_s4};
        Class<?>[] screens = {CropDurationActivity.class, FilterActivity.class, EmojiActivity.class, SubtitleActivity.class,
                TranscodActivity.class, UpendActivity.class, CropSizeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Intent opened = pick(main, tab, buttons[i], "clip.mp4");
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The extra's key is not fixed. Any extra whose value equals the clip's path passes.
            assertTrue(opened.getExtras().keySet().stream().anyMatch(k -> video.getPath().equals(opened.getExtras().get(k))));
        }

        // 640x480 raw frames for 5 s: about 58 MB, over the 50 MB that size crop takes
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=640x480:rate=25", "-t", "5",
                "-c:v", "rawvideo", "-pix_fmt", "yuv420p", new File(movies, "big.avi").getPath());
        // The size-crop button refuses this file, so no screen is started.
        assertNull(pick(main, tab, R.id.tv_two_fun_s4, "big.avi"));
    }
}
