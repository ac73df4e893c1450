/*
 * Clips the image drawing to a rounded rectangle the size of the view, rebuilt on every draw so
 * size changes need no extra handling.
 */
package com.cydanex.editing.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its image clipped to a rectangle with rounded corners (8 dp).
 */
public class RadiusImageView extends AppCompatImageView {

    private final float radius;
    private final Path clip = new Path();
    private final RectF box = new RectF();

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eight dp in pixels; at density 3 the corners get a 24 px radius.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        box.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(box, radius, radius, Path.Direction.CW);
        // Save and restore keep the clip from reaching later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
