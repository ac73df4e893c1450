/*
 * Binds each side-photo entry to a list row, showing a picture from either a drawable resource or
 * a path, plus a name. The base adapter supplies the data list and calls convert once per visible
 * row; the stored context is needed to load pictures from a path.
 */
package com.cydanex.editing.ui.adapter;

import android.content.Context;

import com.llgytd.photoblender.R;
import com.cydanex.editing.entitys.SidePhotoInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SidePhotoAdapter extends BaseRecylerAdapter<SidePhotoInfo> {
    private Context context;

    public SidePhotoAdapter(Context context, List<SidePhotoInfo> datas, int layoutId) {
        super(context, datas, layoutId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SidePhotoInfo info = mDatas.get(position);
        // A positive resource id wins over any path, so an entry with both shows the drawable.
        if (info.getPhoto() > 0) {
            holder.setImageResource(R.id.iv_side_photo, info.getPhoto());
        } else if (info.getPath() != null && info.getPath().length() > 0) {
            holder.setImageByUrl(context, R.id.iv_side_photo, info.getPath());
        }

        // An empty or null name clears the text view, so a recycled row drops its earlier name.
        if (info.getName() != null && info.getName().length() > 0) {
            holder.setText(R.id.tv_side_name, info.getName());
        } else {
            holder.setText(R.id.tv_side_name, "");
        }
    }
}
