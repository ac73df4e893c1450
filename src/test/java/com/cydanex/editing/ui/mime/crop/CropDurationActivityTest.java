/*
 * Runs the duration-trim screen end to end. open() makes a 5 s video, starts the screen from a
 * plain activity through its startActivity helper, builds it from the captured intent, sets the
 * start and end seek bars in milliseconds and presses save. The trimmed file is looked for under
 * videoEd/duration in the app's external files folder and is checked for its length and for a
 * matching database record. The second test uses equal start and end values and expects a toast,
 * an open screen and no output folder.
 */
package com.cydanex.editing.ui.mime.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.SeekBar;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.dao.DatabaseManager;
import com.llgytd.photoblender.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropDurationActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the screen from an activity as tab two does, on a 5 s video, and sets the span in ms. */
    private CropDurationActivity open(int start, int end) throws Exception {
        File video = TestMedia.makeVideo(tmp.newFile("in.mp4"), 5);
        Activity caller = Robolectric.setupActivity(Activity.class);
        CropDurationActivity.startActivity(caller, video.getPath());
        // The intent the shadow captured is the one the helper built, so the screen receives the
        // video path just as it would from a real caller.
        CropDurationActivity activity = Robolectric.buildActivity(CropDurationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((SeekBar) activity.findViewById(R.id.sb_start)).setProgress(start);
        ((SeekBar) activity.findViewById(R.id.sb_end)).setProgress(end);
        activity.findViewById(R.id.save).performClick();
        return activity;
    }

    private File[] outputs() {
        // listFiles returns null when the folder does not exist, and the refusal test relies on
        // this to show that nothing was written.
        return new File(app.getExternalFilesDir(null), "videoEd/duration").listFiles();
    }

    @Test
    public void trimsOneToThreeSecondsRecordsAndCloses() throws Exception {
        CropDurationActivity activity = open(1000, 3000);
        // Trimming runs in the background, and the screen finishes itself when done, so the test
        // polls for up to 60 s.
        TestMedia.waitFor(activity::isFinishing, 60000);
        File out = outputs()[0];
        // A span from 1000 to 3000 ms gives 2.0 s, and 0.15 s of slack allows for the container's
        // duration not matching the cut exactly.
        assertEquals(2.0, Double.parseDouble(TestMedia.probe(out, "format=duration")), 0.15);
        assertTrue(DatabaseManager.getInstance(app).getRecordDao().getAll().stream()
                .anyMatch(r -> r.getPath().equals(out.getPath())));
    }

    @Test
    public void startNotBeforeEndIsRefused() throws Exception {
        CropDurationActivity activity = open(3000, 3000);
        // Drains the looper so that the toast posted by the refusal is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始时间必须早于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(outputs());
    }
}
