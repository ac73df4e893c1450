/*
 * Finds the VIP screen's product list by its id at construction and binds nothing else.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.llgytd.photoblender.R;

/** Views of activity_vip: the product list. */
public class ActivityVipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_content, 1);
    }
    public final RecyclerView rvContent;

    public ActivityVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only slot 1 of the two-slot array from mapBindings is kept. Slot 0 is the root, which
        // ViewDataBinding already holds.
        rvContent = (RecyclerView) mapBindings(bindingComponent, root, 2, null, sViewsWithIds)[1];
    }

    @Override
    protected void executeBindings() {
    }
}
