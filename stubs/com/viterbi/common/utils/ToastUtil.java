// Stand-in for the maker's SDK (com.viterbi.common, not served): a short toast from anywhere.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(VTBApplication.b(), text, Toast.LENGTH_SHORT).show();
    }
}
