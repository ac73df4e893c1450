// Stand-in for the maker's SDK (com.viterbi.common, not served): the permission request with a
// result used from click handlers. The two flags switch the SDK's explanation dialogs, which this
// stand-in does not show; the request itself is PermissionUtil's.
package com.viterbi.common.utils;

import androidx.activity.ComponentActivity;

public class PermissionHelper {
    public static void request(ComponentActivity activity, boolean explain, boolean toSettings,
                               PermissionUtil.PermissionCallback callback, String... permissions) {
        PermissionUtil.requestPermissions(activity, callback, permissions);
    }
}
