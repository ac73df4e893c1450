/*
 * An Android Activity whose onCreate inflates one fixed layout resource and nothing more. Its
 * other members share no state and are not called from onCreate: static methods print a fixed line
 * to standard output, methods return fresh Date objects, methods compare successive clock readings
 * and print a verdict, one method always throws an unchecked exception, and several methods run
 * fixed ten-step empty loops.
 */
package com.cydanex.editing.ui.ojsxsp15;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Writes the fixed line to System.out whatever args holds, including null. The three static
     * methods below behave the same way.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each Date method here builds a new mutable Date at the current millisecond, so changing one
     * returned object never affects another.
     */
    Date createSnapshotDate() {
        return new Date();
    }

    Date createTimestamp() {
        return  new Date();
    }

    Date createDateStamp() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void reportClockCheck() {
        long now = System.currentTimeMillis();

        // The clock is read again in each condition, so the == test uses a third reading. For
        // example, with a baseline of 1000, a first re-read of 1000 and a second of 1001, neither
        // of the first two branches matches and the final message prints.
        if( System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRate() {
        long now = System.currentTimeMillis();

        if( System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        long now = System.currentTimeMillis();

        if( System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception with message Failed, catches it and rethrows it wrapped as the
     * cause of a RuntimeException, so the method never returns normally and callers need no throws
     * clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns. The five loop methods below are
     * identical.
     */
    void busyWaitShort() {
        for(int i=0; i<10; i++) {
        }
    }

    void busyWaitMedium() {
        for(int i=0; i<10; i++) {
        }
    }

    void busyWaitLong() {
        for(int i=0; i<10; i++) {
        }
    }

    void busyWaitMinimal() {
        for(int i=0; i<10; i++) {
        }
    }

    void busyWaitExtended() {
        for(int i=0; i<10; i++) {
        }
    }

    void busyWaitQuick() {
        for(int i=0; i<10; i++) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView; the framework raises an error for an
        // Activity that skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_cydanex_editing_ui_ojsxsp15_activity_mpdjan13);
    }
}
