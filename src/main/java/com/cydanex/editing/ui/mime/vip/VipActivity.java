/*
 * Shows a vertical list of membership products and opens the payment screen for the one that is
 * tapped. initView creates the adapter, wires its item click and attaches it to the list.
 * bindEvent then fills the adapter with a single product built in code, so initView has to run
 * before bindEvent or adapter is still null. The tapped product's type, id and price travel to
 * VipPayActivity as intent extras, stored under that activity's key constants.
 */
package com.cydanex.editing.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.ActivityVipBinding;
import com.cydanex.editing.entitys.AppProductInfo;
import com.cydanex.editing.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, b_2> {
    private VipInfoAdapter adapter;

    @Override
    public void bindEvent() {
        // The only entry has id 1001, appid 1291 and vip type 1, with original and sale price both
        // 18.0.
        List<AppProductInfo> list = new ArrayList<>();
        AppProductInfo appProductInfo = new AppProductInfo();
        appProductInfo.setId(1001);
        appProductInfo.setAppid(1291);
        appProductInfo.setProduct_name("月会员");
        appProductInfo.setVip_type(1);
        appProductInfo.setOriginal_price(18.0F);
        appProductInfo.setPrice(18.0F);
        list.add(appProductInfo);
        adapter.addAllAndClear(list);
    }

    @Override
    public void initView() {
        // The adapter starts with null data; its content arrives later from bindEvent.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2<AppProductInfo>() {
            @Override
            public void a(View view, int position, AppProductInfo bean) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                // The keys come from VipPayActivity, so both screens write and read the same extra
                // names.
                intent.putExtra(VipPayActivity.VIP_TYPE, bean.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, bean.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, bean.getPrice());
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(linearLayoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }
}
