package com.cydanex.editing.entitys;

/**
 * One tile of the history grid: the video's path, when it was made and its name.
 */
public class VideoPhotoInfo {
    private String path;
    private String time;
    private String title;

    public VideoPhotoInfo(String path, String time, String title) {
        this.path = path;
        this.time = time;
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
