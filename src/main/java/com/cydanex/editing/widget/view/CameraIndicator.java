package com.cydanex.editing.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.llgytd.photoblender.R;

/**
 * The camera's mode tabs in a row; tapping a tab marks it and tells the listener its index.
 */
public class CameraIndicator extends LinearLayout {

    /** One tab; its title is its label. */
    public interface IndicatorTab {
        String getTitle();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index, IndicatorTab tab);
    }

    private OnTabSelectedListener listener;

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Shows one label per tab; the first is marked. */
    public void setTabs(IndicatorTab[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView label = new TextView(getContext());
            label.setText(tabs[i].getTitle());
            label.setPadding(24, 8, 24, 8);
            label.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onTabSelected(index, tabs[index]);
                }
            });
            addView(label);
        }
        select(0);
    }

    public void setOnSelectedChangedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? ContextCompat.getColor(getContext(), R.color.colorF5C72A) : Color.WHITE);
        }
    }
}
