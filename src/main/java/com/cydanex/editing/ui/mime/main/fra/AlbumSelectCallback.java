/*
 * Routes the video picked in the album to the editing screen that matches the tool code carried by
 * the PermissionCallback that opened the album. PermissionCallback.onResult creates this callback
 * only after permissions are granted. Both the code and the context used to start the screen come
 * from that object, and the code values are the constants declared in TwoMainFragment.
 */
package com.cydanex.editing.ui.mime.main.fra;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.cydanex.editing.ui.mime.crop.CropDurationActivity;
import com.cydanex.editing.ui.mime.crop.CropSizeActivity;
import com.cydanex.editing.ui.mime.filter.FilterActivity;
import com.cydanex.editing.ui.mime.tags.EmojiActivity;
import com.cydanex.editing.ui.mime.tags.SubtitleActivity;
import com.cydanex.editing.ui.mime.transcod.TranscodActivity;
import com.cydanex.editing.ui.mime.upend.UpendActivity;

import java.util.ArrayList;

class AlbumSelectCallback extends SelectCallback {
    /**
     * Supplies the tool code that picks the target screen and the fragment whose context starts
     * it.
     */
    final PermissionCallback permissionCallback;

    AlbumSelectCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        // Only the first picked item is used, so get(0) needs the list to hold at least one item;
        // the album was opened with the count the fragment passed, which is 1 for every button.
        final String path = photos.get(0).path;
        // The branches are checked in order and a code matching none of them opens nothing.
        if (permissionCallback.code == TwoMainFragment.VIDEO_CROP) {
            // only videos up to 50 MB are opened for size cropping
            if (photos.get(0).size <= 52428800L) {
                // Larger files skip this call, so the pick ends with no screen opened.
                CropSizeActivity.startActivity(permissionCallback.fragment.mContext, path);
            }
        } else if (permissionCallback.code == TwoMainFragment.VIDEO_CROP_DURATION) {
            CropDurationActivity.startActivity(permissionCallback.fragment.mContext, path);
        } else if (permissionCallback.code == TwoMainFragment.VIDEO_FILTER) {
            FilterActivity.startActivity(permissionCallback.fragment.mContext, path);
        } else if (permissionCallback.code == TwoMainFragment.VIDEO_PAINT) {
            EmojiActivity.startActivity(permissionCallback.fragment.mContext, path);
        } else if (permissionCallback.code == TwoMainFragment.VIDEO_SUBTITLE) {
            SubtitleActivity.startActivity(permissionCallback.fragment.mContext, path);
        } else if (permissionCallback.code == TwoMainFragment.VIDEO_TRANSFER) {
            TranscodActivity.startActivity(permissionCallback.fragment.mContext, path);
        } else if (permissionCallback.code == TwoMainFragment.VIDEO_UPEND) {
            UpendActivity.startActivity(permissionCallback.fragment.mContext, path);
        }
    }

    /**
     * Cancelling the album leaves the fragment as it was.
     */
    @Override
    public void onCancel() {

    }
}
