// Stand-in for the maker's SDK (com.viterbi.common, not served): the first-run consent dialog. Its
// two links open the agreement and the privacy policy; disagree and agree close it.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {

    /** a: agreement link, b: disagree, c: privacy link, d: agree. */
    public interface d {
        void a();

        void b();

        void c();

        void d();
    }

    public PermissionsDialog(Context context, d callback) {
        super(context);
        setTitle("用户协议与隐私政策");
        setCancelable(false);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad / 2, pad, 0);
        TextView text = new TextView(context);
        text.setText("请阅读并同意以下协议后使用本应用，我们会按协议保护您的个人信息。");
        body.addView(text);
        body.addView(link(context, "《用户协议》", callback::a));
        body.addView(link(context, "《隐私政策》", callback::c));
        setView(body);
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.b());
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.d());
    }

    private static TextView link(Context context, String label, Runnable action) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        view.setPadding(0, 16, 0, 16);
        view.setOnClickListener(v -> action.run());
        return view;
    }
}
