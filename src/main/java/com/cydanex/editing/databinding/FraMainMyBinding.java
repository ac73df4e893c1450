/*
 * Holds fra_main_my's views: five tagged entries in slots 1 to 5, copied into a private array, and
 * one switch found by id in slot 6. setOnClickListener stores a listener and requests a rebind,
 * and executeBindings then gives all five entries that listener.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.llgytd.photoblender.R;

/** Views of fra_main_my; the five entries share one click listener. */
public class FraMainMyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.st_gxh, 6);
    }
    public final Switch stGxh;
    /**
     * Sized exactly 5 to match slots 1 to 5, which arraycopy fills in the constructor. Adding an
     * entry means changing both numbers.
     */
    private final View[] entries = new View[5];
    private View.OnClickListener mOnClickListener;

    public FraMainMyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FraMainMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        System.arraycopy(bindings, 1, entries, 0, 5);
        stGxh = (Switch) bindings[6];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        for (View entry : entries) {
            entry.setOnClickListener(mOnClickListener);
        }
    }
}
