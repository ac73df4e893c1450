/*
 * Finds the launcher screen's single container view by id and binds nothing, so executeBindings
 * has no work.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.llgytd.photoblender.R;

/** Views of activity_launcher: the container the ad core may fill. */
public class ActivityLauncherBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
    }
    public final FrameLayout container;

    public ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings builds a two-slot array, the root plus slot 1. Only slot 1 is kept; the
        // array itself is not stored.
        container = (FrameLayout) mapBindings(bindingComponent, root, 2, null, sViewsWithIds)[1];
    }

    @Override
    protected void executeBindings() {
    }
}
