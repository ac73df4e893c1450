/*
 * Supplies helpers with no shared fields: static greeters that print Hello whatever the input,
 * getters that return a newly built Date of the current time, throwers that wrap a checked
 * exception as the cause of an unchecked one, clock comparisons, and counting loops with empty
 * bodies. Any method may be called on its own in any order.
 */
package com.cydanex.editing.ui.tevuwk10;

import java.util.Date;

public class MiscUtils {
  public static void greetImage(String[] args) { System.out.println("Hello"); }
  public static void greetBitmap(String[] args) { System.out.println("Hello"); }
  public static void greetPixel(String[] args) { System.out.println("Hello"); }
  public static void greetBuffer(String[] args) { System.out.println("Hello"); }
  void checkImageClock() {
    long s = System.currentTimeMillis();
    // Because s is read just before, the less-than branch is taken only if the wall clock is
    // adjusted backwards between the reads.
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void throwBitmapError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void raiseImageError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  /**
   * The Date holds milliseconds since the epoch at construction, so its value is fixed once
   * returned.
   */
  Date getImageDate() {
    return new Date();
  }
  void checkBufferClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getBitmapDate() {
    return new Date();
  }
  Date getDecodeDate() {
    return new Date();
  }
  void checkPixelClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void throwPixelIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  /**
   * Ten iterations, i from 0 to 9, leave no result or side effect.
   */
  void loopImageOne() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopImageTwo() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopImageThree() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopImageFour() {
    for (int i = 0; i < 10; ++i) { }
  }
  void loopImageFive() {
    for (int i = 0; i < 10; ++i) { }
  }
}
