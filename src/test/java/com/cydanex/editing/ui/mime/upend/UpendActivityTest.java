/*
 * Runs the reverse screen once for each of its three radio modes on the same 4 s clip and checks
 * each output. The output's first frame must match the source's last frame far better than its
 * first frame, measured by PSNR, and only the third mode keeps an audio stream. New outputs are
 * found by comparing the folder listing with one taken before each run. Every output must also
 * appear in the history records.
 */
package com.cydanex.editing.ui.mime.upend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.dao.DatabaseManager;
import com.llgytd.photoblender.R;
import com.viterbi.common.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class UpendActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** PSNR in dB between the first frame of a video and a still image. */
    private static double psnrOfFirstFrame(File video, File still) throws Exception {
        // Trims the video to its first frame and compares it with the still through ffmpeg's psnr
        // filter. The filter writes its stats to stdout, and the null muxer discards the video.
        String stats = TestMedia.run("ffmpeg", "-v", "error", "-i", video.getAbsolutePath(), "-i", still.getAbsolutePath(),
                "-lavfi", "[0:v]trim=end_frame=1[a];[a][1:v]psnr=stats_file=-", "-f", "null", "-");
        Matcher m = Pattern.compile("psnr_avg:([\\d.]+|inf)").matcher(stats);
        assertTrue(stats, m.find());
        // Identical frames report "inf", which is mapped to 100 dB so the numeric comparisons
        // still work.
        return m.group(1).equals("inf") ? 100 : Double.parseDouble(m.group(1));
    }

    @Test
    public void eachModeStartsOnTheSourcesLastFrameWithAudioAsTheModeSays() throws Exception {
        File video = TestMedia.makeVideo(new File(app.getCacheDir(), "clip.mp4"), 4);
        File first = new File(app.getCacheDir(), "first.png");
        File last = new File(app.getCacheDir(), "last.png");
        TestMedia.run("ffmpeg", "-v", "error", "-i", video.getAbsolutePath(), "-frames:v", "1", first.getAbsolutePath());
        // -sseof -0.5 starts half a second before the end, and -update 1 keeps overwriting one
        // image. last.png therefore ends up as the final decoded frame.
        TestMedia.run("ffmpeg", "-v", "error", "-sseof", "-0.5", "-i", video.getAbsolutePath(), "-update", "1", last.getAbsolutePath());
        File outDir = new File(StorageUtils.getDirPath(app, "videoEd/upend"));
        int[] modes = {R.id.rb1, R.id.rb2, R.id.rb3};
        // audio[i] tells whether mode i's output must keep an audio stream.
        boolean[] audio = {false, false, true};

        for (int mode = 0; mode < 3; mode++) {
            // Taken before each run, so outputs from earlier modes are excluded below.
            List<String> before = Arrays.asList(outDir.list());
            Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
            UpendActivity.startActivity(tab, video.getAbsolutePath());
            UpendActivity activity = Robolectric.buildActivity(UpendActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
            activity.<android.widget.RadioButton>findViewById(modes[mode]).setChecked(true);
            activity.findViewById(R.id.save).performClick();
            // Reversing is slow, so this waits up to 120 s for the screen to finish.
            TestMedia.waitFor(activity::isFinishing, 120000);

            File[] made = outDir.listFiles(f -> !before.contains(f.getName()));
            assertEquals(1, made.length);
            File out = made[0];
            double toLast = psnrOfFirstFrame(out, last);
            // Above 35 dB against the last frame and at least 10 dB better than against the first
            // frame means the output starts where the source ends.
            assertTrue("mode " + (mode + 1) + ": " + toLast, toLast > 35 && toLast > psnrOfFirstFrame(out, first) + 10);
            // Probing only audio streams prints "audio" when one exists and an empty string
            // otherwise.
            assertEquals(audio[mode] ? "audio" : "", TestMedia.probe(out, "stream=codec_type", "-select_streams", "a"));
            String path = out.getAbsolutePath();
            assertTrue(DatabaseManager.getInstance(app).getRecordDao().getAll().stream().anyMatch(r -> r.getPath().equals(path)));
        }
    }
}
