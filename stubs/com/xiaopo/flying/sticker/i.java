// Stand-in for the sticker library's TextSticker (com.xiaopo.flying.sticker), under the names the app calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

public class i extends f {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int width, height;

    public i(Context context) {
        this.context = context;
        B(24);
    }

    /** Sets the text; y() re-measures it. */
    public void z(String text) {
        this.text = text;
    }

    public String w() {
        return text;
    }

    public void A(int colour) {
        paint.setColor(colour);
    }

    /** Re-measures the sticker to fit its text. */
    public void y() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        width = (int) Math.ceil(paint.measureText(text));
        height = (int) Math.ceil(fm.descent - fm.ascent);
    }

    /** Text size in sp. */
    public void B(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
        y();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
