// Stand-in for the path selector's OK-button handler (com.molihuan:pathselector, not served).
package com.molihuan.pathselector.f;

import android.view.View;
import android.widget.TextView;

import com.molihuan.pathselector.d.a_2;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;

import java.util.List;

public abstract class b_2 {
    public final com.molihuan.pathselector.d.b_2 font;

    public b_2(com.molihuan.pathselector.d.b_2 font) {
        this.font = font;
    }

    public abstract boolean b(View okView, TextView curDirectoryTextView, List<a_2> checkedPathEntitys,
                              String curPath, BasePathSelectFragment usingFragment);
}
