/*
 * An Android Activity whose onCreate inflates one layout; the other members are helpers with no
 * state that print Hello, return a fresh Date of the current time, throw an unchecked exception
 * wrapping a checked one, compare clock readings, or loop ten times with nothing in the body.
 */
package com.cydanex.editing.ui.tevuwk10;

import android.app.Activity;
import android.os.Bundle;

import com.llgytd.photoblender.R;

import java.util.Date;

public class EmptyActivity extends Activity {
  public static void greetGallery(String[] args) { System.out.println("Hello"); }
  void throwGalleryError() {
    // The thrown RuntimeException carries the caught Exception as its cause, whose message is
    // Failed.
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  void raiseGalleryError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getThumbnailDate() {
    return new Date();
  }
  Date getAlbumDate() {
    return new Date();
  }
  void throwAlbumError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getPhotoDate() {
    return new Date();
  }
  Date getCacheDate() {
    return new Date();
  }
  void raiseAlbumError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  @Override protected void onCreate(Bundle b) {
    // Calling super.onCreate first is required or the framework raises SuperNotCalledException;
    // the saved-state bundle b, null on a first launch, is passed through untouched.
    super.onCreate(b);
    setContentView(R.layout.junk_com_cydanex_editing_ui_tevuwk10_activity_kpxmno14);
  }
  Date getSharedDate() {
    return new Date();
  }
  void throwShareError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getExportDate() {
    return new Date();
  }
  Date getStorageDate() {
    return new Date();
  }
  void raiseShareError() {
    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }
  Date getBackupDate() {
    return new Date();
  }
  void checkGalleryClock() {
    long s = System.currentTimeMillis();
    // The equality test uses a third reading, so the stood-still message needs both later reads to
    // match s exactly.
    if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void spinGalleryOne() {
    for (int i = 0; i < 10; ++i) { }
  }
  void spinGalleryTwo() {
    for (int i = 0; i < 10; ++i) { }
  }
}
