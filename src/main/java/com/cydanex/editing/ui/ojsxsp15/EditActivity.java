/*
 * An Android Activity that sets a single layout in onCreate. Alongside it sit standalone helpers
 * that share no fields: static methods that print a fixed line, methods that compare clock
 * readings and print one of three messages, several methods that always end in a wrapped
 * RuntimeException, Date factories, and short empty loops. Each helper can be called in any order,
 * because none reads or writes state left by another.
 */
package com.cydanex.editing.ui.ojsxsp15;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class EditActivity extends Activity {

    /**
     * Ignores args and prints the same line. All six static show methods have identical bodies, so
     * a change here has to be copied to each of them.
     */
    public static void showEditHint(String[] args) {
        System.out.println("Hello");
    }

    public static void showEditTip(String[] args) {
        System.out.println("Hello");
    }

    public static void showEditNote(String[] args) {
        System.out.println("Hello");
    }

    public static void showEditSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void showEditLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void showEditTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control always leaves by exception: the checked Exception "Failed" is caught and rethrown as
     * the cause of a RuntimeException. abortEdit, raiseEditFailure, propagateEditFailure and
     * wrapEditFailure follow the same pattern, so getCause().getMessage() on the thrown exception
     * yields Failed.
     */
    void failEdit() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkEditClock() {
        long beginMs = System.currentTimeMillis();

        // Each comparison calls currentTimeMillis again rather than reusing one reading. If the
        // clock ticks between the two re-reads (1000, then 1000, then 1001 against a baseline of
        // 1000), the code skips the stood-still branch and prints the moving-forward message.
        // Wall-clock time can also step backward after a system clock change, which is the only
        // way the first branch fires.
        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkEditOrder() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortEdit() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time on every call, so callers own the returned object.
     */
    Date editTimestamp() {
        return new Date();
    }

    Date editDateStamp() {
        return new Date();
    }

    /**
     * Ten empty iterations with no result or side effect; pauseEditLong uses the same count.
     */
    void pauseEditBriefly() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseEditLong() {
        for(int i=0; i<10; i++) {
        }
    }

    void raiseEditFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateEditFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkEditDrift() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapEditFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set after super.onCreate so that the Activity's window exists first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_cydanex_editing_ui_ojsxsp15_activity_oypndd3);
    }
}
