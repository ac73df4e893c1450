/*
 * Formats epoch milliseconds as text in the default locale; the two shortcuts pass the current
 * time with a fixed pattern.
 */
package com.cydanex.editing.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /**
     * The current time as a file-name stamp, to the millisecond.
     */
    public static String getNowDate() {
        return formatDateTime(System.currentTimeMillis(), "yyyyMMddHHmmssSSS");
    }

    public static String getCurrentDate() {
        return formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateTime(long millis, String pattern) {
        // A new formatter for each call means no formatter state is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
