/*
 * An Activity that loads a single layout in onCreate; its remaining members are stand-alone and
 * share no fields. The failWith methods always end in a RuntimeException wrapping a checked
 * Exception. The clock checks compare System.currentTimeMillis readings and print one of three
 * lines. Three date methods return a new Date per call, and seven busyWait methods each run ten
 * empty iterations.
 */
package com.cydanex.editing.ui.kpkbpg6;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * Prints "Hello" whatever args holds, including null.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The only way out is the RuntimeException, whose cause is the Exception thrown inside the
     * try, with message "Failed".
     */
    void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        // With startTime 2000 and this read also 2000, the next test reads the clock again. A
        // reading of 2000 prints "Time stood still!", and 2001 prints the forward message.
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
        // Calls the base class first, as Android requires of every onCreate override, and passes
        // the saved Bundle through.
        super.onCreate(savedInstanceState);
        // The layout id comes from the app's generated R class and must name an existing layout
        // resource.
        setContentView(R.layout.junk_com_cydanex_editing_ui_kpkbpg6_activity_sucliq16);
    }

    Date currentDate() {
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

    void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like currentDate, this allocates a separate object for each call.
     */
    Date currentTimestamp() {
        return new Date();
    }

    Date currentDateTime() {
        return new Date();
    }

    void failWithWrappedCause() {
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

    void failWithWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeventh() {
        // Counts i from 0 to 9 with an empty body, then returns.
        for (int i = 0; i < 10; i++) {
        }
    }
}
