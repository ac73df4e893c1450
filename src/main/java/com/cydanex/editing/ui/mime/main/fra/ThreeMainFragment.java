/*
 * Shows the stored video history as a two-column grid and lets the user play, share or delete each
 * entry through a bottom menu. Records come from the database's record DAO. getData turns each
 * record into a VideoPhotoInfo, switches between the grid and the empty-state text, and hands the
 * list to the adapter. It runs on every onResume, so results saved by other screens appear when
 * the user returns. It runs again after a delete so the grid drops the removed row.
 */
package com.cydanex.editing.ui.mime.main.fra;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.llgytd.photoblender.R;
import com.cydanex.editing.dao.DatabaseManager;
import com.cydanex.editing.databinding.FraMainThreeBinding;
import com.cydanex.editing.entitys.VideoHistoryEntity;
import com.cydanex.editing.entitys.VideoPhotoInfo;
import com.cydanex.editing.ui.adapter.VideoPhotoAdapter;
import com.cydanex.editing.ui.mime.play.VideoPlayActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ShareUtil;
import com.viterbi.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * Created in initView and used by bindEvent to attach the item listener, so initView has to
     * run before bindEvent.
     */
    private VideoPhotoAdapter photoAdapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        // Starts empty; rows are filled later by getData.
        photoAdapter = new VideoPhotoAdapter(mContext, new ArrayList<>(), R.layout.item_video_photo);
        binding.rvMinePhoto.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvMinePhoto.setAdapter(photoAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        photoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<VideoPhotoInfo>() {
            @Override
            public void onItemClick(View view, int position, VideoPhotoInfo photoInfo) {
                Log.i("VideoPhotoInfo", photoInfo.getPath());
                // The menu labels are play, share and delete, in that order; the switch below acts
                // on the tapped index, so the array order and the cases must stay aligned.
                BottomMenu.show(new String[]{"播放", "分享", "删除"}).setOnIconChangeCallBack(new OnIconChangeCallBack(true) {
                    @Override
                    public int getIcon(BaseDialog dialog, int index, String menuText) {
                        return 0;
                    }
                }).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                        switch (index) {
                            case 0:
                                Log.i("tv_video_cat", photoInfo.getPath() + "");
                                VideoPlayActivity.startActivity(mContext, photoInfo.getPath());
                                break;
                            case 1:
                                ShareUtil.shareFile(mContext, "com.llgytd.photoblender.fileProvider", photoInfo.getPath());
                                break;
                            case 2:
                                // Removes the record by its path, then reloads from the database
                                // so the grid and the empty text match what is left.
                                DatabaseManager.getInstance(mContext).getRecordDao().deleteByPath(photoInfo.getPath());
                                getData();
                                break;
                        }
                        // The menu is closed after any tapped entry, including an index with no
                        // case.
                        menu.dismiss();
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // This button only shows a toast and deletes nothing.
        if (id == R.id.iv_path_deleter) {
            ToastUtil.show("删除");
        }
    }

    private void getData() {
        List<VideoPhotoInfo> list = new ArrayList<>();
        List<VideoHistoryEntity> historyEntityList = DatabaseManager.getInstance(mContext).getRecordDao().getAll();
        // With no records the grid is hidden and the empty text shown, and the empty list is still
        // passed to the adapter below.
        if (!historyEntityList.isEmpty()) {
            binding.rvMinePhoto.setVisibility(View.VISIBLE);
            binding.tvIsNull.setVisibility(View.GONE);
            for (int i = 0; i < historyEntityList.size(); i++) {
                // Copies path, time and video name from each record, keeping the order the DAO
                // returned.
                list.add(new VideoPhotoInfo(historyEntityList.get(i).getPath(), historyEntityList.get(i).getTime(), historyEntityList.get(i).getVideo_name()));
            }
        } else {
            binding.rvMinePhoto.setVisibility(View.GONE);
            binding.tvIsNull.setVisibility(View.VISIBLE);
        }
        photoAdapter.addAllAndClear(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

}
