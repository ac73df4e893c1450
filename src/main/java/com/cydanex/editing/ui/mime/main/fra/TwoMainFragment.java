/*
 * Hosts the video tool buttons and starts the flow that leads to each editor. A click maps to a
 * tool code, and start asks for storage, camera and audio permissions. When they are granted,
 * PermissionCallback opens the video album, and AlbumSelectCallback uses the same code to open the
 * editor. The permission list is chosen in initView, so start depends on initView having run
 * first.
 */
package com.cydanex.editing.ui.mime.main.fra;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.FraMainTwoBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Tool codes compared by AlbumSelectCallback to pick the editor; they must stay distinct, or
     * the first matching branch there would catch another button's code.
     */
    public final static int VIDEO_CROP = 1001;
    public final static int VIDEO_CROP_DURATION = 1002;
    public final static int VIDEO_FILTER = 10015;
    public final static int VIDEO_PAINT = 1006;
    public final static int VIDEO_SUBTITLE = 1008;
    public final static int VIDEO_TRANSFER = 1004;
    public final static int VIDEO_UPEND = 10011;
    private String[] permissions = null;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Above Android 10 (API 29), the all-files access permission replaces the separate read
        // and write storage permissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_two_fun1) {//视频时长裁剪
            start(VIDEO_CROP_DURATION, 1);
        } else if (id == R.id.tv_two_fun2) {//视频滤镜
            start(VIDEO_FILTER, 1);
        } else if (id == R.id.tv_two_fun3) {//视频贴纸
            start(VIDEO_PAINT, 1);
        } else if (id == R.id.tv_two_fun_s1) {//视频添字幕
            start(VIDEO_SUBTITLE, 1);
        } else if (id == R.id.tv_two_fun_s2) {//视频转码
            start(VIDEO_TRANSFER, 1);
        } else if (id == R.id.tv_two_fun_s3) {//视频倒放
            start(VIDEO_UPEND, 1);
        } else if (id == R.id.tv_two_fun_s4) {//视频尺寸裁剪
            start(VIDEO_CROP, 1);
        }
    }


    /**
     * Each button passes a count of 1, so the album allows a single video.
     */
    private void start(int code, int count) {
        PermissionUtil.requestPermissions(this, false, new PermissionCallback(this, count, code),
                permissions);
    }
}
