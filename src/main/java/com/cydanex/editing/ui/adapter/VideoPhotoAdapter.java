/*
 * Binds each video entry to a list row by loading its thumbnail from a path and setting a title
 * and a time text. The base adapter calls convert per visible row, and the stored context is
 * passed to the image loader.
 */
package com.cydanex.editing.ui.adapter;

import android.content.Context;

import com.llgytd.photoblender.R;
import com.cydanex.editing.entitys.VideoPhotoInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideoPhotoAdapter extends BaseRecylerAdapter<VideoPhotoInfo> {
    private Context context;

    public VideoPhotoAdapter(Context context, List<VideoPhotoInfo> datas, int layoutId) {
        super(context, datas, layoutId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoPhotoInfo info = mDatas.get(position);
        holder.setImageByUrl(context, R.id.iv_video_photo, info.getPath());
        holder.setText(R.id.tv_video_title, info.getTitle());
        // The time string is shown in the row's body text view rather than a separate time field.
        holder.setText(R.id.tv_video_body, info.getTime());
    }
}
