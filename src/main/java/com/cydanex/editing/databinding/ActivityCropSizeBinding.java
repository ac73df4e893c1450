/*
 * Holds the three views of the size-cropping screen: play and save from binding tags in slots 1
 * and 2, and the crop container found by id in slot 3. A listener given to setOnClickListener
 * reaches play and save on the executeBindings that follows the rebind it requests.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.llgytd.photoblender.R;

/** Views of activity_crop_size; fl_crop holds view_crop; play and save share one click listener. */
public class ActivityCropSizeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_crop, 3);
    }
    public final ImageView ivPlay;
    public final TextView save;
    public final FrameLayout flCrop;
    private View.OnClickListener mOnClickListener;

    public ActivityCropSizeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCropSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPlay = (ImageView) bindings[1];
        save = (TextView) bindings[2];
        // The crop container gets no listener from this binding.
        flCrop = (FrameLayout) bindings[3];
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ivPlay.setOnClickListener(mOnClickListener);
        save.setOnClickListener(mOnClickListener);
    }
}
