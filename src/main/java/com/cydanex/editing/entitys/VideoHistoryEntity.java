package com.cydanex.editing.entitys;

/** One saved video in the history: file name, duration text, size text, save time and path. */
public class VideoHistoryEntity {
    private String video_name;
    private String duration;
    private String size;
    private String time;
    private String path;

    public String getVideo_name() { return video_name; }
    public void setVideo_name(String video_name) { this.video_name = video_name; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
