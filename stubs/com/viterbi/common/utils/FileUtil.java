// Stand-in for the maker's SDK (com.viterbi.common, not served): lets the system gallery know of a
// new media file.
package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtil {
    public static void notifyGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
