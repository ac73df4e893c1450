package com.cydanex.editing.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * The recording clock: startTimer counts whole seconds from 00:00 and shows them as mm:ss;
 * stopTimer halts it and leaves the last time shown.
 */
public class TimerTextView extends AppCompatTextView {

    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            show();
            postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        removeCallbacks(tick);
        seconds = 0;
        show();
        postDelayed(tick, 1000);
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
