/*
 * Home tab: eight tool tiles that all start the same pick-and-edit flow, and a grid of saved
 * images that open full size in an overlay. initView must run before bindEvent and onResume, since
 * both use the adapters it creates. Saved paths live in Paper under PATH_KEY. onResume reloads
 * them and takes one new path left in the myPrefs SharedPreferences under key, removing it so it
 * is added once. The host must be MainActivity, since startEditImage casts mContext to it.
 */
package com.cydanex.editing.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.FraMainOneBinding;
import com.cydanex.editing.entitys.SidePhotoInfo;
import com.cydanex.editing.ui.adapter.SidePhotoAdapter;
import com.cydanex.editing.ui.mime.camera.CameraActivity;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.cydanex.editing.utils.FileUtils;
import com.cydanex.editing.utils.GlideEngine;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.f;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, b_2> {

    private List<SidePhotoInfo> infoList;
    private List<SidePhotoInfo> infoFunList;
    private SidePhotoAdapter sidePhotoAdapter;
    private SidePhotoAdapter sideFunAdapter;
    private String savePath;
    private List<String> paths;
    /**
     * Paper key for the list of saved image paths.
     */
    private final String PATH_KEY = "PATH_KEY";
    private EditImageActivity editImageActivity;

    /**
     * Backgrounds and labels pair by index; initView builds one tile for each index that both
     * arrays have.
     */
    private int[] funBg = {R.mipmap.iv_one_fun1, R.mipmap.iv_one_fun2, R.mipmap.iv_one_fun3, R.mipmap.iv_one_fun4,
            R.mipmap.iv_one_fun5, R.mipmap.iv_one_fun6, R.mipmap.iv_one_fun7, R.mipmap.iv_one_fun8};
    private String[] funName = {"美化", "文字", "色调", "裁剪", "滤镜", "涂鸦", "旋转", "贴纸"};

    private ActivityResultLauncher launcher;

    public OneMainFragment() {
        // registerForActivityResult must be called before the fragment is created, which the
        // constructor guarantees.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                        }
                    }
                });

    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }


    private void startEditImage() {
        ((MainActivity) mContext).showDark();
        f.b(OneMainFragment.this, isAccess -> {
            if (isAccess) {
                // setCount(1) limits the pick to one image, and the authority string must match a
                // FileProvider declared in the manifest.
                EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                        .setCount(1)
                        .setFileProviderAuthority("com.llgytd.photoblender.fileProvider")
                        .start(new SelectCallback() {

                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // A null or empty result is dropped; otherwise the first photo is
                                // edited into a new file from FileUtils.genEditFile, tagged with
                                // the CameraActivity request code.
                                if (photos != null && photos.size() > 0) {
                                    File editFile = FileUtils.genEditFile();
                                    editImageActivity.start(mContext, photos.get(0).path, editFile.getAbsolutePath(), CameraActivity.ACTION_REQUEST_EDITIMAGE);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            ((MainActivity) mContext).hideDark();
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Every tile, whatever its position, starts the same flow.
        sideFunAdapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2() {
            @Override
            public void a(View view, int pos, Object obj) {
                startEditImage();
            }
        });

        sidePhotoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2() {
            @Override
            public void a(View view, int pos, Object obj) {
                // pos indexes infoList, which onResume keeps equal to the adapter's items; a file
                // gone from disk is ignored rather than shown.
                File file = new File(infoList.get(pos).getPath());
                if (file.exists()) {
                    binding.clShowPhoto.setVisibility(View.VISIBLE);
                    // The whole file is decoded at full size into the overlay image.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    binding.ivShowPhoto.setImageBitmap(bitmap);
                }
            }
        });

    }

    @Override
    public void initView() {
        binding.textView2.setText("PhotoBlender图片编辑");

        savePath = "";
        infoList = new ArrayList<>();
        infoFunList = new ArrayList<>();
        editImageActivity = new EditImageActivity();

        // With 8 backgrounds and 8 names the loop adds 8 tiles, which the 3-column grid lays out
        // in rows of 3, 3 and 2.
        for (int i = 0; i < funBg.length; i++) {
            if (i < funBg.length && i < funName.length) {
                infoFunList.add(new SidePhotoInfo(funBg[i], funName[i]));
            }
        }

        sideFunAdapter = new SidePhotoAdapter(mContext, infoFunList, R.layout.side_photo_item);
        // The photo grid starts empty; onResume fills it.
        sidePhotoAdapter = new SidePhotoAdapter(mContext, new ArrayList<>(), R.layout.side_photo_item);

        binding.rvOneFunction.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvOneFunction.setAdapter(sideFunAdapter);

        binding.rvOneBottomShow.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvOneBottomShow.setAdapter(sidePhotoAdapter);


        com.viterbi.basecore.b_2.c().m(getLifecycleActivity(), binding.container5);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_show_photo:
            case R.id.iv_show_back:
                // Tapping the enlarged image or its back icon closes the overlay.
                binding.clShowPhoto.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An absent entry reads as an empty list.
        paths = Paper.book().read(PATH_KEY, new ArrayList<>());

        // When paths is empty, infoList keeps what it held before, which on the first resume is
        // the empty list from initView.
        if (paths.size() > 0) {
            infoList = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                infoList.add(new SidePhotoInfo(paths.get(i)));
            }
            sidePhotoAdapter.addAllAndClear(infoList);
        }

        // An exception anywhere in this block is printed, and the remaining steps in it are
        // skipped.
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                Log.e("收 sharedPreferences", "\tkey:" + sharedPreferences.getString("key", ""));

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // A non-empty value is a new path. For example, with saved [a.jpg] and key b.jpg,
                // paths and infoList both become [a.jpg, b.jpg] and Paper stores that. The key is
                // then removed, so the next resume does not add b.jpg again.
                String newPath = sharedPreferences.getString("key", "");

                if (!newPath.isEmpty()) {

                    // The media scan broadcast asks the system to index the file so gallery apps
                    // can list it.
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + newPath)));
                    paths.add(newPath);
                    Paper.book().write(PATH_KEY, paths);
                    savePath = newPath;
                    infoList.add(new SidePhotoInfo(newPath));
                    sidePhotoAdapter.addAllAndClear(infoList);
                    editor.remove("key").apply();
                }

                // The empty-state text shows only when infoList still has no entries after both
                // steps.
                if (infoList.size() > 0) {
                    binding.tvIsNull.setVisibility(View.GONE);
                } else {
                    binding.tvIsNull.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
