// Stand-in for the maker's ad core (com.viterbi.basecore, an ad service, not served): shows no ads;
// its start calls go straight on, and it keeps the personalised-recommendation switch.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public interface h {
        void eventFinish();
    }

    public interface i {
        void a();
    }

    public static b_2 c() {
        return INSTANCE;
    }

    /** Start-up ad check: goes on at once. */
    public void d(Activity activity, String channel, i next) {
        next.a();
    }

    /** Splash ad: none, so the splash ends at once. */
    public void r(Activity activity, ViewGroup container, h listener) {
        listener.eventFinish();
    }

    /** Interstitial ad: none. */
    public void n(Activity activity) {
    }

    /** Banner ad: none. */
    public void m(Activity activity, ViewGroup container) {
    }

    /** The personalised-recommendation switch, on until turned off. */
    public boolean q(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean("recommend", true);
    }

    public void p(Context context, boolean on) {
        context.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean("recommend", on).apply();
    }
}
