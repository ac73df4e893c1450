/*
 * Declares the ten views of a layout as final fields that the constructor fills once, plus the
 * click listener variable. Setting that listener is left to a concrete subclass, which must
 * implement setOnClickListener.
 */
package com.cydanex.editing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

/**
 * Views of fra_main_two and its one variable, the click listener of the seven function views.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final ImageView imageView2;
    public final StatusBarView statusBarView3;
    public final TextView textView3;
    public final TextView tvTwoFun1;
    public final TextView tvTwoFun2;
    public final TextView tvTwoFun3;
    public final TextView tvTwoFunS1;
    public final TextView tvTwoFunS2;
    public final TextView tvTwoFunS3;
    public final TextView tvTwoFunS4;
    /**
     * Protected so that the subclass implementing setOnClickListener can store and read it;
     * nothing here assigns it, so it stays null until that setter runs.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMainTwoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                ImageView imageView2, StatusBarView statusBarView3, TextView textView3,
                                TextView tvTwoFun1, TextView tvTwoFun2, TextView tvTwoFun3, TextView tvTwoFunS1,
                                TextView tvTwoFunS2, TextView tvTwoFunS3, TextView tvTwoFunS4) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
        // fields with it.
        super(bindingComponent, root, localFieldCount);
        this.imageView2 = imageView2;
        this.statusBarView3 = statusBarView3;
        this.textView3 = textView3;
        this.tvTwoFun1 = tvTwoFun1;
        this.tvTwoFun2 = tvTwoFun2;
        this.tvTwoFun3 = tvTwoFun3;
        this.tvTwoFunS1 = tvTwoFunS1;
        this.tvTwoFunS2 = tvTwoFunS2;
        this.tvTwoFunS3 = tvTwoFunS3;
        this.tvTwoFunS4 = tvTwoFunS4;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
