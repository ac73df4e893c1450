// Stand-in for the maker's SDK (com.viterbi.common, not served): asks a fragment's user for
// permissions through the activity's result registry and reports whether all were granted.
package com.viterbi.common.utils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtil {
    private static final AtomicInteger KEYS = new AtomicInteger();

    public interface OnPermissionResult {
        void onResult(boolean all);
    }

    /** The flag has no use here. */
    @SuppressWarnings("unchecked")
    public static void requestPermissions(Fragment fragment, boolean flag, OnPermissionResult result, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = fragment.requireActivity().getActivityResultRegistry().register(
                "vtb_permissions_" + KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                granted -> {
                    launcher[0].unregister();
                    result.onResult(!granted.isEmpty() && !granted.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
