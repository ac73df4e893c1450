package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    private MainActivity main;
    private RecyclerView grid;

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the first tile, then the bottom menu's item. */
    private void menu(int item) {
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = findList(main.getWindow().getDecorView());
        View row = list.getChildAt(item);
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void historyPlaysSharesDeletesAndEmpties() throws Exception {
        RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
        for (VideoHistoryEntity left : dao.getAll()) dao.deleteByPath(left.getPath()); // the singleton outlives other tests
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            File video = TestMedia.makeVideo(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name), 1);
            VideoHistoryEntity record = new VideoHistoryEntity();
            record.setPath(video.getPath());
            record.setVideo_name(name);
            record.setTime("2024-05-01 10:00:00");
            dao.a(record);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View tab = main.getSupportFragmentManager().getFragments().get(2).requireView();
        grid = tab.findViewById(R.id.rv_mine_photo);
        assertEquals(2, grid.getChildCount());
        String first = dao.getAll().get(0).getPath();

        menu(0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first, play.getStringExtra("videoPath"));

        menu(1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("com.llgytd.photoblender.fileProvider", shared.getAuthority());

        menu(2);
        assertEquals(1, grid.getChildCount());
        assertEquals("b.mp4", dao.getAll().get(0).getVideo_name());
        menu(2);
        assertEquals(0, dao.getAll().size());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_is_null).getVisibility());
    }
}
