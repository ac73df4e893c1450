/*
 * A fieldless helper class with no Activity or Date dependency. Its static methods each print a
 * fixed line. Its instance methods classify the clock from several currentTimeMillis readings, run
 * ten-step empty loops, or always throw a RuntimeException wrapping a checked Exception. No method
 * calls another, so any subset can be invoked in any order.
 */
package com.cydanex.editing.ui.ojsxsp15;

public class HelloPrinter {

    /**
     * Prints Hello whatever args contains. All eight static print methods have identical bodies.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck() {
        long begin = System.currentTimeMillis();

        // Each branch test reads the clock anew. The first branch can only run if the wall clock
        // is set backward between readings. The second runs only when both re-reads equal begin,
        // and otherwise the third prints.
        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        long begin = System.currentTimeMillis();

        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 to 9 with nothing in the body. waitBriefly and waitAwhile are the same.
     */
    void waitShortly() {
        for(int i=0; i<10; i++) {
        }
    }

    void logClockTrend() {
        long begin = System.currentTimeMillis();

        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a freshly thrown Exception "Failed" in a RuntimeException and throws it, so the method
     * never completes normally. crashWithCause, wrapAndThrow and rethrowFailure repeat this.
     */
    void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBriefly() {
        for(int i=0; i<10; i++) {
        }
    }

    void waitAwhile() {
        for(int i=0; i<10; i++) {
        }
    }

    void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
