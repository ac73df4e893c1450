// Stand-in for the maker's SDK (com.viterbi.common, not served): asks a fragment's user for
// permissions and reports whether all were granted.
package com.viterbi.common.f;

import androidx.fragment.app.Fragment;

import com.viterbi.common.utils.PermissionUtil;

public class f {
    public static void b(Fragment fragment, PermissionUtil.OnPermissionResult result, String... permissions) {
        PermissionUtil.requestPermissions(fragment, false, result, permissions);
    }
}
