// Stand-in for the colour picker's ColorPickerClickListener (com.flask.colorpicker.builder), under the name the app calls.
package com.flask.colorpicker.f;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
