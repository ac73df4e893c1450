/*
 * Runs the filter screen on a 2 s video and applies the entry at index 1 of the filter strip. The
 * test checks that the label is highlighted, that the saved file under videoEd/filter has no
 * colour left in any frame, and that a database record points to it. maxSaturation runs ffmpeg's
 * signalstats over every frame and takes the highest SATMAX value, and the input is measured too,
 * so the zero result means the filter actually removed colour.
 */
package com.cydanex.editing.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Highest saturation over all frames, from ffmpeg's signalstats. */
    private static int maxSaturation(File video) throws Exception {
        // The metadata filter prints one key=value line per frame to standard output (file=-), and
        // the null muxer discards the video itself.
        String out = TestMedia.run("ffmpeg", "-v", "error", "-i", video.getPath(), "-vf",
                "signalstats,metadata=print:key=lavfi.signalstats.SATMAX:file=-", "-f", "null", "-");
        // Only SATMAX lines are kept, and the number after '=' is parsed. getAsInt throws if no
        // frame produced a line.
        return out.lines().filter(l -> l.contains("SATMAX=")).mapToInt(l -> Integer.parseInt(l.split("=")[1])).max().getAsInt();
    }

    @Test
    public void blackAndWhiteLeavesNoColourRecordsAndCloses() throws Exception {
        File video = TestMedia.makeVideo(tmp.newFile("in.mp4"), 2);
        Activity caller = Robolectric.setupActivity(Activity.class);
        FilterActivity.startActivity(caller, video.getPath());
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ViewGroup strip = activity.findViewById(R.id.ll_filter);
        strip.getChildAt(1).performClick();
        // The selected entry's label background changes to the highlight colour.
        assertEquals(activity.getColor(R.color.colorF5C72A),
                ((ColorDrawable) strip.getChildAt(1).findViewById(R.id.tv).getBackground()).getColor());
        activity.findViewById(R.id.save).performClick();
        TestMedia.waitFor(activity::isFinishing, 60000);

        File out = new File(app.getExternalFilesDir(null), "videoEd/filter").listFiles()[0];
        // The input has to be clearly coloured, or a zero result on the output would prove
        // nothing.
        assertTrue(maxSaturation(video) > 50);
        assertEquals(0, maxSaturation(out));
        assertTrue(DatabaseManager.getInstance(app).getRecordDao().getAll().stream()
                .anyMatch(r -> r.getPath().equals(out.getPath())));
    }
}
