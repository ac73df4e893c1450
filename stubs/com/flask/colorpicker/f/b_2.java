// Stand-in for the colour picker's ColorPickerDialogBuilder (com.flask.colorpicker.builder), under the names
// the app calls: a dialog with a grid of colour swatches; a tap selects one, OK hands it to the listener.
package com.flask.colorpicker.f;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.d;

public class b_2 {
    private final AlertDialog.Builder builder;
    private final Context context;
    private int selected;
    private ColorPickerView.c_2 type = ColorPickerView.c_2.FLOWER;
    private int density = 10;
    private d onChange;
    private Integer[] colours;

    private b_2(Context context, int theme) {
        this.context = context;
        builder = new AlertDialog.Builder(context, theme);
    }

    public static b_2 t(Context context, int theme) {
        return new b_2(context, theme);
    }

    public b_2 o(String title) {
        builder.setTitle(title);
        return this;
    }

    public b_2 h(int colour) {
        selected = colour;
        return this;
    }

    public b_2 r(ColorPickerView.c_2 type) {
        this.type = type;
        return this;
    }

    /** How many colours the grid shows. */
    public b_2 d(int density) {
        this.density = density;
        return this;
    }

    public b_2 m(d listener) {
        onChange = listener;
        return this;
    }

    public b_2 n(String text, a_2 listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.a(dialog, selected, colours));
        return this;
    }

    public b_2 l(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * Draws a grid of density swatches instead of the library's colour wheel, and the wheel type
     * only makes them round or square; with density 10, swatch 0 is white and swatches 1 to 9 take
     * hues 0, 40, ..., 320 degrees.
     */
    public AlertDialog c() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        colours = new Integer[density];
        for (int k = 0; k < density; k++) {
            colours[k] = k == 0 ? Color.WHITE : Color.HSVToColor(new float[]{360f * (k - 1) / (density - 1), 1, 1});
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(type == ColorPickerView.c_2.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            swatch.setColor(colours[k]);
            swatch.setStroke(size / 16, Color.GRAY);
            View v = new View(context);
            v.setBackground(swatch);
            v.setTag(colours[k]);
            v.setAlpha(colours[k] == selected ? 1f : 0.4f);
            v.setOnClickListener(clicked -> {
                selected = (Integer) clicked.getTag();
                for (int j = 0; j < grid.getChildCount(); j++) grid.getChildAt(j).setAlpha(grid.getChildAt(j) == clicked ? 1f : 0.4f);
                if (onChange != null) onChange.a(selected);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = lp.height = size;
            lp.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(v, lp);
        }
        builder.setView(grid);
        return builder.create();
    }
}
