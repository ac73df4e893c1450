package com.cydanex.editing.utils;

import android.content.Context;

import com.viterbi.common.utils.ShareUtil;

public class ShareUtils {
    /**
     * Shares a file of the app through its FileProvider.
     */
    public static void shareFile(Context context, String path) {
        ShareUtil.shareFile(context, "com.llgytd.photoblender.fileProvider", path);
    }
}
