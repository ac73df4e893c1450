/*
 * Drives the third main tab's history list end to end under Robolectric. It seeds one history
 * record through the shared record DAO, opens the main screen, switches to the third tab and then
 * uses the first tile's popup menu three times. The menu helper taps the tile, finds the popup's
 * ListView inside the activity's window, touches the chosen row and returns whatever activity that
 * started. Items 0, 1 and 2 are checked as play, share and delete. After the delete, the DAO must
 * be empty, the grid hidden and the empty-state view shown.
 */
package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.cydanex.editing.TestMedia;
import com.cydanex.editing.dao.DatabaseManager;
import com.cydanex.editing.dao.RecordDao;
import com.cydanex.editing.entitys.VideoHistoryEntity;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.cydanex.editing.ui.mime.play.VideoPlayActivity;
import com.llgytd.photoblender.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.io.*;
import java.time.*;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    private MainActivity main;
    private RecyclerView grid;

    /**
     * Searches depth first for the first ListView at or under view, returning null if there is
     * none. The loop condition stops at the first child subtree that yields one.
     */
    private static ListView findList(View view) {
        ListView found = view instanceof ListView ? (ListView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findList(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** Taps the tile, then (a touch, as the bottom menu wants) the menu's item; returns the screen opened. */
    private Intent menu(int item) {
        // The grid and main fields must already be set by the test before this runs.
        grid.getChildAt(0).performClick();
        // Runs the paused main looper forward so the popup can be shown and laid out before the
        // search. One second of looper time also covers any delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = findList(main.getWindow().getDecorView());
        // The row index is the child index in the visible list, so item must be on screen.
        View row = list.getChildAt(item);
        // A down and an up at one point form a tap. x is the row's centre and y is 5 px below its
        // top, so both events land in that row in list coordinates.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getWidth() / 2f, row.getTop() + 5, 0));
        }
        // Lets the click and the work it posts run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns null when the item started no activity, as the delete item does.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void historyPlaysSharesDeletesAndEmpties() throws Exception {
        // The DAO comes from the application-wide DatabaseManager instance, the same one the
        // fragment reads.
        RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
        for (VideoHistoryEntity left : dao.getAll()) dao.deleteByPath(left.getPath()); // the singleton outlives other tests
        File video = TestMedia.makeVideo(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "a.mp4"), 1);
        VideoHistoryEntity record = new VideoHistoryEntity();
        record.setPath(video.getPath());
        dao.insert(record);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the third tab, then idles so its fragment can load and show the records.
        main.findViewById(R.id.rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 2 in the fragment manager's list is taken as the third tab's fragment.
        View tab = main.getSupportFragmentManager().getFragments().get(2).requireView();
        grid = tab.findViewById(R.id.rv_mine_photo);
        // Exactly one tile is expected, because the DAO was emptied before the single insert.
        assertEquals(1, grid.getChildCount());

        Intent play = menu(0);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("videoPath"));
        // Share starts a chooser. Its EXTRA_INTENT wraps the send intent, whose EXTRA_STREAM is
        // read here.
        Uri shared = ((Intent) menu(1).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI under the app's file-provider authority, not a plain
        // file path.
        assertTrue(shared.toString().startsWith("content://com.llgytd.photoblender.fileProvider/"));
        // Delete starts no activity, so the helper returns null.
        assertNull(menu(2));
        assertTrue(dao.getAll().isEmpty());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_is_null).getVisibility());
    }
}
