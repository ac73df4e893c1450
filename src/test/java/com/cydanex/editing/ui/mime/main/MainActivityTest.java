/*
 * Checks that MainActivity's bottom radio buttons and its ViewPager2 stay in step. Clicking a
 * button selects its page, and swiping a page checks its button. The camera button starts
 * CameraActivity, and after the activity is recreated the buttons still switch pages. Each step
 * idles the looper for one simulated second so that page scrolls settle before the current item is
 * read.
 */
package com.cydanex.editing.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.os.*;
import android.widget.*;
import androidx.viewpager2.widget.ViewPager2;
import com.cydanex.editing.ui.mime.camera.CameraActivity;
import com.llgytd.photoblender.R;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import java.time.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsFollowButtonsAndSwipesAndCameraOpens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // The pages are visited out of order, so every click must jump straight to its page and
        // not just step one page along.
        for (int page : new int[]{2, 3, 1, 0}) {
            main.findViewById(buttons[page]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
        }
        // The previous loop ends on page 0, so each swipe here must move exactly one page forward.
        for (int page = 1; page < 4; page++) {
            pager.beginFakeDrag();
            // A negative offset drags the content left, and 70% of the width carries the pager
            // past the halfway point to the next page.
            pager.fakeDragBy(-pager.getWidth() * 0.7f);
            pager.endFakeDrag();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
            assertTrue(((RadioButton) main.findViewById(buttons[page])).isChecked());
        }
        main.findViewById(R.id.rb_camera).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // recreate() gives a new activity instance, so the click that follows shows that the
        // buttons are wired again on the new views.
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
    }
}
