// Stand-in for the maker's SDK (com.viterbi.common, not served): a screen with a title bar (back
// button and title) above the bound layout.
package com.viterbi.common.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends b_2> extends BaseActivity<B, P> {
    private FrameLayout toolBar;
    private TextView topicTitle;
    private ImageView imageViewLeft;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.parseColor("#1E1E1E"));
        int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        toolBar = new FrameLayout(this);
        toolBar.setBackgroundColor(Color.parseColor("#333333"));
        imageViewLeft = new ImageView(this);
        imageViewLeft.setScaleType(ImageView.ScaleType.CENTER);
        imageViewLeft.setOnClickListener(v -> finish());
        toolBar.addView(imageViewLeft, new FrameLayout.LayoutParams(barHeight, barHeight));
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        toolBar.addView(topicTitle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.addView(toolBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight));
        setContentView(page);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, page, true);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        topicTitle.setText(title);
    }

    protected void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }

    protected TextView getTopicTitle() {
        return topicTitle;
    }

    protected ImageView getImageViewLeft() {
        return imageViewLeft;
    }
}
