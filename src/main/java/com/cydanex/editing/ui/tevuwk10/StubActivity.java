/*
 * An Android Activity whose only lifecycle work is inflating a layout in onCreate. Around it sit
 * helpers with no state: static greeters that print Hello, date getters that each return a
 * separate new Date, methods that throw a RuntimeException wrapping a checked Exception, clock
 * comparisons, and loops that spin ten times with empty bodies. There are no fields, so helpers
 * share no data and may run in any order.
 */
package com.cydanex.editing.ui.tevuwk10;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class StubActivity extends Activity {
  public static void greetSettings(String[] args) { System.out.println("Hello"); }
  public static void greetPreferences(String[] args) { System.out.println("Hello"); }
  public static void greetOptions(String[] args) { System.out.println("Hello"); }
  public static void greetAccount(String[] args) { System.out.println("Hello"); }
  void throwSettingsError() {
    // The Exception is created, thrown and caught in one statement, so the only visible outcome is
    // the unchecked rethrow.
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void checkSettingsClock() {
    long s = System.currentTimeMillis();
    // When both later readings equal s the middle message prints, which is common since
    // consecutive reads often fall in the same millisecond.
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void raiseSettingsError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void throwSettingsIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  @Override protected void onCreate(Bundle b) {
    // The parent's onCreate must run first; skipping it makes the framework throw
    // SuperNotCalledException.
    super.onCreate(b);
    setContentView(R.layout.junk_com_cydanex_editing_ui_tevuwk10_activity_letvvi8);
  }
  void checkPrefsClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getSettingsDate() {
    return new Date();
  }
  Date getPrefsDate() {
    return new Date();
  }
  void checkOptionsClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void raiseOptionsError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void spinSettingsOne() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinSettingsTwo() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinSettingsThree() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinSettingsFour() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinSettingsFive() {
    for (int i = 0; i < 10; ++i) { }
  }
}
