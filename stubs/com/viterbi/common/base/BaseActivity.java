// Stand-in for the maker's SDK (com.viterbi.common, not served): the base of every screen. It binds the
// layout given to setDataBindingLayout, then calls initView and bindEvent, and hands clicks to
// onClickCallback.
package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

public abstract class BaseActivity<B extends ViewDataBinding, P extends b_2> extends AppCompatActivity
        implements View.OnClickListener {
    protected AppCompatActivity mContext;
    protected B binding;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void networkstateChange(boolean isConnect) {
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    protected void showLoadingDialog() {
        WaitDialog.show("加载中...");
    }

    protected void hideLoadingDialog() {
        WaitDialog.dismiss();
    }
}
