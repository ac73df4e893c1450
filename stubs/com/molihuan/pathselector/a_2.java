// Stand-in for the path selector's builder (com.molihuan:pathselector, not served): a(ctx, mode)
// starts it, b the start folder, f the title font, d the title colour, a the OK handler.
package com.molihuan.pathselector;

import android.content.Context;
import android.graphics.Color;

import com.molihuan.pathselector.d.b_2;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;

public class a_2 {
    private final Context context;
    private String startPath = "/";
    private b_2 title = new b_2("", 14, Color.WHITE);
    private int titleColor;
    private com.molihuan.pathselector.f.b_2 handler;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context, int mode) {
        return new a_2(context); // every caller picks a folder, the mode of the one dialog here
    }

    public a_2 b(String path) {
        startPath = path;
        return this;
    }

    public a_2 h(boolean b) { // display switches of the real selector's views, not drawn here
        return this;
    }

    public a_2 g(int i) {
        return this;
    }

    public a_2 e(int i) {
        return this;
    }

    public a_2 f(b_2 font) {
        title = font;
        return this;
    }

    public a_2 d(int color) {
        titleColor = color;
        return this;
    }

    public a_2 a(com.molihuan.pathselector.f.b_2 okHandler) {
        handler = okHandler;
        return this;
    }

    public BasePathSelectFragment show() {
        return new BasePathSelectFragment(context, startPath, title, titleColor, handler);
    }
}
