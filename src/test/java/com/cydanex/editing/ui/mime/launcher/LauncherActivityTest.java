package com.cydanex.editing.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static PermissionsDialog consentDialog() throws InterruptedException {
        TestMedia.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog, 5000);
        return (PermissionsDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeOpensMainAndTheNextLaunchSkipsTheDialog() throws Exception {
        LauncherActivity launcher = launch();
        PermissionsDialog dialog = consentDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        LauncherActivity again = launch();
        TestMedia.waitFor(() -> again.isFinishing(), 5000);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksOpenTheirPagesAndDisagreeLeaves() throws Exception {
        LauncherActivity launcher = launch();
        PermissionsDialog dialog = consentDialog();
        String[][] links = {{"《用户协议》", "agreement", "用户协议"}, {"《隐私政策》", "privacy", "隐私政策"}};
        for (String[] link : links) {
            click(dialog, link[0]);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(link[1], intent.getStringExtra("type"));
            UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            ArrayList<View> text = new ArrayList<>();
            page.getWindow().getDecorView().findViewsWithText(text, link[2], View.FIND_VIEWS_WITH_TEXT);
            String shown = ((TextView) text.get(0)).getText().toString();
            assertTrue(shown, shown.contains("PhotoBlender图片编辑") && shown.contains("示例工作室"));
        }
        assertFalse(launcher.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
