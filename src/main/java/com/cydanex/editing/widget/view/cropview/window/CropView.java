package com.cydanex.editing.widget.view.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop window drawn over a video. The owner sets the video's displayed bounds (view pixels) with
 * {@link #setBounds}; the window starts as those bounds, is moved by dragging inside it and
 * resized by dragging a corner, and never leaves them. {@link #getCropRect} gives the window.
 */
public class CropView extends View {

    private final RectF bounds = new RectF();
    private final RectF window = new RectF();
    private final Paint dim = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle;
    /** Corner being dragged: 0 none, 1 top-left, 2 top-right, 3 bottom-right, 4 bottom-left; 5 moves the window. */
    private int grip;
    private float lastX, lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = 24 * getResources().getDisplayMetrics().density;
        dim.setColor(0x99000000);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(handle / 8);
    }

    /** Sets the video's displayed rectangle in view pixels and resets the window to all of it. */
    public void setBounds(RectF videoBounds) {
        bounds.set(videoBounds);
        window.set(videoBounds);
        invalidate();
    }

    /** The crop window in view pixels. */
    public RectF getCropRect() {
        return new RectF(window);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                grip = near(x, y, window.left, window.top) ? 1 : near(x, y, window.right, window.top) ? 2
                        : near(x, y, window.right, window.bottom) ? 3 : near(x, y, window.left, window.bottom) ? 4
                        : window.contains(x, y) ? 5 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY, x, y);
                invalidate();
                break;
            default:
                grip = 0;
        }
        lastX = x;
        lastY = y;
        return grip != 0;
    }

    private boolean near(float x, float y, float cx, float cy) {
        return Math.abs(x - cx) < handle && Math.abs(y - cy) < handle;
    }

    private void drag(float dx, float dy, float x, float y) {
        float min = handle * 2;
        if (grip == 5) {
            dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, dx));
            dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, dy));
            window.offset(dx, dy);
            return;
        }
        if (grip == 1 || grip == 4) window.left = Math.max(bounds.left, Math.min(x, window.right - min));
        if (grip == 2 || grip == 3) window.right = Math.min(bounds.right, Math.max(x, window.left + min));
        if (grip == 1 || grip == 2) window.top = Math.max(bounds.top, Math.min(y, window.bottom - min));
        if (grip == 3 || grip == 4) window.bottom = Math.min(bounds.bottom, Math.max(y, window.top + min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (window.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), window.top, dim);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, window.top, window.left, window.bottom, dim);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dim);
        line.setStyle(Paint.Style.STROKE);
        canvas.drawRect(window, line);
        line.setStyle(Paint.Style.FILL);
        float r = handle / 4;
        canvas.drawCircle(window.left, window.top, r, line);
        canvas.drawCircle(window.right, window.top, r, line);
        canvas.drawCircle(window.right, window.bottom, r, line);
        canvas.drawCircle(window.left, window.bottom, r, line);
    }
}
