/*
 * Payment screen that reads the chosen product from its launching intent and shows the product's
 * price; tapping the pay button only shows a loading dialog.
 */
package com.cydanex.editing.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, b_2> {


    /**
     * Extra keys shared with VipActivity, which writes them when it starts this screen.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";

    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0;

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Missing extras fall back to type 1, id 0 and price 0, which match the field defaults.
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE,0);
        // Concatenation prints the float the way Java renders it, so 18.0F shows as "18.0".
        binding.tvPrice.setText(price+"");
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPay) {
            showLoadingDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

}
