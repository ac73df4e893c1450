/*
 * An Android Activity that only inflates its layout in onCreate. Its other members are
 * self-contained helpers with no shared fields: static methods print a fixed line, clock-check
 * methods compare repeated time readings, several Date methods each return a new current-time
 * object, and other methods run short empty loops or throw a wrapped RuntimeException. None of
 * them depends on a prior call.
 */
package com.cydanex.editing.ui.ojsxsp15;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class PreviewActivity extends Activity {

    /**
     * Prints the same fixed line regardless of args; showBanner and showIntro are identical.
     */
    public static void showSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkPreviewClock() {
        long beginMs = System.currentTimeMillis();

        // The clock is sampled up to three times. If the baseline is 2000 and the re-reads return
        // 2000 and 2000, "Time stood still!" prints. A tick to 2001 before the second re-read
        // instead yields the moving-forward message.
        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * previewDateStamp, previewClockValue, previewStamp, previewInstant and previewSnapshot do the
     * same: each call returns a separate new Date.
     */
    Date previewTimestamp() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed";
     * throwPreviewFailure and wrapPreviewFailure match it.
     */
    void failPreview() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkPreviewOrder() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations. The tiny and long variants use the same count of 10.
     */
    void pausePreviewShort() {
        for(int i=0; i<10; i++) {
        }
    }

    Date previewDateStamp() {
        return new Date();
    }

    Date previewClockValue() {
        return new Date();
    }

    void pausePreviewTiny() {
        for(int i=0; i<10; i++) {
        }
    }

    void checkPreviewDrift() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date previewStamp() {
        return new Date();
    }

    void pausePreviewLong() {
        for(int i=0; i<10; i++) {
        }
    }

    void throwPreviewFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date previewInstant() {
        return new Date();
    }

    void wrapPreviewFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date previewSnapshot() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the framework's own setup runs before the layout is
        // attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_cydanex_editing_ui_ojsxsp15_activity_ornxuh7);
    }
}
