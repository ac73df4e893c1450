/*
 * Launches the app's launcher activity under Robolectric, follows every activity it starts and
 * tracks the newest dialog until three seconds pass with neither changing. It then draws the last
 * screen and any open dialog into a PNG and prints the screen's name and the file path.
 */
package com.cydanex.editing;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import java.io.*;

/** Not a test: `mvn -B -q test -Dtest=AppStart` starts the app as the launcher would (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        Dialog dialog = null;
        long quietSince = System.currentTimeMillis();
        // Each new activity or dialog restarts the three-second quiet period; idling the main
        // looper runs the tasks queued so far.
        while (System.currentTimeMillis() - quietSince < 3000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
                quietSince = System.currentTimeMillis();
            }
            // Compared by reference, so a different dialog object counts as a change even if it is
            // the same class.
            if (ShadowDialog.getLatestDialog() != dialog) {
                dialog = ShadowDialog.getLatestDialog();
                quietSince = System.currentTimeMillis();
            }
        }
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        String shown = screen.getClass().getSimpleName();
        if (dialog != null && dialog.isShowing()) {
            shown += " with " + dialog.getClass().getSimpleName();
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            // Centres the dialog over the dimmed screen: a 1080 px wide screen and an 800 px
            // dialog give a 140 px left offset.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("App started; the screen showing: " + shown + "; picture: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and a visible window, so it can
        // be drawn later.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
