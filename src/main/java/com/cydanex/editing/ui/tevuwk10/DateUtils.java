/*
 * Holds helpers with no fields: static greeters that print Hello, date getters that build a new
 * Date at the moment of the call, methods that wrap a checked exception in an unchecked one, clock
 * comparisons, and loops that count to ten with empty bodies. The methods share nothing and may be
 * called in any order.
 */
package com.cydanex.editing.ui.tevuwk10;

import java.util.Date;

public class DateUtils {
  public static void greetHost(String[] args) { System.out.println("Hello"); }
  public static void greetLocal(String[] args) { System.out.println("Hello"); }
  /**
   * A new Date is built per call, so two calls return distinct objects and changing one leaves the
   * other intact.
   */
  Date getCreationDate() {
    return new Date();
  }
  void throwWrappedIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void throwWrappedFault() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void raiseIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getLoadDate() {
    return new Date();
  }
  void checkClockOffset() {
    long s = System.currentTimeMillis();
    // The first branch can fire only if the system clock is set back between readings, since
    // currentTimeMillis follows wall-clock time.
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void checkClockLag() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void checkClockAhead() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getUpdateDate() {
    return new Date();
  }
  void checkClockBehind() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * The counter runs from 0 to 9 and the body is empty, so the method returns with no effect.
   */
  void loopOnce() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopTwice() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopThrice() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopQuad() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopFive() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopSix() {
    for (int i = 0; i < 10; ++i) { }
  }
}
