/*
 * Checks the launcher's consent dialog. launch() builds a LauncherActivity and waits until it
 * either finishes or shows a PermissionsDialog, then returns the latest dialog. tap() clicks a
 * view and returns whatever activity the current launcher started. After the user agrees,
 * MainActivity opens, and a second launch goes straight to it without a new dialog. The two links
 * open the agreement and privacy pages with the expected type extra, and disagreeing closes the
 * launcher without starting anything.
 */
package com.cydanex.editing.ui.mime.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.cydanex.editing.TestMedia;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Kept as a field so that tap() reads the started activities of the launcher built most
     * recently.
     */
    private LauncherActivity launcher;

    private PermissionsDialog launch() throws InterruptedException {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // || binds more loosely than &&, so finishing alone ends the wait; otherwise a consent
        // dialog must be showing. The test polls for up to 5 s.
        TestMedia.waitFor(() -> launcher.isFinishing() || ShadowDialog.getLatestDialog() instanceof PermissionsDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000);
        // If the launcher finished without showing a dialog, this is still the dialog from the
        // earlier launch, which the agree test relies on.
        return (PermissionsDialog) ShadowDialog.getLatestDialog();
    }

    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text contains the string, and throws if none does.
        return (TextView) found.get(0);
    }

    private Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing.
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void agreeOpensMainAndTheNextLaunchSkipsTheDialog() throws Exception {
        PermissionsDialog dialog = launch();
        assertEquals(MainActivity.class.getName(), tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE)).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Getting the same dialog object back shows that the second launch showed no new dialog,
        // because the agreement was remembered.
        assertSame(dialog, launch());
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenTheirPagesAndDisagreeLeaves() throws Exception {
        PermissionsDialog dialog = launch();
        // Each row holds the link text to tap, the expected type extra, and a text to find on the
        // opened page.
        for (String[] link : new String[][]{{"《用户协议》", "agreement", "用户协议"}, {"《隐私政策》", "privacy", "隐私政策"}}) {
            Intent page = tap(find(dialog.getWindow().getDecorView(), link[0]));
            assertEquals(link[1], page.getStringExtra("type"));
            // The page is built from the captured intent so that its shown text can be checked.
            View shown = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, page).setup().get().getWindow().getDecorView();
            String text = find(shown, link[2]).getText().toString();
            assertTrue(text, text.contains("PhotoBlender图片编辑") && text.contains("示例工作室"));
        }
        assertNull(tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)));
        assertTrue(launcher.isFinishing());
    }
}
