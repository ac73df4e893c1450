/*
 * Settings tab. A switch takes its start state from q and passes each change to p, and each row
 * click opens another screen.
 */
package com.cydanex.editing.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.llgytd.photoblender.R;
import com.cydanex.editing.common.App;
import com.cydanex.editing.databinding.FraMainMyBinding;
import com.cydanex.editing.ui.mime.vip.VipActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, b_2> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void bindEvent() {
        // The layout's click bindings call onClickCallback, which tells the views apart by id.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // The start state is set before the listener is attached, so it is not passed straight
        // back to p.
        binding.stGxh.setChecked(com.viterbi.basecore.b_2.c().q(getLifecycleActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                com.viterbi.basecore.b_2.c().p(getLifecycleActivity(),isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Views whose id has no case here are ignored.
        switch (view.getId()) {
            case R.id.ll_vip:
                // 购买vip
                startActivity(new Intent(getLifecycleActivity(), VipActivity.class));
                break;
            case R.id.ll_mine_message:
                // 用户反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                // 关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                //隐私政策
                Intent intentPrivacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "示例工作室");
                intentPrivacy.putExtra("replayAppName", "PhotoBlender图片编辑");
                intentPrivacy.putExtra("channelType", App.channel);
                intentPrivacy.putExtra("app_privacy", App.privacyUrl);
                startActivity(intentPrivacy);
                break;
            case R.id.ll_mine_tiaokuan:
                //使用条款
                Intent intentTiao = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentTiao.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intentTiao.putExtra("replayCompanyName", "示例工作室");
                intentTiao.putExtra("replayAppName", "PhotoBlender图片编辑");
                startActivity(intentTiao);
                break;
        }
    }
}
