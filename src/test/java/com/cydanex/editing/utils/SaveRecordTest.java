/*
 * Checks that VTBStringUtils.save refuses two inputs and leaves the record count unchanged. A file
 * holding non-video bytes returns false with no toast, and a path that does not exist returns
 * false with the toast asserted below. The count is read first because the database instance is
 * shared across the app and may already hold records.
 */
package com.cydanex.editing.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.cydanex.editing.dao.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveRecordTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFileWithoutReadableDurationOrAMissingFileIsNotRecorded() throws Exception {
        int records = DatabaseManager.getInstance(app).getRecordDao().getAll().size();
        File notVideo = new File(app.getCacheDir(), "broken.mp4");
        Files.write(notVideo.toPath(), "not a video".getBytes());

        assertFalse(VTBStringUtils.save(app, notVideo.getAbsolutePath()));
        // A file that exists but has no readable duration is refused without a toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(VTBStringUtils.save(app, new File(app.getCacheDir(), "gone.mp4").getAbsolutePath()));
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        // Neither refused path may add a record.
        assertEquals(records, DatabaseManager.getInstance(app).getRecordDao().getAll().size());
    }
}
