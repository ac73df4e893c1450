// Stand-in for BubbleSeekBar (com.xw.repo), under the names the app calls: a plain SeekBar that reports
// its progress through the listener k.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    /** a: progress changed; b: finger lifted; c: final progress after a move. */
    public interface k {
        void a(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser);
        void b(BubbleSeekBar seekBar, int progress, float progressFloat);
        void c(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(k listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                listener.a(BubbleSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                listener.b(BubbleSeekBar.this, getProgress(), getProgress());
                listener.c(BubbleSeekBar.this, getProgress(), getProgress(), true);
            }
        });
    }
}
