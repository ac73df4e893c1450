/*
 * Shows each product's id, name, VIP type and both prices as text in a list row. The base adapter
 * calls convert per visible row, and every field is turned into a string before being set.
 */
package com.cydanex.editing.ui.adapter;

import android.content.Context;

import com.llgytd.photoblender.R;
import com.cydanex.editing.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo info = mDatas.get(position);
        // Prefixing with an empty string converts each number to text, e.g. id 3 shows as "3".
        holder.setText(R.id.tvIdValue, "" + info.getId());
        holder.setText(R.id.TvNameValue, "" + info.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, "" + info.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, "" + info.getOriginal_price());
        // Floats use Java's default formatting, so a price of 30f shows as "30.0".
        holder.setText(R.id.TvPriceeValue, "" + info.getPrice());
    }
}
