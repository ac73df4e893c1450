package com.cydanex.editing.utils;

import android.os.Environment;

import com.viterbi.common.base.VTBApplication;

import java.io.File;

public class FileUtils {
    /**
     * A new file for the image editor to write an edited photo to.
     */
    public static File genEditFile() {
        File dir = VTBApplication.b().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "edit_" + VTBTimeUtils.getNowDate() + ".jpg");
    }
}
