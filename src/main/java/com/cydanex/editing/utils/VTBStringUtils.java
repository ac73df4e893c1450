/*
 * Helpers for bitmap scaling, keyboard hiding, file size and extension formatting, and FFmpeg
 * commands. save records a finished video in the history database. It reads the video's duration
 * with FFmpegMediaMetadataRetriever, formats it with VTBTimeUtils and the file size with
 * formetFileSize, then inserts a VideoHistoryEntity through DatabaseManager.
 */
package com.cydanex.editing.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.inputmethod.InputMethodManager;

import com.cydanex.editing.dao.DatabaseManager;
import com.cydanex.editing.entitys.VideoHistoryEntity;
import com.viterbi.common.f.e;
import com.viterbi.common.f.k;

import java.io.File;
import java.text.DecimalFormat;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VTBStringUtils {
    public static Bitmap small(Bitmap bitmap,float scaleX,float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX,scaleY); //长和宽放大缩小的比例
        // Scales the whole bitmap with filtering; factors below 1 shrink it, so 0.5 and 0.5 turn
        // 200x100 into 100x50.
        return Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
    }


    //隐藏键盘
    public static void closeSoftKeyboard(Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null){
            // context has to be an Activity or the cast throws; when no view has focus, nothing is
            // hidden.
            if(((Activity)context).getCurrentFocus()!=null){
                imm.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }


    public static String formetFileSize(long fileS) {//文件大小自适应
        // Always shows two decimals: 1536 bytes gives "1.50KB" and 500 bytes gives "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
    public static Boolean save(Context mContext, String cutPath) {
        File file = new File(cutPath);
        if (!file.exists()) {
            k.a("文件不存在");
            return false;
        }
        try {
            FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
            mmr.setDataSource(file.getAbsolutePath());
            //获取时长
            String extractMetadata = mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
            mmr.release();
            // A missing duration makes Long.valueOf throw; like any failure in this block, it then
            // returns false without a message.
            long videoLong = Long.valueOf(extractMetadata);
            VideoHistoryEntity videoEntity = new VideoHistoryEntity();
            videoEntity.setVideo_name(file.getName());
            videoEntity.setDuration(VTBTimeUtils.formatDateTime(videoLong, "mm:ss"));
            videoEntity.setSize(VTBStringUtils.formetFileSize(file.length()));
            videoEntity.setTime(VTBTimeUtils.getCurrentDate());
            videoEntity.setPath(cutPath);
            DatabaseManager.getInstance(mContext).getRecordDao().insert(videoEntity);
            k.a("处理成功");
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public static final String CMDKEY = "-789-456-";
    /**
     * 将命令字符串按参数格式化后按空格拆分为命令数组
     * @param command 命令字符串
     * @param values 需要用到的参数
     */
    public static String[] getFFmpegCmd(final String command, Object... values) {
        e.a("------------------", command);
        // Spaces in the template become CMDKEY before formatting, so spaces inside substituted
        // values survive the split. For example, "-i %s out.mp4" with "/a b.mp4" yields ["-i", "/a
        // b.mp4", "out.mp4"].
        String str = String.format(command.replaceAll(" ", CMDKEY), values);
        e.a("------------------", "cmd==" + str);
        return str.split(CMDKEY);
    }

    /**
     * 获取文件的名称后缀
     */
    public static String lastName(String name) {
        int i = name.lastIndexOf(".");
        if (i == -1) {
            return "";
        }
        // The result includes the dot and is lowercased, so "Clip.MP4" gives ".mp4". A dot in a
        // folder name also counts when the file itself has none.
        return name.substring(i).toLowerCase();
    }
}
