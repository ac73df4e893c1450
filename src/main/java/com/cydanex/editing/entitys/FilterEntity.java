package com.cydanex.editing.entitys;

/**
 * One entry of the camera's filter strip: its thumbnail, its label, the key FilterRegistry turns
 * into a filter, and whether it is the chosen one.
 */
public class FilterEntity {
    private final int img;
    private final String name;
    private final String key;
    private boolean checked;

    public FilterEntity(int img, String name, String key) {
        this.img = img;
        this.name = name;
        this.key = key;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
