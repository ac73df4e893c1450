/*
 * An Android Activity that sets a fixed layout in onCreate. Around that sit helpers with no shared
 * state: static methods print a fixed line, and several clock-check methods each classify three
 * currentTimeMillis readings. Several methods return a new current Date, two run ten-step empty
 * loops, and two always throw a RuntimeException wrapping a checked Exception. onCreate sits in
 * the middle of the class, but member order has no effect on behaviour.
 */
package com.cydanex.editing.ui.ojsxsp15;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class ResultActivity extends Activity {

    /**
     * Writes one fixed line; the footer, note and status variants do the same and ignore args.
     */
    public static void showResultHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void showResultFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void showResultNote(String[] args) {
        System.out.println("Hello");
    }

    public static void showResultStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkResultClock() {
        long beginMs = System.currentTimeMillis();

        // Three readings are involved: the baseline and one fresh read in each condition. Only a
        // backward step of the system clock makes the first branch true, and a tick between the
        // two re-reads skips the equality branch. checkResultOrder, checkResultDrift,
        // checkResultClockAgain and checkResultTrend all repeat this scheme.
        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkResultOrder() {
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
     * Builds a new Date for the current millisecond. resultSnapshot, resultInstant, resultStamp
     * and resultDateStamp behave the same.
     */
    Date resultTimestamp() {
        return new Date();
    }

    void checkResultDrift() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date resultSnapshot() {
        return new Date();
    }

    Date resultInstant() {
        return new Date();
    }

    Date resultStamp() {
        return new Date();
    }

    /**
     * The framework calls this on creation. super.onCreate must precede setContentView, and the
     * layout id is fixed at compile time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_cydanex_editing_ui_ojsxsp15_activity_slpixo14);
    }

    void checkResultClockAgain() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseResultBriefly() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Never returns normally: it throws Exception "Failed", catches it and rethrows it as the
     * cause of a RuntimeException, just like throwResultFailure.
     */
    void failResult() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body, matching pauseResultBriefly.
     */
    void pauseResultLong() {
        for(int i=0; i<10; i++) {
        }
    }

    Date resultDateStamp() {
        return new Date();
    }

    void throwResultFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkResultTrend() {
        long beginMs = System.currentTimeMillis();

        if( System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == beginMs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
