// Stand-in for the maker's SDK (com.viterbi.common, not served): shows the user agreement or the
// privacy policy, as the "type" extra says, naming the app and the company.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum a_2 {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String app = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        boolean privacy = a_2.privacy.name().equals(getIntent().getStringExtra("type"));
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(privacy
                ? "隐私政策\n\n" + company + "（以下简称“我们”）重视您的隐私。" + app + "只在您使用相应功能时读取您选择的照片和视频，"
                + "编辑结果保存在您的设备上，我们不收集、不上传您的个人信息。相机和麦克风仅在拍摄时使用。"
                : "用户协议\n\n欢迎使用" + app + "。本应用由" + company + "提供。您使用本应用编辑的照片和视频归您所有；"
                + "请勿用本应用处理侵犯他人权利的内容。使用本应用即表示您同意本协议。");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
