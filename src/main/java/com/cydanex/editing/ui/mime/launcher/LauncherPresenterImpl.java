package com.cydanex.editing.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Moves the launcher on to the main screen once the user has agreed.
 */
public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
