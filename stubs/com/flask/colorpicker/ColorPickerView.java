// Stand-in for the colour picker's ColorPickerView (com.flask.colorpicker): only its wheel-type enum is called.
package com.flask.colorpicker;

public class ColorPickerView {
    /** FLOWER shows square swatches, CIRCLE round ones. */
    public enum c_2 {FLOWER, CIRCLE}
}
