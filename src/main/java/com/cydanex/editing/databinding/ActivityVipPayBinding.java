/*
 * Finds the price and pay views by id into slots 1 and 2 at construction. Nothing is bound, so any
 * click handling on the pay view is set on the field directly.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.llgytd.photoblender.R;

/** Views of activity_vip_pay: the price and the pay button. */
public class ActivityVipPayBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvPay, 2);
    }
    public final TextView tvPrice;
    public final TextView tvPay;

    public ActivityVipPayBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two views. Raising a slot number in the table means
        // raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVipPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvPrice = (TextView) bindings[1];
        tvPay = (TextView) bindings[2];
    }

    @Override
    protected void executeBindings() {
    }
}
