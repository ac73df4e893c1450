// Stand-in for the path selector's font bean (com.molihuan:pathselector, not served): text, size in sp, colour.
package com.molihuan.pathselector.d;

public class b_2 {
    public final String text;
    public final int size;
    public final int color;

    public b_2(String text, int size, int color) {
        this.text = text;
        this.size = size;
        this.color = color;
    }
}
