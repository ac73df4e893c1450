/*
 * Output helpers that share no state, all writing to System.out rather than a logging API. Static
 * methods print a fixed greeting, and instance methods classify the clock from repeated
 * currentTimeMillis readings. Others return the current Date, throw a wrapped RuntimeException, or
 * run ten-step empty loops. Each method stands alone, so no order of calls is needed.
 */
package com.cydanex.editing.ui.ojsxsp15;

import java.util.Date;

public class HelloLogger {

    /**
     * Every static log method prints the same literal and does not read args.
     */
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logPrompt(String[] args) {
        System.out.println("Hello");
    }

    void logClockDelta() {
        long begin = System.currentTimeMillis();

        // The < test and the == test each take a fresh clock reading. With begin at 500 and
        // readings of 500 and 501, the code prints the moving-forward message even though the
        // first re-read matched begin. The other clock methods in this class use the same
        // three-reading scheme.
        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a freshly allocated Date for the moment of the call.
     */
    Date logTimestamp() {
        return new Date();
    }

    void logClockRate() {
        long begin = System.currentTimeMillis();

        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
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
     * The caught Exception is passed as the cause, so a stack trace shows both the
     * RuntimeException and the original Failed exception. raiseLogFailure and wrapLogFailure are
     * identical.
     */
    void logFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLogFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState() {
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
     * Ten iterations with an empty body, then return. pauseLogShort, pauseLogMedium and
     * pauseLogLong match it.
     */
    void pauseLogBriefly() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Same logic as logClockDelta: a baseline plus two later readings decide which of the three
     * messages prints.
     */
    void logClockTrendEntry() {
        long begin = System.currentTimeMillis();

        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLogShort() {
        for(int i=0; i<10; i++) {
        }
    }

    void wrapLogFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder() {
        long begin = System.currentTimeMillis();

        if( System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == begin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLogMedium() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseLogLong() {
        for(int i=0; i<10; i++) {
        }
    }
}
