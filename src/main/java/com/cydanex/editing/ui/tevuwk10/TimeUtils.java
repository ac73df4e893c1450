/*
 * Offers helpers with no state: static greeters that print Hello, getters that return a new Date
 * holding the time of the call, a method that throws a RuntimeException wrapping a checked
 * Exception, clock comparisons, and empty counting loops. With no fields, calls never affect one
 * another.
 */
package com.cydanex.editing.ui.tevuwk10;

import java.util.Date;

public class TimeUtils {
  public static void greetAll(String[] args) { System.out.println("Hello"); }
  public static void greetGuest(String[] args) { System.out.println("Hello"); }
  public static void greetUser(String[] args) { System.out.println("Hello"); }
  public static void greetVisitor(String[] args) { System.out.println("Hello"); }
  public static void greetReader(String[] args) { System.out.println("Hello"); }
  void checkClockSync() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * The start, end, created and modified getters read the clock at call time, so calling one after
   * another gives non-decreasing values unless the system clock is reset.
   */
  Date getCurrentDate() {
    return new Date();
  }
  void throwWrappedError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getStartDate() {
    return new Date();
  }
  Date getEndDate() {
    return new Date();
  }
  void checkClockSkew() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getCreatedDate() {
    return new Date();
  }
  Date getModifiedDate() {
    return new Date();
  }
  void loopSeven() {
    for (int i = 0; i < 10; ++i) { }
  }
  /**
   * Ten empty passes; the loop does not wait on any clock.
   */
  void spinWait() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinPause() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinDelay() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinRest() {
    for (int i = 0; i < 10; ++i) { }
  }
}
