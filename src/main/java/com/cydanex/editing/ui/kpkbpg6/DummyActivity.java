/*
 * An Activity whose creation step only installs one layout. The remaining methods are stateless
 * helpers that touch no fields and can be called in any order. The clock checks print one of three
 * fixed messages by comparing System.currentTimeMillis readings, and four methods each return a
 * new Date for the current moment. The busyWait methods loop ten times, and the two static greet
 * methods print "Hello".
 */
package com.cydanex.editing.ui.kpkbpg6;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class DummyActivity extends Activity {

    /**
     * args is not read, so any array, null included, produces the same single line of output.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        // The equality test reads the clock again. If start and this read are both 500, the run
        // can still end in the last branch when the third read returns 501.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Returns a fresh Date on each call. currentTimestamp, currentDateTime and currentDateInfo
     * give the same result, apart from the instant each object is made.
     */
    Date currentDate() {
        return new Date();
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

    Date currentTimestamp() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the base Activity finishes its own setup and restores
        // saved state from the Bundle, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Replaces any existing content with the inflated layout resource. The identifier is a
        // compile-time constant from the app's R class.
        setContentView(R.layout.junk_com_cydanex_editing_ui_kpkbpg6_activity_stmytm12);
    }

    Date currentDateTime() {
        return new Date();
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

    void checkClockSkew() {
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

    void checkClockTrend() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateInfo() {
        return new Date();
    }

    void busyWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFifth() {
        // Ten empty iterations, with i from 0 to 9. No value is kept or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
