/*
 * Exercises the subtitle and sticker screens end to end. A test video is opened through each
 * screen's startActivity, stickers are added or edited, and saving must finish the screen, write
 * the video and a PNG overlay mask to the tag folder, and record the video. The check decodes the
 * frame at one second from both the source and the result to raw RGB with ffmpeg. Where the mask
 * is opaque the two frames must differ a lot; where no mask pixel lies within 3 px they must
 * match. The mask and out fields carry state from saveAndCheck to colourIn.
 */
package com.cydanex.editing.ui.mime.tags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.dao.DatabaseManager;
import com.cydanex.editing.widget.view.VideoGLSurfaceView;
import com.llgytd.photoblender.R;
import com.viterbi.common.utils.StorageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagScreensTest {
    /**
     * Gives each test a fresh folder for its input video and its raw frame files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File video;
    /**
     * Holds the decoded PNG overlay found in the output folder. It is set only by saveAndCheck.
     */
    private Bitmap mask;
    /**
     * Holds the result frame as packed RGB24: 3 bytes per pixel, row-major and 320 pixels wide.
     */
    private byte[] out;

    /** Opens the screen through its startActivity, then plays the host: the shadow player gets the video's size, the GL thread's texture is handed over. */
    private SubtitleActivity open(boolean emoji) throws Exception {
        return open(emoji, true);
    }

    private SubtitleActivity open(boolean emoji, boolean ready) throws Exception {
        video = TestMedia.makeVideo(tmp.newFile("in.mp4"), 2);
        // Robolectric's MediaPlayer does not read the real file, so a 2000 ms duration is
        // registered for this path to let it prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Every MediaPlayer created after this reports 320x240, the size that all the pixel loops
        // below assume.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 320);
            ReflectionHelpers.setField(shadow, "videoHeight", 240);
        });
        // A bare host activity captures the intent that startActivity builds, so the screen is
        // launched with the same extras real callers send.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (emoji) EmojiActivity.startActivity(from, video.getAbsolutePath());
        else SubtitleActivity.startActivity(from, video.getAbsolutePath());
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends SubtitleActivity> screen = emoji ? EmojiActivity.class : SubtitleActivity.class;
        // EmojiActivity extends SubtitleActivity, so both screens are built and returned through
        // one type.
        SubtitleActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        // When ready is false, the GL view's surface callback is never invoked; the failure test
        // needs this.
        if (!ready) return activity;
        VideoGLSurfaceView gl = activity.findViewById(R.id.glsurfaceview);
        ReflectionHelpers.<VideoGLSurfaceView.SurfaceCallback>getField(gl, "callback").onSurface(new SurfaceTexture(0));
        // Runs whatever the surface callback posted to the main looper before the screen is used.
        idle();
        return activity;
    }

    /** Saves; checks the screen closes and records the new video, named by the screen's title, which differs from the source just where the overlay's stickers lie. */
    private void saveAndCheck(SubtitleActivity activity, String name) throws Exception {
        activity.findViewById(R.id.save).performClick();
        // Export is asynchronous, so this polls up to 60 s for the screen to finish.
        TestMedia.waitFor(activity::isFinishing, 60000);
        File[] dir = new File(StorageUtils.getDirPath(activity, "videoEd" + File.separator + "tagVideo")).listFiles();
        File result = null;
        // Every .png is decoded as the mask and any other file becomes the result, so the folder
        // must hold only this save's output.
        for (File f : dir) {
            byte[] bytes = Files.readAllBytes(f.toPath());
            if (f.getName().endsWith(".png")) mask = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            else result = f;
        }
        assertTrue(result.getName().startsWith(name));
        String path = result.getPath();
        // The result's path must appear among the history records.
        assertTrue(DatabaseManager.getInstance(activity).getRecordDao().getAll().stream().anyMatch(r -> r.getPath().equals(path)));
        byte[] in = frame(video);
        out = frame(result);
        double inside = 0, outside = 0;
        int nIn = 0, nOut = 0;
        // Pixels near the mask but not above half alpha count toward neither sum, so the soft
        // edges around stickers are left out.
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                double d = diff(in, out, x, y);
                if (Color.alpha(mask.getPixel(x, y)) > 128) {
                    inside += d;
                    nIn++;
                } else if (clear(x, y)) {
                    outside += d;
                    nOut++;
                }
            }
        }
        // Inside, more than 200 pixels with a mean channel difference above 40 of 255 show the
        // overlay was burned in. Outside, a mean under 3 means the rest of the frame barely
        // changed in re-encoding.
        assertTrue(nIn > 200 && inside / nIn > 40);
        assertTrue(outside / nOut < 3);
    }

    /**
     * Returns true when no mask pixel in the 7x7 window around (x, y) has any alpha. The window is
     * clipped at the frame's borders.
     */
    private boolean clear(int x, int y) {
        for (int dy = -3; dy <= 3; dy++)
            for (int dx = -3; dx <= 3; dx++)
                if (x + dx >= 0 && y + dy >= 0 && x + dx < 320 && y + dy < 240 && Color.alpha(mask.getPixel(x + dx, y + dy)) > 0) return false;
        return true;
    }

    private static double diff(byte[] a, byte[] b, int x, int y) {
        // Gives the offset into packed RGB24. For example, x=2, y=1 gives 3*(320+2)=966. The
        // result is the mean absolute difference over the three channels, from 0 to 255.
        int p = 3 * (y * 320 + x), sum = 0;
        for (int c = 0; c < 3; c++) sum += Math.abs((a[p + c] & 255) - (b[p + c] & 255));
        return sum / 3.0;
    }

    private byte[] frame(File file) throws Exception {
        File raw = tmp.newFile();
        // Seeks to one second and writes a single frame as rgb24. -y is needed because tmp.newFile
        // has already created the target file.
        TestMedia.run("ffmpeg", "-y", "-v", "error", "-ss", "1", "-i", file.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath());
        return Files.readAllBytes(raw.toPath());
    }

    /** Mean colour of the output where the overlay is opaque, in rows [top, bottom). */
    private int[] colourIn(int top, int bottom) {
        // sum[3] counts the sampled pixels. A band with no pixel above alpha 200 makes the long
        // division throw ArithmeticException.
        long[] sum = new long[4];
        for (int y = top; y < bottom; y++)
            for (int x = 0; x < 320; x++)
                if (Color.alpha(mask.getPixel(x, y)) > 200) {
                    for (int c = 0; c < 3; c++) sum[c] += out[3 * (y * 320 + x) + c] & 255;
                    sum[3]++;
                }
        return new int[]{(int) (sum[0] / sum[3]), (int) (sum[1] / sum[3]), (int) (sum[2] / sum[3])};
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View v, float x, float y, float toX, float toY) {
        // All three events share one timestamp. A call with the same start and end point is a tap,
        // and two such calls form the double tap used below.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static View withTag(View v, Object tag) {
        // Tags are compared with tag.equals, so a boxed Integer colour matches a view tagged with
        // the same int.
        if (tag.equals(v.getTag())) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View found = withTag(((ViewGroup) v).getChildAt(k), tag);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void subtitleBurnsTheEditedTextStickersIntoTheVideo() throws Exception {
        SubtitleActivity activity = open(false);
        View stickers = activity.findViewById(R.id.sticker_view);
        activity.findViewById(R.id.iv_add).performClick();
        // Each click adds one text sticker.
        activity.findViewById(R.id.iv_add).performClick();
        // Both lie a quarter down the preview, the second on top: a double tap opens it for editing.
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 4f + 4;
        touch(stickers, cx, cy, cx, cy);
        touch(stickers, cx, cy, cx, cy);
        EditText text = activity.findViewById(R.id.et_text);
        // The editor opens with the sticker's default text.
        assertTrue(text.getVisibility() == View.VISIBLE && text.getText().toString().equals("双击编辑文字"));
        text.setText("HELLO");
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(40);
        activity.findViewById(R.id.cl_color).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the colour swatch tagged Color.RED, then confirms the dialog.
        withTag(dialog.getWindow().getDecorView(), Color.RED).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Drag the edited sticker to the lower half of the preview.
        touch(stickers, cx, cy, cx, stickers.getHeight() * 0.75f);
        // The expected name prefix is the subtitle screen's title.
        saveAndCheck(activity, "添加字幕");
        // Rows 120 to 240 hold the sticker dragged to the lower half. The top half holds the
        // untouched one.
        int[] edited = colourIn(120, 240), other = colourIn(0, 120);
        // The edited sticker must come out red.
        assertTrue(edited[0] > 180 && edited[1] < 80 && edited[2] < 80);
        // The other sticker must stay light, with every channel above 180.
        assertTrue(Math.min(other[0], Math.min(other[1], other[2])) > 180);
    }

    @Test
    public void saveBeforeTheVideoIsReadyReportsTheFailure() throws Exception {
        // Until the player is prepared the overlay has no scale, so the export chain fails.
        SubtitleActivity activity = open(false, false);
        activity.findViewById(R.id.save).performClick();
        // Polls up to 10 s for the failure toast, because the export chain reports its error
        // asynchronously.
        TestMedia.waitFor(() -> "处理失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The private progress dialog, read by reflection, must be dismissed after the failure.
        assertFalse(ReflectionHelpers.<Dialog>getField(activity, "dialog").isShowing());
    }

    @Test
    public void stickerBurnsThePictureIntoTheVideo() throws Exception {
        SubtitleActivity activity = open(true);
        ((ViewGroup) activity.findViewById(R.id.ll_emoji)).getChildAt(0).performClick();
        saveAndCheck(activity, "添加贴纸");
        int[] yellow = colourIn(0, 240);
        // Expects the sticker to average yellow: high red and green, low blue.
        assertTrue(yellow[0] > 200 && yellow[1] > 150 && yellow[2] < 80);
    }
}
