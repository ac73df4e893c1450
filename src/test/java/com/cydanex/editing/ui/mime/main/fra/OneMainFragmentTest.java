package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.editing.TestMedia;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.llgytd.photoblender.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    @Test
    public void editedPhotoIsListedAndPreviewed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/red.png");
        photo.getParentFile().mkdirs();
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=red:size=64x48", "-frames:v", "1", photo.getPath());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_is_null).getVisibility());

        ((RecyclerView) tab.findViewById(R.id.rv_one_function)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(photo.getPath(), edit.getStringExtra("file_path"));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        ArrayList<View> save = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_is_null).getVisibility());
        RecyclerView saved = tab.findViewById(R.id.rv_one_bottom_show);
        assertEquals(1, saved.getAdapter().getItemCount());
        saved.getChildAt(0).performClick();
        View preview = tab.findViewById(R.id.cl_show_photo);
        assertEquals(View.VISIBLE, preview.getVisibility());
        ImageView full = tab.findViewById(R.id.iv_show_photo);
        assertNotNull(full.getDrawable());
        full.performClick();
        assertEquals(View.GONE, preview.getVisibility());
    }
}
