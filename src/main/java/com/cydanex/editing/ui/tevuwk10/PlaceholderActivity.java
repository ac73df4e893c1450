/*
 * An Android Activity that on creation passes its saved state to the parent and inflates one
 * layout resource. The other members are helpers with no state: static greeters printing Hello,
 * getters returning a new Date, methods that throw a RuntimeException wrapping a checked
 * Exception, clock comparisons over repeated currentTimeMillis reads, and empty ten-step loops. No
 * fields are shared, so none of the helpers depend on lifecycle state or on each other.
 */
package com.cydanex.editing.ui.tevuwk10;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
  /**
   * Nothing reads the argument, so null is accepted.
   */
  public static void greetCrop(String[] args) { System.out.println("Hello"); }
  public static void greetRotate(String[] args) { System.out.println("Hello"); }
  public static void greetResize(String[] args) { System.out.println("Hello"); }
  void checkCropClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void throwCropError() {
    // Wrapping lets the checked Exception escape a method with no throws clause; callers catch
    // RuntimeException and read getCause for the message Failed.
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getCropDate() {
    return new Date();
  }
  void raiseCropError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getTrimDate() {
    return new Date();
  }
  Date getResizeDate() {
    return new Date();
  }
  void throwCropIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void checkCropTime() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  @Override protected void onCreate(Bundle b) {
    super.onCreate(b);
    // The layout is inflated into the window's content area, replacing anything set earlier.
    setContentView(R.layout.junk_com_cydanex_editing_ui_tevuwk10_activity_lbnfrp15);
  }
  void checkRotateClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void checkResizeClock() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void raiseCropIssue() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getCropTimestamp() {
    return new Date();
  }
  /**
   * An empty loop of ten passes; the counter is local and nothing escapes.
   */
  void spinCropOne() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinCropTwo() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinCropThree() {
    for (int i = 0; i < 10; ++i) { }
  }
}
