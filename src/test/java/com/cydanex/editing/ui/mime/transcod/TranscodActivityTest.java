/*
 * Tests the transcode screen. The first case picks an output subfolder in the folder selector and
 * mkv in the format list, then saves. Exactly one Matroska file must land in that subfolder, none
 * in the default folder, and a history record must carry its name, duration, size and time. The
 * second case saves with the source's own container and expects a refusal toast, no output and the
 * screen still open. The find, clickItem and indexOf helpers locate list rows by their adapter
 * item text, and find and clickItem are package-visible.
 */
package com.cydanex.editing.ui.mime.transcod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.dao.DatabaseManager;
import com.cydanex.editing.entitys.VideoHistoryEntity;
import com.llgytd.photoblender.R;
import com.viterbi.common.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class TranscodActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private TranscodActivity open(File video) {
        // A host activity captures the intent that TranscodActivity.startActivity builds.
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        TranscodActivity.startActivity(tab, video.getAbsolutePath());
        Intent intent = shadowOf(tab).getNextStartedActivity();
        return Robolectric.buildActivity(TranscodActivity.class, intent).setup().get();
    }

    /** The first view under root that the test accepts, depth first. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // The root is tested before its children, so an outer match wins over a nested one.
        if (type.isInstance(root) && test.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void clickItem(View root, String text) {
        // Takes the first ListView that has a row with this text, then finds that row's index
        // again. If no list has the text, list is null and the next line throws
        // NullPointerException.
        ListView list = find(root, ListView.class, l -> indexOf(l, text) >= 0);
        int i = indexOf(list, text);
        // Sends a down event to the list before the click. performItemClick then gets a fresh row
        // view from the adapter, with i as both position and id.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    private static int indexOf(ListView list, String text) {
        // A list with no adapter counts as no match. Items are compared through String.valueOf, so
        // non-string items match by their toString.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    @Test
    public void savesTheChosenContainerInTheChosenFolderAndRecordsIt() throws Exception {
        File video = TestMedia.makeVideo(new File(app.getCacheDir(), "clip.mp4"), 4);
        // This is the default transcode folder. The picked subfolder is made before the screen
        // opens so that the selector lists it.
        File outDir = new File(StorageUtils.getDirPath(app, "videoEd/tran"));
        File picked = new File(outDir, "picked");
        picked.mkdirs();
        TranscodActivity activity = open(video);

        activity.findViewById(R.id.cl_outpath).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        clickItem(selector.getWindow().getDecorView(), "picked");
        // The first Button in the selector's window confirms the chosen folder.
        find(selector.getWindow().getDecorView(), Button.class, b -> true).performClick();
        activity.findViewById(R.id.cl_formte).performClick();
        // The format list appears asynchronously, so this polls up to 5 s for a list offering mkv.
        TestMedia.waitFor(() -> find(activity.getWindow().getDecorView(), ListView.class, l -> indexOf(l, "mkv") >= 0) != null, 5000);
        clickItem(activity.getWindow().getDecorView(), "mkv");
        activity.findViewById(R.id.save).performClick();
        TestMedia.waitFor(activity::isFinishing, 60000);

        File[] made = picked.listFiles();
        assertEquals(1, made.length);
        assertTrue(made[0].getName().endsWith(".mkv"));
        // "matroska,webm" is the format name ffprobe reports for Matroska files.
        assertEquals("matroska,webm", TestMedia.probe(made[0], "format=format_name"));
        // The default folder must hold no plain files, only the picked subfolder.
        assertEquals(0, outDir.listFiles(File::isFile).length);
        VideoHistoryEntity record = DatabaseManager.getInstance(app).getRecordDao().getAll().stream()
                .filter(r -> r.getPath().equals(made[0].getAbsolutePath())).findFirst().get();
        assertEquals(made[0].getName(), record.getVideo_name());
        // The 4 s clip is recorded with its duration as mm:ss.
        assertEquals("00:04", record.getDuration());
        // The size is recorded with a KB unit for this small clip, such as "12.34KB".
        assertTrue(record.getSize().matches("[\\d.]+KB"));
        // The time is recorded as year-month-day, then hours, minutes and seconds.
        assertTrue(record.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void refusesTheSourcesOwnFormat() throws Exception {
        File video = TestMedia.makeVideo(new File(app.getCacheDir(), "same.mp4"), 4);
        TranscodActivity activity = open(video);
        File outDir = new File(StorageUtils.getDirPath(app, "videoEd/tran"));

        // The source is an .mp4 and no format is chosen, so the save has to refuse.
        activity.findViewById(R.id.save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("源格式不能与目标格式一致", ShadowToast.getTextOfLatestToast());
        // A refused save writes nothing to the default folder.
        assertEquals(0, outDir.listFiles().length);
        assertFalse(activity.isFinishing());
    }
}
