package com.cydanex.editing.common;

import android.util.DisplayMetrics;

import com.kongzue.dialogx.DialogX;
import com.viterbi.common.base.VTBApplication;

import io.paperdb.Paper;

/**
 * The application: sets up Paper and DialogX and keeps the screen size and the channel that the
 * privacy page and the ad core are told.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "";
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        DialogX.init(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
