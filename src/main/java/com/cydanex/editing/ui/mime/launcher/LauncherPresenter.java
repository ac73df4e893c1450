/*
 * Presenter contract the launcher calls once its permission step passes.
 */
package com.cydanex.editing.ui.mime.launcher;

public interface LauncherPresenter extends com.viterbi.common.base.b_2 {
    void onPermissionsGranted();//权限检测成功
}
