// Stand-in for the FFmpeg Android library's progress dialog (com.frank.ffmpeg), which is not served:
// a Dialog with a title and a horizontal ProgressBar (0..100), built in code.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    final TextView title;
    final ProgressBar bar;

    FFmepgProgressDialog(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 40, 40, 40);
        title = new TextView(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        box.addView(title);
        box.addView(bar);
        setContentView(box);
        setCancelable(false);
    }

    public static class Builder {
        private final FFmepgProgressDialog dialog;

        public Builder(Context context) {
            dialog = new FFmepgProgressDialog(context);
        }

        public Builder setTitle(String text) {
            dialog.title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            dialog.bar.setProgress(progress);
            return this;
        }

        public FFmepgProgressDialog create() {
            return dialog;
        }
    }
}
