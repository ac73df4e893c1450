// Stand-in for the colour picker's OnColorSelectedListener (com.flask.colorpicker).
package com.flask.colorpicker;

public interface d {
    void a(int selectedColor);
}
