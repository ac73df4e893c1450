/*
 * A plain class, not an Activity, holding helpers with no fields. Its static greet methods print a
 * fixed line. Its instance methods compare clock readings and print a verdict, return the current
 * Date, run ten-step empty loops, or throw a wrapped RuntimeException. The instance methods need
 * an object of this class but touch no instance state, so calls are independent and need no set
 * order.
 */
package com.cydanex.editing.ui.ojsxsp15;

import java.util.Date;

public class Greeter {

    /**
     * Prints Hello on its own line. args is never read, so an empty array or null gives the same
     * output. The four static greet methods below are copies of this one.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the local Exception "Failed" becomes the cause of the RuntimeException thrown
     * out. raiseFailure, propagateFailure and throwTaggedFailure do exactly the same.
     */
    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJump() {
        long base = System.currentTimeMillis();

        // base is read once, but the clock is read again in each if test. Equality is therefore
        // checked against a later reading than the one the < test saw, and a tick between them
        // sends control to the last branch.
        if( System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFlow() {
        long base = System.currentTimeMillis();

        if( System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date carrying the current time in milliseconds.
     */
    Date currentStamp() {
        return new Date();
    }

    /**
     * Loops i over 0 to 9 with an empty body; pauseAwhile, pauseLong and pauseQuick match it.
     */
    void pauseBriefly() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseAwhile() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseLong() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseQuick() {
        for(int i=0; i<10; i++) {
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        long base = System.currentTimeMillis();

        if( System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOffset() {
        long base = System.currentTimeMillis();

        if( System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTaggedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
