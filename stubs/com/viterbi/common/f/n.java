// Stand-in for the maker's SDK (com.viterbi.common, not served): its output-folder helper.
package com.viterbi.common.f;

import android.content.Context;

import com.viterbi.common.utils.StorageUtils;

public class n {
    public static String b(Context context, String dirName) {
        return StorageUtils.getDirPath(context, dirName);
    }
}
