/*
 * Checks the first tab's list of edited photos. A 64x48 red PNG is written into Pictures on
 * external storage with the storage permissions granted. The test checks that the empty-list label
 * shows, opens the fourth function entry, picks the first item of the dialog and saves in the
 * image editor built from the started intent. After a pause and resume of MainActivity, the tab
 * must list one saved item, and tapping it shows an enlarged preview that closes when the image is
 * tapped.
 */
package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.Manifest;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.cydanex.editing.TestMedia;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.llgytd.photoblender.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    @Test
    public void editedPhotoIsListedAndPreviewed() throws Exception {
        // The permissions are granted up front so that the app can read the picture without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/red.png");
        photo.getParentFile().mkdirs();
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=red:size=64x48", "-frames:v", "1", photo.getPath());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().getFragments().get(0).requireView();
        // The label for an empty list shows before anything has been edited.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_is_null).getVisibility());

        ((RecyclerView) tab.findViewById(R.id.rv_one_function)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The function entry opens a list dialog, and its first item leads to the image editor.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ArrayList<View> save = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        // Presses the first view in the editor whose text contains the save label.
        save.get(0).performClick();

        // The main activity is paused and resumed, and a second of idling lets the tab finish
        // reloading before the list is checked.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_is_null).getVisibility());
        RecyclerView saved = tab.findViewById(R.id.rv_one_bottom_show);
        // The one item is the photo just saved in the editor.
        assertEquals(1, saved.getAdapter().getItemCount());
        saved.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl_show_photo).getVisibility());
        assertNotNull(((ImageView) tab.findViewById(R.id.iv_show_photo)).getDrawable());
        tab.findViewById(R.id.iv_show_photo).performClick();
        // Tapping the enlarged image hides the preview again.
        assertEquals(View.GONE, tab.findViewById(R.id.cl_show_photo).getVisibility());
    }
}
