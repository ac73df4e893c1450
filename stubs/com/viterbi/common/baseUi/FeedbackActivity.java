// Stand-in for the maker's SDK (com.viterbi.common, not served): the feedback page. It refuses an
// empty text; there is no server, so a text is thanked for and the page closes.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtil;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtil.show("请输入反馈内容");
                return;
            }
            ToastUtil.show("感谢您的反馈");
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(send);
        setContentView(root);
    }
}
