// Stand-in for the maker's SDK (com.viterbi.common, not served): the app's output folder of a given
// name under its external files folder, made if missing.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static String getDirPath(Context context, String dirName) {
        File dir = new File(context.getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
