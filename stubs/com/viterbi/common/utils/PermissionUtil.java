// Stand-in for the maker's SDK (com.viterbi.common, not served): asks for runtime permissions
// through the activity's result registry and reports whether every one was granted.
package com.viterbi.common.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtil {
    public interface OnPermissionResult {
        void onResult(boolean all);
    }

    public interface PermissionCallback {
        void onResult(boolean success);
    }

    private static final AtomicInteger requests = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public static void requestPermissions(ComponentActivity activity, PermissionCallback callback,
                                          String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "vtb_permissions_" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    callback.onResult(!granted.containsValue(false));
                });
        launcher[0].launch(permissions);
    }

    /** The fragment form asks through the fragment's activity; the flag has no use here. */
    public static void requestPermissions(Fragment fragment, boolean flag, OnPermissionResult result, String... permissions) {
        requestPermissions(fragment.requireActivity(), result::onResult, permissions);
    }
}
