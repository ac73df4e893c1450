// Stand-in for the maker's ad core manager (com.viterbi.basecore.CoreManager), not served: this app
// shows no ads, so registering a screen does nothing.
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }
}
