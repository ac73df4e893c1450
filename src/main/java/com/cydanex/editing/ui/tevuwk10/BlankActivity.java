/*
 * An Android Activity that inflates a single layout in onCreate and carries helpers with no state:
 * static greeters printing Hello, getters returning a new Date of the current time, methods
 * throwing a wrapped exception, clock comparisons and empty ten-pass loops. No helper calls
 * another, so no call order matters.
 */
package com.cydanex.editing.ui.tevuwk10;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class BlankActivity extends Activity {
  /**
   * The args array is never read, so null or empty input still prints the same line.
   */
  public static void greetFilter(String[] args) { System.out.println("Hello"); }
  public static void greetPreset(String[] args) { System.out.println("Hello"); }
  public static void greetEffect(String[] args) { System.out.println("Hello"); }
  public static void greetSetup(String[] args) { System.out.println("Hello"); }
  public static void greetHistory(String[] args) { System.out.println("Hello"); }
  /**
   * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
   * callers need no throws clause.
   */
  void throwFilterError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getFilterDate() {
    return new Date();
  }
  Date getPresetDate() {
    return new Date();
  }
  void checkFilterTime() {
    long s = System.currentTimeMillis();
    // Each test reads the clock anew; with s at 1000, a second read of 1000 and a third of 1001,
    // neither earlier test passes and the forward message prints.
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getRecentDate() {
    return new Date();
  }

  @Override protected void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk_com_cydanex_editing_ui_tevuwk10_activity_jwjwpm12);
  }
  void checkFilterClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void throwFilterIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void raiseFilterIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void spinFilterOne() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinFilterTwo() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinFilterThree() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinFilterFour() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinFilterFive() {
    for (int i = 0; i < 10; ++i) { }
  }
}
