/*
 * An Activity that shows a single layout resource once created and otherwise keeps no state. Its
 * other members are self-contained and share nothing. The greet methods print a fixed line, and
 * each failWith method always throws a RuntimeException wrapping a checked Exception. The busyWait
 * methods count to ten, and the clock checks compare System.currentTimeMillis readings and print
 * one of three messages.
 */
package com.cydanex.editing.ui.kpkbpg6;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

public class DecoyActivity extends Activity {

    /**
     * Static and independent of any Activity instance. args is ignored, and the only effect is
     * writing "Hello" to standard output.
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
     * The throw is caught at once by its own catch, so control always leaves through the
     * RuntimeException, which keeps the original Exception as its cause.
     */
    void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws SuperNotCalledException when
        // an Activity's onCreate skips it. Passing savedInstanceState through lets the framework
        // restore view state after the Activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the named layout from the app's generated R class and makes it this Activity's
        // whole view tree. Renaming that resource breaks compilation here.
        setContentView(R.layout.junk_com_cydanex_editing_ui_kpkbpg6_activity_spvmik10);
    }

    void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedOrigin() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
        // The counter runs from 0 up to 9 and the body is empty, so the method only spends a few
        // loop steps and returns.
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

    void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        // startTime and the two comparisons each call System.currentTimeMillis separately. This
        // branch is reached only if the wall clock is set back between readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the equality test's own fresh reading is later than startTime.
            System.out.println("Ok, time still moving forward");
        }
    }
}
