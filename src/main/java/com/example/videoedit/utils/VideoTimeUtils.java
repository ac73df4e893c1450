package com.example.videoedit.utils;

/**
 * Time stamps for the names of the videos the editor writes.
 */
public class VideoTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
