/*
 * Groups helpers with no state: static show methods that ignore their argument and print Hello to
 * standard output, methods that always end by throwing a RuntimeException whose cause is a checked
 * Exception with message Failed, clock comparisons over successive millisecond readings, and two
 * empty ten-step loops. No fields exist, so calls are independent.
 */
package com.cydanex.editing.ui.tevuwk10;

public class ErrorUtils {
  /**
   * Output goes to System.out; nothing is shown in any Android view.
   */
  public static void showNotice(String[] args) { System.out.println("Hello"); }
  public static void showAlert(String[] args) { System.out.println("Hello"); }
  public static void showWarning(String[] args) { System.out.println("Hello"); }
  public static void showPrompt(String[] args) { System.out.println("Hello"); }
  public static void showBanner(String[] args) { System.out.println("Hello"); }
  public static void showToast(String[] args) { System.out.println("Hello"); }
  public static void showDialog(String[] args) { System.out.println("Hello"); }
  public static void showTooltip(String[] args) { System.out.println("Hello"); }
  void throwFault() {
    // The try block never completes normally, so the catch always runs and the method never
    // returns.
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void checkTimeDrift() {
    long s = System.currentTimeMillis();
    // If the second read equals s but the third is 1 ms later, the last branch runs even though no
    // time had passed at the first comparison.
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void throwFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void rethrowFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void raiseFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void checkTimeOrder() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void raiseFault() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void checkTimeFlow() {
    long s = System.currentTimeMillis();
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void idleLoop() {
    for (int i = 0; i < 10; ++i) { }
  }
  void busyLoop() {
    for (int i = 0; i < 10; ++i) { }
  }
}
