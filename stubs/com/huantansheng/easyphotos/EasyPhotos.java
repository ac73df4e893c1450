// Stand-in for EasyPhotos (com.huantansheng:easyphotos, not served): lists the photos, or only the
// videos, in shared storage's DCIM, Pictures, Movies and Download in a dialog; a tap returns that file.
package com.huantansheng.easyphotos;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class EasyPhotos {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "mkv", "mov", "avi", "3gp", "webm");
    private final Context context;
    private boolean onlyVideo;
    private int minSecond;

    private EasyPhotos(Context context) {
        this.context = context;
    }

    public static EasyPhotos createAlbum(Context context, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos(context); // no camera entry here; names are listed, so no engine is needed
    }

    public EasyPhotos onlyVideo() {
        onlyVideo = true;
        return this;
    }

    public EasyPhotos setVideoMinSecond(int second) {
        minSecond = second;
        return this;
    }

    public EasyPhotos setCount(int count) {
        return this; // every caller asks for one file, which a tap returns
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        return this; // used by the real album's camera entry only
    }

    /**
     * Unlike the library, which opens its own album screen, this scans the folders on the calling
     * thread, opening every matching video with the retriever to read its length, before showing a
     * plain list of names.
     */
    public void start(SelectCallback callback) {
        List<File> files = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS}) {
            collect(new File(root, dir), files);
        }
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(onlyVideo ? "选择视频" : "选择图片")
                .setOnCancelListener(d -> callback.onCancel())
                .setNegativeButton("取消", (d, w) -> callback.onCancel());
        if (files.isEmpty()) builder.setMessage("没有找到文件");
        builder.setItems(names, (d, which) -> {
            File f = files.get(which);
            // isOriginal is always false here, as no original-size choice is offered.
            callback.onResult(new ArrayList<>(Arrays.asList(new Photo(f.getAbsolutePath(), f.length()))), false);
        }).show();
    }

    private void collect(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            String name = f.getName().toLowerCase();
            String ext = name.substring(name.lastIndexOf('.') + 1);
            if (f.isDirectory()) collect(f, out);
            else if (onlyVideo ? VIDEOS.contains(ext) && durationMs(f) >= minSecond * 1000L : IMAGES.contains(ext)) out.add(f);
        }
    }

    private static long durationMs(File f) {
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            retriever.setDataSource(f.getAbsolutePath());
            return Long.parseLong(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return -1; // unreadable: left out
        }
    }
}
