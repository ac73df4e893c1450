/*
 * Runs the size-crop screen end to end on a 2 s video. The screen is started through its
 * startActivity helper from a plain activity, and the test waits until the crop window has a size.
 * It then drags the window's top-right corner to the middle of its top edge, presses save, waits
 * for the screen to close, and checks the output's frame size and its database record.
 */
package com.cydanex.editing.ui.mime.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.dao.DatabaseManager;
import com.cydanex.editing.widget.view.cropview.window.CropView;
import com.llgytd.photoblender.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropSizeActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each event is sent with zero down and event times and is not recycled.
     */
    private static void touch(CropView view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void windowOverLeftHalfGivesHalfWidthRecordsAndCloses() throws Exception {
        File video = TestMedia.makeVideo(tmp.newFile("in.mp4"), 2);
        Activity caller = Robolectric.setupActivity(Activity.class);
        CropSizeActivity.startActivity(caller, video.getPath());
        CropSizeActivity activity = Robolectric.buildActivity(CropSizeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        CropView cropView = activity.findViewById(R.id.cropView);
        // The crop window has zero width until the screen has laid it out over the video, so the
        // test polls for up to 5 s.
        TestMedia.waitFor(() -> cropView.getCropRect().width() > 0, 5000);

        // The user drags the top-right corner to the middle of the top edge.
        RectF window = cropView.getCropRect();
        // Pressing on the top-right corner and moving to the centre x moves only the right edge,
        // which halves the window's width.
        touch(cropView, MotionEvent.ACTION_DOWN, window.right, window.top);
        touch(cropView, MotionEvent.ACTION_MOVE, window.centerX(), window.top);
        touch(cropView, MotionEvent.ACTION_UP, window.centerX(), window.top);
        activity.findViewById(R.id.save).performClick();
        TestMedia.waitFor(activity::isFinishing, 60000);

        File out = new File(app.getExternalFilesDir(null), "videoEd/size").listFiles()[0];
        // TestMedia.probe gives width and height on separate lines: 160 is half the width, and the
        // full height of 240 is kept.
        assertEquals("160\n240", TestMedia.probe(out, "stream=width,height", "-select_streams", "v:0"));
        assertTrue(DatabaseManager.getInstance(app).getRecordDao().getAll().stream()
                .anyMatch(r -> r.getPath().equals(out.getPath())));
    }
}
