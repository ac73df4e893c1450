// Stand-in for the maker's SDK (com.viterbi.common, not served): its log helper.
package com.viterbi.common.f;

import android.util.Log;

public class e {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
