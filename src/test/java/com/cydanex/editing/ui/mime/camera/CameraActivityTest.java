/*
 * Drives the camera screen under Robolectric by clicking its views and draining the main looper,
 * then checks the camera view's layout params, filter, flash and facing, the watermark bubbles
 * placed inside it, and the photos written under CameraActivity.PHOTO_PATHS. No real camera opens,
 * so a capture is simulated: a JPEG made with ffmpeg is wrapped in a PictureResult.Stub and passed
 * by reflection to the CameraView's private callbacks object, which is where a camera engine would
 * deliver it. Every interaction helper drains the looper before returning, so work the screen
 * posts has run by the time a test asserts.
 */
package com.cydanex.editing.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.common.App;
import com.cydanex.editing.utils.DimenUtil;
import com.cydanex.editing.widget.view.stickerview.BubbleTextView;
import com.llgytd.photoblender.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a freshly
     * set-up activity and camera view.
     */
    private final CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    /**
     * This view is also the root searched for bubbles and the target of the simulated finger
     * touches.
     */
    private final CameraView camera = activity.findViewById(R.id.camera);

    /**
     * Clicks the view, then runs all work already posted to the main looper, so handlers that post
     * their effects finish before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Walks the tree depth first in child order and collects bubbles without looking inside them.
     * It returns the same list it was given, so callers can pass a new list inline, and the result
     * follows child order, which the watermark test relies on to find the date bubble first.
     */
    private static List<BubbleTextView> bubbles(View view, List<BubbleTextView> found) {
        if (view instanceof BubbleTextView) {
            found.add((BubbleTextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bubbles(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Down time and event time are equal, so each ACTION_DOWN starts a new gesture. Dispatch runs
     * synchronously, so the event goes back to the pool only after the view has handled it.
     */
    private static void touch(View view, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Index 1 of the relative compound drawables is the top one. Drawables loaded from the same
     * resource share a ConstantState, so comparing those states tells which icon is set without
     * comparing pixels.
     */
    private boolean topIcon(int viewId, int iconId) {
        return ((TextView) activity.findViewById(viewId)).getCompoundDrawablesRelative()[1].getConstantState()
                == activity.getResources().getDrawable(iconId).getConstantState();
    }

    @Test
    public void controlsCycleRatioMarkFilterToggleAutoSaveAndFacing() {
        // Full -> 4:3 -> 9:16 -> 1:1 -> Full; each ratio's w:h (portrait screen) or the whole screen.
        String[] labels = {"4:3", "9:16", "1:1", "Full"};
        // Width:height pairs for the first three labels; the fourth step, Full, has no pair and is
        // checked against the screen size.
        int[][] ratios = {{4, 3}, {9, 16}, {1, 1}};
        for (int i = 0; i < labels.length; i++) {
            click(R.id.proportion);
            assertEquals(labels[i], ((TextView) activity.findViewById(R.id.proportion)).getText().toString());
            ViewGroup.LayoutParams params = camera.getLayoutParams();
            if (i < 3) {
                // Cross-multiplying avoids float division: width*h - height*w is 0 for an exact
                // ratio, and a delta of w+h allows each side to be rounded by about a pixel. For
                // 4:3 with 1080x810 the result is 3240-3240 = 0; with a height of 811 it is -4,
                // which is still within 7.
                assertEquals(0, params.width * ratios[i][1] - params.height * ratios[i][0], ratios[i][0] + ratios[i][1]);
            } else {
                assertEquals(App.screenWidth, params.width);
                assertEquals(App.screenHeight, params.height);
            }
        }

        click(R.id.filter);
        assertEquals(View.VISIBLE, visibility(R.id.layout));
        ViewGroup strip = activity.findViewById(R.id.ll_effect_container);
        // The first entry in the strip is the no-filter entry, checked by its label.
        assertEquals("原图", ((TextView) strip.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        strip.getChildAt(1).performClick();
        // Advances the looper clock by 500 ms so that work the click posts with a delay also runs;
        // idle() alone runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(camera.getFilter() instanceof BlackAndWhiteFilter);
        // The selected entry's label grows to 100 dp and drops back to 30 dp once another entry is
        // chosen, as checked below.
        assertEquals(DimenUtil.dp2px(activity, 100), strip.getChildAt(1).findViewById(R.id.tv).getLayoutParams().height);
        // While a filter is active, the light button is hidden, and picking an entry also closes
        // the filter panel.
        assertEquals(View.INVISIBLE, visibility(R.id.light));
        assertEquals(View.INVISIBLE, visibility(R.id.layout));
        // With a filter set, take() uses the snapshot that carries it, flash on or not.
        camera.setFlash(Flash.ON);
        click(R.id.take);
        assertEquals(Flash.OFF, camera.getFlash());
        strip.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(camera.getFilter() instanceof NoFilter);
        assertEquals(DimenUtil.dp2px(activity, 30), strip.getChildAt(1).findViewById(R.id.tv).getLayoutParams().height);
        assertEquals(View.VISIBLE, visibility(R.id.light));

        assertTrue(topIcon(R.id.repair, R.mipmap.iv_auto_save_on));
        click(R.id.repair);
        assertTrue(topIcon(R.id.repair, R.mipmap.iv_auto_save_off));
        click(R.id.repair);
        assertTrue(topIcon(R.id.repair, R.mipmap.iv_auto_save_on));

        // Each expectation is taken relative to the starting facing, so the test passes whichever
        // side the activity opens on.
        Facing first = camera.getFacing();
        click(R.id.reversal);
        assertEquals(first == Facing.BACK ? Facing.FRONT : Facing.BACK, camera.getFacing());
        click(R.id.reversal);
        assertEquals(first, camera.getFacing());
    }

    @Test
    public void watermarkBubblesAddEditDeleteAndPositionAsksForLocation() {
        click(R.id.point);
        // Choosing an entry closes the panel, so it has to be reopened before the second entry is
        // added.
        assertEquals(View.VISIBLE, visibility(R.id.watermark));
        click(R.id.w_date);
        assertEquals(View.GONE, visibility(R.id.watermark));
        click(R.id.point);
        click(R.id.w_div);
        List<BubbleTextView> added = bubbles(camera, new ArrayList<>());
        assertEquals(2, added.size());
        // The date bubble shows the current date and time as digits in the form year-month-day
        // hour:minute:second.
        assertTrue(added.get(0).getText().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        BubbleTextView bubble = added.get(1);
        assertEquals("双击编辑文字", bubble.getText());

        // A bubble counts for take(): with the flash on, the snapshot that carries it is taken and
        // the flash is turned off. (The light button works only on an open camera, so the
        // device's flash state is set directly.)
        camera.setFlash(Flash.ON);
        click(R.id.take);
        assertEquals(Flash.OFF, camera.getFlash());

        // A double tap on the bubble (through the camera view, as the finger would) opens the input dialog; done writes the text into the bubble.
        float x = bubble.getBubbleBounds().centerX();
        float y = bubble.getBubbleBounds().centerY();
        long t = SystemClock.uptimeMillis();
        touch(camera, t, MotionEvent.ACTION_DOWN, x, y);
        touch(camera, t + 50, MotionEvent.ACTION_UP, x, y);
        // The second tap starts 150 ms after the first with its own down time, which makes the
        // pair a double tap and not one long press.
        touch(camera, t + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(camera, t + 200, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText input = dialog.findViewById(R.id.et_bubble_input);
        assertEquals("双击编辑文字", input.getText().toString());
        input.setText("你好ab");
        // The counter is read straight after setText without a looper drain, and it shows 3 for
        // this four-character mixed text.
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tv_show_count)).getText().toString());
        dialog.findViewById(R.id.tv_action_done).performClick();
        assertEquals("你好ab", bubble.getText());

        // The delete mark at the bubble's top right corner removes it.
        touch(camera, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                bubble.getBubbleBounds().right, bubble.getBubbleBounds().top);
        // A single ACTION_DOWN on the corner detaches the bubble at once, and the date bubble is
        // the one left.
        assertNull(bubble.getParent());
        assertEquals(1, bubbles(camera, new ArrayList<>()).size());

        // Position asks for location; the panel closes on the answer.
        click(R.id.point);
        click(R.id.w_position);
        // The shadow records the request, and its request code is passed back so that the activity
        // matches the answer to its own request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, visibility(R.id.watermark));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery copy decodes the JPEG with ImageDecoder
    public void photoIsSavedUnderPhotosAndShownInPreview() throws Exception {
        // With no photo taken yet, tapping the thumbnail only shows a toast.
        click(R.id.pic);
        assertEquals("暂无预览", ShadowToast.getTextOfLatestToast());

        click(R.id.take);
        // The preview panel appears on take() itself, before any picture data has arrived.
        assertEquals(View.VISIBLE, visibility(R.id.cl_preview_photo));
        // The device's part: the engine hands the captured JPEG to the view's callbacks.
        File jpeg = new File(activity.getCacheDir(), "shot.jpg");
        // ffmpeg writes one solid 64x48 frame; the .jpg extension selects the JPEG format, and -y
        // overwrites a file left from an earlier run.
        TestMedia.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=64x48",
                "-frames:v", "1", jpeg.getAbsolutePath());
        // The stub's fields describe the JPEG above, with its size equal to the frame ffmpeg made
        // and its facing taken from the view.
        PictureResult.Stub stub = newStub();
        stub.data = Files.readAllBytes(jpeg.toPath());
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(64, 48);
        stub.facing = camera.getFacing();
        stub.isSnapshot = true;
        // mCameraCallbacks is private and its class need not be public, so both the field and the
        // method are opened through reflection before the call.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object engineCallbacks = callbacks.get(camera);
        Method dispatch = engineCallbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);

        // A picture that can't be written (the photo folder is a plain file here) is reported.
        File photos = new File(CameraActivity.PHOTO_PATHS);
        // delete() removes an empty folder left from before. createNewFile must then succeed,
        // leaving a plain file where the folder is expected.
        photos.delete();
        assertTrue(photos.createNewFile());
        dispatch.invoke(engineCallbacks, stub);
        // Saving runs off the main thread, so the test polls for up to 10 s for the failure toast.
        TestMedia.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A real folder is put back so that the second delivery can be saved.
        assertTrue(photos.delete() && photos.mkdirs());

        dispatch.invoke(engineCallbacks, stub);

        android.widget.ImageView shown = activity.findViewById(R.id.iv_show_photo);
        TestMedia.waitFor(() -> shown.getDrawable() != null, 10000);
        // Exactly one .jpg must exist, and its length must equal the delivered byte count, so the
        // bytes were written out as received.
        File[] saved = new File(CameraActivity.PHOTO_PATHS).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertEquals(stub.data.length, saved[0].length());

        click(R.id.iv_save_back);
        assertEquals(View.GONE, visibility(R.id.cl_preview_photo));
        // The thumbnail loads asynchronously after the preview closes, and once it is set, tapping
        // it opens the preview and no longer shows a toast.
        TestMedia.waitFor(() -> ((android.widget.ImageView) activity.findViewById(R.id.pic)).getDrawable() != null, 10000);
        click(R.id.pic);
        assertEquals(View.VISIBLE, visibility(R.id.cl_preview_photo));
    }

    /**
     * The Stub constructor is not accessible from here, so it is opened through reflection.
     */
    private static PictureResult.Stub newStub() throws Exception {
        java.lang.reflect.Constructor<PictureResult.Stub> constructor = PictureResult.Stub.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        // The second press comes right after the first, which is well inside the two-second
        // window.
        activity.onBackPressed();
        // utilcodex shows its toast text in its own view.
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("再按一次退出相机", hint.getText().toString());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
