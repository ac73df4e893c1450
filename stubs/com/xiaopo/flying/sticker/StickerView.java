// Stand-in for the sticker library's StickerView (com.xiaopo.flying.sticker), under the names the app calls:
// a frame that draws its stickers over its children; a touch selects one, a drag moves it, the corner
// icons delete (top left) or size (bottom right) it, a double tap asks to edit it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Sticker events: a added, b double-tapped, c clicked, d touched, e deleted, f drag finished, g zoom finished, h flipped. */
    public interface b_2 {
        void a(f sticker);
        void b(f sticker);
        void c(f sticker);
        void d(f sticker);
        void e(f sticker);
        void f(f sticker);
        void g(f sticker);
        void h(f sticker);
    }

    private static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private final List<f> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int slop;
    private b_2 listener;
    private f current;
    private boolean locked, constrained, showIcons = true, showBorder = true;
    private int mode;
    private float downX, downY, midX, midY;
    private boolean moved;
    private long lastClick;
    private f lastClicked;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void B(b_2 listener) {
        this.listener = listener;
    }

    /** Locked: touches no longer reach the stickers. */
    public void A(boolean locked) {
        this.locked = locked;
    }

    /** Constrained: a dragged or sized sticker keeps its centre inside the view. */
    public void z(boolean constrained) {
        this.constrained = constrained;
    }

    public void setShowIcons(boolean show) {
        showIcons = show;
        postInvalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        postInvalidate();
    }

    /** Adds a sticker at a position made of the CENTER/TOP/BOTTOM/LEFT/RIGHT flags. */
    public void a(f sticker, int position) {
        // The library's addSticker also scales a new sticker down to fit the view before placing
        // it; this stub only moves it, so the sticker keeps its own full size.
        float dx = getWidth() - sticker.getWidth(), dy = getHeight() - sticker.getHeight();
        dx = (position & LEFT) != 0 ? dx / 4 : (position & RIGHT) != 0 ? dx * 3 / 4 : dx / 2;
        dy = (position & TOP) != 0 ? dy / 4 : (position & BOTTOM) != 0 ? dy * 3 / 4 : dy / 2;
        sticker.matrix.setTranslate(dx, dy);
        stickers.add(sticker);
        current = sticker;
        invalidate();
        if (listener != null) listener.a(sticker);
    }

    /** Redraws a sticker whose content changed. */
    public void x(f sticker) {
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (f s : stickers) s.draw(canvas);
        if (current == null || !stickers.contains(current)) return;
        float[] p = current.corners();
        if (showBorder) {
            paint.setColor(Color.WHITE);
            for (int k = 0; k < 8; k += 2) canvas.drawLine(p[k], p[k + 1], p[(k + 2) % 8], p[(k + 3) % 8], paint);
        }
        // The library also shows a flip icon at the top right; this stub draws none, so listener.h
        // is never called here.
        if (showIcons) {
            paint.setColor(Color.RED);
            canvas.drawCircle(p[0], p[1], iconRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p[4], p[5], iconRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (locked) return false;
        float x = e.getX(), y = e.getY();
        // Only one pointer is tracked here; the library also zooms and rotates a sticker with a
        // two-finger pinch, which this stub ignores.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                mode = NONE;
                float[] p = current == null ? null : current.corners();
                if (p != null && showIcons && Math.hypot(x - p[0], y - p[1]) <= iconRadius) {
                    f removed = current;
                    stickers.remove(removed);
                    current = null;
                    invalidate();
                    if (listener != null) listener.e(removed);
                    return true;
                }
                if (p != null && showIcons && Math.hypot(x - p[4], y - p[5]) <= iconRadius) {
                    mode = ZOOM;
                    midX = (p[0] + p[4]) / 2;
                    midY = (p[1] + p[5]) / 2;
                } else {
                    current = null;
                    for (int k = stickers.size() - 1; k >= 0 && current == null; k--) {
                        if (stickers.get(k).contains(x, y)) current = stickers.get(k);
                    }
                    invalidate();
                    if (current == null) return true;
                    mode = DRAG;
                    if (listener != null) listener.d(current);
                }
                downMatrix.set(current.matrix);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == NONE) return true;
                moved |= Math.hypot(x - downX, y - downY) > slop;
                current.matrix.set(downMatrix);
                if (mode == DRAG) {
                    current.matrix.postTranslate(x - downX, y - downY);
                } else {
                    // In the library, dragging the bottom-right icon both zooms and rotates the
                    // sticker; this stub only scales it about its centre.
                    float scale = (float) (Math.hypot(x - midX, y - midY) / Math.hypot(downX - midX, downY - midY));
                    current.matrix.postScale(scale, scale, midX, midY);
                }
                if (constrained) constrain(current);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == NONE || listener == null) return true;
                boolean second = current == lastClicked && e.getEventTime() - lastClick < ViewConfiguration.getDoubleTapTimeout();
                lastClicked = mode == DRAG && !moved && !second ? current : null;
                lastClick = e.getEventTime();
                if (mode == ZOOM) listener.g(current);
                else if (moved) listener.f(current);
                else if (second) listener.b(current);
                else listener.c(current);
                return true;
        }
        return true;
    }

    private void constrain(f s) {
        float[] p = s.corners();
        float cx = (p[0] + p[4]) / 2, cy = (p[1] + p[5]) / 2;
        s.matrix.postTranslate(Math.max(0, Math.min(getWidth(), cx)) - cx, Math.max(0, Math.min(getHeight(), cy)) - cy);
    }
}
