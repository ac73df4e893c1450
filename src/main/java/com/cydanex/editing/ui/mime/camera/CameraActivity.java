/*
 * Runs a camera screen: it opens a preview, captures photos or video snapshots, and reacts to
 * toolbar buttons that switch filter and watermark panels, aspect ratio, lens, flash and
 * auto-preview. onCreate sets the layout and asks for permissions, and the camera gets this
 * activity as lifecycle owner only when they are granted. initView builds the listener that
 * bindEvent then registers, so it must run first. Captured files go to the photos and videos
 * directories, and CameraCallbacks loads them as thumbnails. Fields autoSave, nowSize, mViews and
 * video_path hold the state that the click handler, take() and the callbacks share.
 */
package com.cydanex.editing.ui.mime.camera;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.llgytd.photoblender.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.overlay.OverlayLayout;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.cydanex.editing.common.App;
import com.cydanex.editing.common.FilterRegistry;
import com.cydanex.editing.databinding.ActivityCameraBinding;
import com.cydanex.editing.entitys.FilterEntity;
import com.cydanex.editing.utils.DimenUtil;
import com.cydanex.editing.utils.ShareUtils;
import com.cydanex.editing.utils.VTBTimeUtils;
import com.cydanex.editing.widget.view.CameraIndicator;
import com.cydanex.editing.widget.view.stickerview.BubbleInputDialog;
import com.cydanex.editing.widget.view.stickerview.BubbleTextView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.NetworkStateListener;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, com.viterbi.common.base.b_2> implements NetworkStateListener {

    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    /**
     * Both directory paths are resolved once, when the class loads, from VTBApplication.instance,
     * so that instance must already exist by then.
     */
    public static final String VIDEO_PATHS = StorageUtils.getDirPath(VTBApplication.instance, "videos");
    public static final String PHOTO_PATHS = StorageUtils.getDirPath(VTBApplication.instance, "photos");
    /**
     * These ratio strings serve both as the label on the proportion button and as input to
     * AspectRatio.parse in setSize.
     */
    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE9_16 = "9:16";

    /**
     * When true, take() shows the preview panel before each picture capture; the repair button
     * flips it.
     */
    private boolean autoSave = true;

    private Facing facing;
    private Flash flash;
    private BubbleInputDialog mBubbleInputDialog;
    /**
     * A single params object is reused for every size change, so width and height carry over
     * between calls; adding CENTER_IN_PARENT again has no further effect.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private ValueAnimator mEffectAnimator;

    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    /**
     * Watermark bubbles in stacking order, with the last one frontmost; take() checks whether it
     * is empty to choose snapshot capture.
     */
    private ArrayList<View> mViews = new ArrayList<>();



    /**
     * Set only in onVideoTaken, so it holds the most recent recording and is null before any video
     * is taken.
     */
    private String video_path;
    /**
     * Cycles full -> 4:3 -> 9:16 -> 1:1 -> full, one step for each proportion click.
     */
    private String nowSize = "full";

    private CameraCallbacks listener;

    @Override
    public void networkstateChange(boolean isNetWork) {
    }

    @Override
    public void bindEvent() {
        // Every click bound in the layout goes to onClickCallback, which switches on the view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Created here so that bindEvent has a listener to add to the camera.
        listener = new CameraCallbacks();
        initIndicator();
        setCamera();
        addEffectView();
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Exit needs two presses within 2000 ms: with firstTime 0, a press at t=10000 shows the
        // toast and stores 10000, and a press at t=11500 (1500 ms later) finishes.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出相机");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the permission request because the callback uses
        // binding.camera.
        setDataBindingLayout(R.layout.activity_camera);
        checkPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, and then the camera releases its resources.
        binding.camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is closed while paused and reopened in onResume, so the hardware is held only
        // while the screen is in front.
        binding.camera.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.camera.open();
    }


    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.iv_deleter://返回
                finish();
                break;
            //滤镜
            case R.id.filter:
                // The filter and watermark panels are mutually exclusive: opening one hides the
                // other.
                binding.layout.setVisibility(View.VISIBLE);
                binding.watermark.setVisibility(View.GONE);
                break;
            //比例切换
            case R.id.proportion:
                setSize();
                break;
            //相机翻转
            case R.id.reversal:
                setFacing();
                break;
            //闪光灯
            case R.id.light:
                setFlash();
                break;
            case R.id.repair:
                // The icon is 24 dp and the padding 8 dp, converted to pixels; at density 3 that
                // is 72 px and 24 px.
                int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
                Drawable top;
                int iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

                // Flips autoSave and swaps the icon so it shows the new state.
                if (autoSave) {
                    top = getResources().getDrawable(R.mipmap.iv_auto_save_off);
                    autoSave = false;
                } else {
                    top = getResources().getDrawable(R.mipmap.iv_auto_save_on);
                    autoSave = true;
                }
                top.setBounds(0, 0, iconSize, iconSize);
                binding.repair.setCompoundDrawablePadding(iconPadding);
                binding.repair.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);

                break;
            //预览照片
            case R.id.pic:
                // ivShowPhoto gets a drawable only after onPictureTaken or onVideoTaken has loaded
                // something into it.
                if (binding.ivShowPhoto.getDrawable() != null) {
                    binding.clPreviewPhoto.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.show("暂无预览");
                }
                break;
            //水印
            case R.id.point:
                binding.watermark.setVisibility(View.VISIBLE);
                binding.layout.setVisibility(View.GONE);
                break;
            //水印日期
            case R.id.w_date:
                // Adds a bubble with the current date, then closes the watermark panel.
                addBubble(VTBTimeUtils.getCurrentDate());
                binding.watermark.setVisibility(View.GONE);

                break;
            //水印位置
            case R.id.w_position:
                // The permission callback only hides the watermark panel; this branch adds no
                // bubble.
                PermissionHelper.request(CameraActivity.this, true, false
                        , success -> binding.watermark.setVisibility(View.GONE)
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            //水印文字
            case R.id.w_div:
                // Adds a bubble with placeholder text that the user edits through the input
                // dialog.
                addBubble("双击编辑文字");
                binding.watermark.setVisibility(View.GONE);
                break;

            // 关闭照片预览
            case R.id.iv_save_back:
            // The back icon and the save text both just close the preview panel; the photo was
            // already written in onPictureTaken.
            case R.id.tv_save_photo:
                binding.clPreviewPhoto.setVisibility(View.GONE);
                break;

            case R.id.take:
                take();
                break;

            case R.id.iv_down_share:// 分享文件
                // 分享录制的视频
                PermissionHelper.request(CameraActivity.this, true, false,
                        success -> {
                            // Shares the last recorded video when its file still exists on disk.
                            File file = new File(video_path );
                            Log.i("video_path",video_path);
                            if (file.exists()) {
                                ToastUtil.show("保存成功");
                                ShareUtils.shareFile(mContext, file.getPath());

                            } else {
                                ToastUtil.show("分享文件不存在");
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);


                break;
            // Hides the share overlay that onVideoTaken shows, then drops into default, which does
            // nothing more.
            case R.id.cl_share:
                binding.clShare.setVisibility(View.GONE);
            default:
                break;
        }
    }

    /**
     * 自定义拍照和录制视频监听器
     */
    class CameraCallbacks extends CameraListener {

        /**
         * This override and the next only call the base listener, so errors and recording end get
         * no extra handling.
         */
        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);

            // The file name comes from the current time and goes into the photos directory.
            File file = new File(PHOTO_PATHS, VTBTimeUtils.getNowDate() + ".jpg");
            // toFile writes the capture and reports the written file, or null if the write failed,
            // in onFileReady.
            result.toFile(file, new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // The file is null when it could not be written, e.g. on a full storage.
                    if (file == null) {
                        ToastUtil.show("保存失败");
                        return;
                    }
                    // The same file fills both the small thumbnail button and the large preview
                    // image.
                    Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.pic);
                    Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.ivShowPhoto);

                    // 保存展示在相册
                    try {
                        // Copies the image into the system media store so gallery apps list it; a
                        // missing file is only logged.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                                file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // Stored so the share button can find this recording later.
            video_path = result.getFile().getAbsolutePath();
            // 使用Glide加载缩略图
            Glide.with(mContext).load(video_path).into(binding.pic);
            Glide.with(mContext).load(video_path).into(binding.ivShowPhoto);
            // Tells the gallery about the new video so it shows up without a rescan.
            FileUtil.notifyGallery(mContext,video_path);

            Glide.with(mContext).load(video_path).into(binding.ivPicBig);
            // Each finished recording opens the share overlay, with a large thumbnail loaded just
            // above.
            binding.clShare.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 初始化照相指示器
     */
    private void initIndicator() {
        //初始化指示器
        CameraIndicator.IndicatorTab[] array = new CameraIndicator.IndicatorTab[1];

        // The indicator gets a single tab with an empty title, so index 0 is the only one this
        // listener sees.
        CameraIndicator.IndicatorTab picture = new CameraIndicator.IndicatorTab() {
            @Override
            public String getTitle() {
                return "";
            }
        };
        array[0] = picture;

        binding.indicator.setTabs(array);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index, CameraIndicator.IndicatorTab tab) {
                //切换为对应的模式
                if (index == 0) {
                    // Selecting the tab puts the camera in picture mode, stops the recording timer
                    // and hides it.
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    /**
     * 设置摄像头基础信息
     */
    private void setCamera() {
        // 设置帧处理线程数
        binding.camera.setFrameProcessingExecutors(3);
        // 设置帧处理池大小
        binding.camera.setFrameProcessingPoolSize(3);
        // 捏合缩放
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        // 触摸聚焦
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // 长按拍照
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        // 竖直滑动调整曝光值
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        // 设置滤镜
        binding.camera.setFilter(Filters.NONE.newInstance());
        // 设置预览模式
        binding.camera.setPreview(Preview.GL_SURFACE);
        // 设置引擎
        binding.camera.setEngine(Engine.CAMERA2);
        // 帧数设置
        binding.camera.setPreviewFrameRate(60);
    }


    /**
     * 切换前后置摄像头
     */
    private void setFacing() {
        // 切换摄像头
        facing = binding.camera.getFacing();
        // Anything other than BACK, i.e. FRONT, switches back to BACK.
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    /**
     * Adds one item per entry from FilterRegistry; the click handler looks entries up by child
     * index, so children and the list must stay in the same order, which clearing the container
     * first keeps on a rerun.
     */
    private void addEffectView() {
        final List<FilterEntity> lists = FilterRegistry.loadFilters();
        binding.llEffectContainer.removeAllViews();
        // Each item shows the entry's image and name, and its click handler captures its own index
        // as finalI.
        for (int i = 0; i < lists.size(); i++) {
            View effectView = LayoutInflater.from(this).inflate(R.layout.item_video_effect, binding.llEffectContainer, false);
            TextView tv = effectView.findViewById(R.id.tv);
            ImageView iv = effectView.findViewById(R.id.iv);

            FilterEntity filterEntity = lists.get(i);

            iv.setImageResource(filterEntity.getImg());
            tv.setText(filterEntity.getName());
            int finalI = i;

            effectView.setOnClickListener(v -> {
                // Each click walks every item: the clicked one is selected and any other checked
                // one is deselected, so at most one stays checked.
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    TextView tv1 = binding.llEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    FilterEntity filterEntity1 = lists.get(j);
                    if (j == finalI) {
                        // The label grows only if the entry was not already checked, which avoids
                        // replaying the animation.
                        if (!filterEntity1.isChecked()) {
                            openEffectAnimation(tv1, filterEntity1, true);
                        }
                        // The filter is created fresh from the entry's key and applied even if
                        // that entry was already selected.
                        Filter filter = FilterRegistry.createFilter(filterEntity1.getKey());

                        // Only the first entry leaves the flash button visible; every other entry
                        // hides it.
                        if (j != 0) {
                            binding.light.setVisibility(View.INVISIBLE);
                        } else {
                            binding.light.setVisibility(View.VISIBLE);
                        }

                        binding.camera.setFilter(filter);

                        // 使用滤镜后，关闭滤镜模块
                        binding.layout.setVisibility(View.INVISIBLE);
                    } else {
                        if (filterEntity1.isChecked()) {
                            openEffectAnimation(tv1, filterEntity1, false);
                        }
                    }
                }
            });
            binding.llEffectContainer.addView(effectView);
        }

    }

    /**
     *  滤镜选中状态切换动画
     */
    private void openEffectAnimation(final TextView tv, FilterEntity filterEntity, boolean isOpen) {
        // The checked flag is updated before the animation starts, so the next click sees the new
        // state at once.
        filterEntity.setChecked(isOpen);

        // The label height animates 30 dp -> 100 dp when selected and 100 dp -> 30 dp when
        // cleared, over 300 ms; at density 2 that is 60 px -> 200 px.
        int startSize = DimenUtil.dp2px(mContext, 30);
        int endSize = DimenUtil.dp2px(mContext, 100);

        if (!isOpen) {
            startSize = DimenUtil.dp2px(mContext, 100);
            endSize = DimenUtil.dp2px(mContext, 30);
        }
        // Each call replaces mEffectAnimator, so the field holds only the latest animator.
        mEffectAnimator = ValueAnimator.ofInt(startSize, endSize);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(valueAnimator -> {
            int currentValue = (int) valueAnimator.getAnimatedValue();
            // Fresh params are built for each frame with bottom gravity, so the label grows upward
            // from the item's bottom; this needs the label's parent to be a FrameLayout.
            FrameLayout.LayoutParams labelParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentValue, Gravity.BOTTOM);

            tv.setLayoutParams(labelParams);
            tv.requestLayout();
        });
        mEffectAnimator.start();
    }

    /**
     * 切换尺寸
     */
    private void setSize() {
        // Going from 1:1 back to full gives the camera the full screen size and returns before any
        // crop is computed.
        if (nowSize.equals(SIZE1_1)) {
            params.width = App.screenWidth;
            params.height = App.screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
            binding.camera.setLayoutParams(params);
            return;
        }

        AspectRatio aspectRatio = null;
        // Each branch picks the next ratio, then updates the button label and nowSize.
        if (nowSize.equals("full")) {
            aspectRatio = AspectRatio.parse(SIZE4_3);
            binding.proportion.setText(SIZE4_3);
            nowSize = SIZE4_3;
        } else if (nowSize.equals(SIZE4_3)) {
            aspectRatio = AspectRatio.parse(SIZE9_16);
            binding.proportion.setText(SIZE9_16);
            nowSize = SIZE9_16;

        } else if (nowSize.equals(SIZE9_16)) {
            aspectRatio = AspectRatio.parse(SIZE1_1);
            binding.proportion.setText(SIZE1_1);
            nowSize = SIZE1_1;

        }

        Size previewSize = new Size(App.screenWidth, App.screenHeight);
        // computeCrop returns the largest centered rectangle of the chosen ratio that fits the
        // screen size; for 1080x2340 that is 1080x810 for 4:3, 1080x1920 for 9:16 and 1080x1080
        // for 1:1.
        Rect crop = CropHelper.computeCrop(previewSize, aspectRatio);
        params.width = crop.width();
        params.height = crop.height();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);


        binding.camera.setLayoutParams(params);
    }

    /**
     * 切换闪光灯状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setFlash() {
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        Drawable top;
        // 图标间距
        int iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());


        // Flash changes only while the camera is open, and only between OFF and ON; other modes
        // such as AUTO or TORCH are left as they are.
        if (binding.camera.isOpened()) {
            flash = binding.camera.getFlash();
            if (flash.equals(Flash.OFF)) {
                binding.camera.setFlash(Flash.ON);
                top = getResources().getDrawable(R.mipmap.iv_flash_on);
                top.setBounds(0, 0, iconSize, iconSize);
                binding.light.setCompoundDrawablePadding(iconPadding);
                binding.light.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
            } else if (flash.equals(Flash.ON)) {
                binding.camera.setFlash(Flash.OFF);
                top = getResources().getDrawable(R.mipmap.iv_flash_off);
                top.setBounds(0, 0, iconSize, iconSize);
                binding.light.setCompoundDrawablePadding(iconPadding);
                binding.light.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
            }
        }
    }

    /**
     * Brings back the controls after recording; the filter and watermark panels that hide() closed
     * stay closed.
     */
    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.proportion.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
        binding.repair.setVisibility(View.VISIBLE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.point.setVisibility(View.VISIBLE);
        binding.pic.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the controls while a video records so they cannot change the camera mid-recording.
     */
    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.proportion.setVisibility(View.INVISIBLE);
        binding.light.setVisibility(View.INVISIBLE);
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.INVISIBLE);
        binding.point.setVisibility(View.INVISIBLE);
        binding.pic.setVisibility(View.INVISIBLE);
        binding.layout.setVisibility(View.INVISIBLE);
        binding.watermark.setVisibility(View.INVISIBLE);
    }

    /**
     * 拍照，或开始/停止录制视频
     */
    private void take() {
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            // With autoSave on, the preview panel opens first, and onPictureTaken fills it once
            // the file is written.
            if (autoSave) {
                binding.clPreviewPhoto.setVisibility(View.VISIBLE);
            }
            // Snapshot capture is used whenever flash is off, a watermark bubble exists or a filter
            // is set, because only a snapshot renders the preview with its overlays and filter;
            // flash is forced OFF in that branch since snapshots do not fire the flash, and the
            // icon is reset to match.
            if (binding.camera.getFlash().equals(Flash.OFF) || mViews.size() > 0
                    || !(binding.camera.getFilter() instanceof NoFilter)) {
                int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
                Drawable top = getResources().getDrawable(R.mipmap.iv_flash_off);
                top.setBounds(0, 0, iconSize, iconSize);

                int iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

                binding.light.setCompoundDrawablePadding(iconPadding);
                binding.light.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
                binding.camera.setFlash(Flash.OFF);

                binding.camera.takePictureSnapshot();
            } else {
                // Full-resolution capture with the current flash setting; reached only when flash
                // is on and no bubble or filter has been added.
                binding.camera.takePicture();
            }
        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            if (binding.camera.isTakingVideo()) {// 通过判断当前是否正在进行视频录制，判断是视频录制中还是停止状态

                binding.camera.stopVideo();
                binding.time.stopTimer();// 停止计时
                binding.time.setText("00:00");
                show();
            } else {
                // The timer starts before the snapshot recording, which writes into the videos
                // directory under a time-based name.
                binding.time.startTimer();// 开启计时并继续拍摄

                binding.camera.takeVideoSnapshot(new File(VIDEO_PATHS, VTBTimeUtils.getNowDate() + ".mp4"));
                // Controls stay hidden until the next call to take() stops the recording and calls
                // show().
                hide();
            }
        }
    }

    private void checkPermissions() {
        // Asks for camera, audio and storage access together; if any is refused, the camera is not
        // tied to this lifecycle.
        PermissionUtil.requestPermissions(mContext, new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // The lifecycle owner lets the camera follow this activity's lifecycle once
                    // permission is granted.
                    binding.camera.setLifecycleOwner(mContext);
                }
            }
        }, Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE);


    }


    private void addBubble(String content) {
        // Each bubble replaces mBubbleInputDialog, and onEdit reads the field, so every bubble
        // edits through the most recent dialog.
        mBubbleInputDialog = new BubbleInputDialog(this);

        // The bubble joins mViews as well as the camera view, so delete, bring-to-front and take()
        // see it.
        final BubbleTextView bubble = new BubbleTextView(this, -1, 0L);
        // The bubble is added to mViews as well as to the camera view, as the later lines show.
        mViews.add(bubble);
        bubble.setText(content);

        bubble.setImageResource(R.drawable.shape_watermark_bg);

        bubble.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDelete() {
                // Delete removes the bubble from both mViews and the camera view, so take() no
                // longer counts it.
                mViews.remove(bubble);
                binding.camera.removeView(bubble);
            }

            @Override
            public void onBringToFront(BubbleTextView bubble) {
                // Moves the bubble to the end of mViews, e.g. [a, b, c] becomes [a, c, b] for b;
                // if it is already last, nothing changes, and the camera's child order is not
                // touched.
                int index = mViews.indexOf(bubble);
                if (index == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(index));

            }

            @Override
            public void onEdit(BubbleTextView bubble) {

                mBubbleInputDialog.setBubble(bubble);
                mBubbleInputDialog.show();

            }

            @Override
            public void onToggleEdit(BubbleTextView bubble) {
                // Flips the bubble's edit state on every toggle.
                if (bubble.getInEdit()) {
                    bubble.setInEdit(false);
                } else {
                    bubble.setInEdit(true);
                }
            }
        });
        // The dialog passes back the bubble it was given, so the cast to BubbleTextView holds as
        // long as setBubble received a bubble.
        mBubbleInputDialog.setOnInputListener(new BubbleInputDialog.OnInputListener() {
            @Override
            public void onInput(View v, String inputText) {
                ((BubbleTextView) v).setText(inputText);
            }
        });

        // The bubble fills the camera view and is drawn on the preview, picture snapshots and video
        // snapshots through its overlay params before being added as a camera child.
        OverlayLayout.LayoutParams params = new OverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.drawOnPreview = true;
        params.drawOnPictureSnapshot = true;
        params.drawOnVideoSnapshot = true;
        params.gravity = Gravity.CENTER;

        binding.camera.addView(bubble, params);
    }
}
