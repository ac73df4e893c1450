/*
 * Resolves the camera screen's views once, at construction, through ViewDataBinding.mapBindings
 * and exposes them as final fields. Slots 1 to 16 come from binding tags in the layout, slots 17
 * to 25 come from the id table below, and slot 0 is the root. setOnClickListener stores a listener
 * and asks for a rebind. executeBindings then attaches that same listener to all sixteen tagged
 * views, so one handler must tell them apart by view.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanex.editing.widget.view.CameraIndicator;
import com.cydanex.editing.widget.view.TimerTextView;
import com.llgytd.photoblender.R;
import com.otaliastudios.cameraview.CameraView;

import java.util.Arrays;

/** Views of activity_camera; the sixteen tagged views (slots 1 to 16) share one click listener. */
public class ActivityCameraBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots for views that carry no binding tag. The slots start at 17 so they
     * cannot collide with tagged slots 1 to 16, and the largest, 25, fixes the array size of 26
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.layout, 20);
        sViewsWithIds.put(R.id.ll_effect_container, 21);
        sViewsWithIds.put(R.id.watermark, 22);
        sViewsWithIds.put(R.id.cl_preview_photo, 23);
        sViewsWithIds.put(R.id.iv_show_photo, 24);
        sViewsWithIds.put(R.id.iv_pic_big, 25);
    }
    public final TextView filter;
    public final TextView proportion;
    public final TextView reversal;
    public final TextView light;
    public final TextView repair;
    public final ImageView pic;
    public final TextView point;
    public final View clShare;
    public final CameraView camera;
    public final CameraIndicator indicator;
    public final TimerTextView time;
    public final View layout;
    public final LinearLayout llEffectContainer;
    public final View watermark;
    public final View clPreviewPhoto;
    public final ImageView ivShowPhoto;
    public final ImageView ivPicBig;
    private final View[] clickViews;
    private View.OnClickListener mOnClickListener;

    public ActivityCameraBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is one more than the highest slot, since the array is indexed by slot and slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        filter = (TextView) bindings[2];
        proportion = (TextView) bindings[3];
        reversal = (TextView) bindings[4];
        light = (TextView) bindings[5];
        repair = (TextView) bindings[6];
        pic = (ImageView) bindings[7];
        point = (TextView) bindings[8];
        clShare = (View) bindings[16];
        camera = (CameraView) bindings[17];
        indicator = (CameraIndicator) bindings[18];
        time = (TimerTextView) bindings[19];
        layout = (View) bindings[20];
        llEffectContainer = (LinearLayout) bindings[21];
        watermark = (View) bindings[22];
        clPreviewPhoto = (View) bindings[23];
        ivShowPhoto = (ImageView) bindings[24];
        ivPicBig = (ImageView) bindings[25];
        // Copies slots 1 to 16 into a View array (the end index 17 is exclusive). This way the
        // tagged slots that have no field of their own, 1 and 9 to 15, still receive the listener.
        clickViews = Arrays.copyOfRange(bindings, 1, 17, View[].class);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        for (View view : clickViews) {
            view.setOnClickListener(mOnClickListener);
        }
    }
}
