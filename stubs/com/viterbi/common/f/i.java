// Stand-in for the maker's SDK (com.viterbi.common, not served): whether the user agreed to the
// agreement and privacy policy, kept in SharedPreferences.
package com.viterbi.common.f;

import android.content.Context;

public class i {
    private static final String PREFS = "vtb_consent";

    public static boolean a(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("agreed", false);
    }

    public static void d(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).apply();
    }
}
