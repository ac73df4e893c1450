package com.cydanex.editing.entitys;

/**
 * One tile of tab one: a function (image resource and name) or a saved image (path).
 */
public class SidePhotoInfo {
    private int photo;
    private String name;
    private String path;

    public SidePhotoInfo(int photo, String name) {
        this.photo = photo;
        this.name = name;
    }

    public SidePhotoInfo(String path) {
        this.path = path;
    }

    public int getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
