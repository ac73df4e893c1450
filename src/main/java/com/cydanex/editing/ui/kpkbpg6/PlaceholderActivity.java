/*
 * An Activity that sets one layout when created, plus helpers that neither read nor write any
 * shared state. Four static greet methods print "Hello", and four date methods each build a new
 * Date for the current instant. The failWith methods always throw a RuntimeException wrapping a
 * checked Exception. The clock checks print one of three messages from System.currentTimeMillis
 * comparisons, and three busyWait methods count to ten.
 */
package com.cydanex.editing.ui.kpkbpg6;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Depends on neither an instance nor its argument, so the output is the same for any args
     * value.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date object on each call, so two calls a millisecond apart yield distinct
     * objects whose getTime values differ by one.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        // This test passes only if the system clock moves back between readings. Otherwise control
        // falls to the equality test, which reads the clock once more.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        return new Date();
    }

    void checkClockStability() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so Activity's own state setup runs. savedInstanceState is null on a fresh
        // start and non-null after a configuration change.
        super.onCreate(savedInstanceState);
        // Sets the content view from the layout resource referenced through the app's R class.
        setContentView(R.layout.junk_com_cydanex_editing_ui_kpkbpg6_activity_yxhkdb1);
    }

    Date currentDateInfo() {
        return new Date();
    }

    /**
     * Exits only by throwing, with the caught Exception as the cause of the RuntimeException.
     */
    void failWithWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThird() {
        // Ten passes over an empty body, with nothing returned.
        for (int i = 0; i < 10; i++) {
        }
    }
}
