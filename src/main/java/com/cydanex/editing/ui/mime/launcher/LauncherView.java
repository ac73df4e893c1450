/*
 * View contract through which the launcher flow reaches toMain.
 */
package com.cydanex.editing.ui.mime.launcher;

public interface LauncherView extends com.viterbi.common.base.c_2 {
    void toMain();

}
