package com.cydanex.editing.widget.view.cropview.window;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropViewTest {
    private final CropView view = new CropView(RuntimeEnvironment.getApplication(), null);

    private void drag(float x0, float y0, float x1, float y1) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void windowStaysInsideTheVideoAndKeepsAMinimumSize() {
        view.setBounds(new RectF(0, 50, 300, 250));
        // A corner dragged past the opposite one stops at the minimum size (2 x 24 dp at mdpi).
        drag(300, 250, -100, -100);
        assertEquals(new RectF(0, 50, 48, 98), view.getCropRect());
        // Moving the window far off the video stops it at the video's edge.
        drag(24, 74, 1000, 1000);
        assertEquals(new RectF(252, 202, 300, 250), view.getCropRect());
        // A touch outside the window and its corners does nothing.
        drag(100, 100, 150, 150);
        assertEquals(new RectF(252, 202, 300, 250), view.getCropRect());
    }
}
