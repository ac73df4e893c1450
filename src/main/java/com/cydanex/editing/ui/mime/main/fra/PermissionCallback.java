/*
 * Opens the video picker once the permission request made by TwoMainFragment.start is granted,
 * carrying the tool code and selection count into an AlbumSelectCallback.
 */
package com.cydanex.editing.ui.mime.main.fra;

import com.huantansheng.easyphotos.EasyPhotos;
import com.cydanex.editing.utils.GlideEngine;
import com.viterbi.common.utils.PermissionUtil;

class PermissionCallback implements PermissionUtil.OnPermissionResult {
    final TwoMainFragment fragment;
    final int count;
    final int code;

    PermissionCallback(TwoMainFragment fragment, int count, int code) {
        this.fragment = fragment;
        this.count = count;
        this.code = code;
    }

    @Override
    public void onResult(boolean all) {
        // If any permission is refused nothing opens; the album lists only videos of at least
        // three seconds.
        if (all) {
            EasyPhotos.createAlbum(fragment.mContext, false, true, new GlideEngine())
                    .onlyVideo()
                    .setVideoMinSecond(3)
                    .setCount(count)
                    .start(new AlbumSelectCallback(this));
        }
    }
}
