package com.cydanex.editing.widget.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A text bubble drawn on a bubble image, laid over its whole parent. A touch on the bubble drags
 * it and brings it to front; a single tap toggles edit mode (a frame and a delete mark at the
 * top right corner), a double tap asks to edit the text, a tap on the delete mark asks to delete.
 * Touches off the bubble pass through to the views below.
 */
public class BubbleTextView extends View {

    public interface OperationListener {
        void onDelete();

        void onBringToFront(BubbleTextView bubble);

        void onEdit(BubbleTextView bubble);

        void onToggleEdit(BubbleTextView bubble);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private final float markRadius;
    private final RectF box = new RectF();
    private final GestureDetector taps;
    private String text = "";
    private Drawable bubble;
    private float centerX = Float.NaN;
    private float centerY;
    private float lastX;
    private float lastY;
    private boolean inEdit = true;
    private OperationListener listener;

    /** textColor paints the text (-1 is white); the id is the caller's and is not used here. */
    public BubbleTextView(Context context, int textColor, long stickerId) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        padding = 10 * density;
        markRadius = 10 * density;
        textPaint.setColor(textColor);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onToggleEdit(BubbleTextView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onEdit(BubbleTextView.this);
                }
                return true;
            }
        });
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setImageResource(int resId) {
        bubble = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public boolean getInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    /** The bubble's bounds in this view; it starts at the centre. */
    public RectF getBubbleBounds() {
        if (Float.isNaN(centerX)) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float halfW = textPaint.measureText(text) / 2 + padding;
        float halfH = (fm.descent - fm.ascent) / 2 + padding;
        box.set(centerX - halfW, centerY - halfH, centerX + halfW, centerY + halfH);
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = getBubbleBounds();
        if (bubble != null) {
            bubble.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
            bubble.draw(canvas);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, r.left + padding, r.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        if (inEdit) {
            framePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(r, framePaint);
            framePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(r.right, r.top, markRadius, framePaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            int color = textPaint.getColor();
            textPaint.setColor(Color.BLACK);
            canvas.drawText("×", r.right, r.top - (fm.ascent + fm.descent) / 2, textPaint);
            textPaint.setColor(color);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private boolean onDeleteMark(float x, float y) {
        RectF r = getBubbleBounds();
        return inEdit && Math.hypot(x - r.right, y - r.top) <= markRadius * 1.5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (onDeleteMark(x, y)) {
                if (listener != null) {
                    listener.onDelete();
                }
                return true;
            }
            if (!getBubbleBounds().contains(x, y)) {
                return false;
            }
            if (listener != null) {
                listener.onBringToFront(this);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            centerX += x - lastX;
            centerY += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        taps.onTouchEvent(event);
        return true;
    }
}
