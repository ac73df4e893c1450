/*
 * Holds the main screen's views, all found by id through the table below and cast into final
 * fields at construction. There are no listeners or variables, so executeBindings is empty and
 * nothing is bound here.
 */
package com.cydanex.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.llgytd.photoblender.R;

/** Views of activity_main: the pager, the four tab buttons, the camera button and the dark overlay. */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Slots 1 to 7 are contiguous and match the indexes read in the private constructor. Adding a
     * view means a new slot here, a new field, and raising the array size of 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_page, 1);
        sViewsWithIds.put(R.id.is_dark, 2);
        sViewsWithIds.put(R.id.rb_one, 3);
        sViewsWithIds.put(R.id.rb_two, 4);
        sViewsWithIds.put(R.id.rb_camera, 5);
        sViewsWithIds.put(R.id.rb_three, 6);
        sViewsWithIds.put(R.id.rb_my, 7);
    }
    public final ViewPager2 mainPage;
    public final View isDark;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final TextView rbCamera;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mainPage = (ViewPager2) bindings[1];
        isDark = (View) bindings[2];
        rbOne = (RadioButton) bindings[3];
        rbTwo = (RadioButton) bindings[4];
        // Unlike its RadioButton neighbours, rb_camera is cast to TextView, so any TextView in
        // that position of the layout satisfies the cast.
        rbCamera = (TextView) bindings[5];
        rbThree = (RadioButton) bindings[6];
        rbMy = (RadioButton) bindings[7];
    }

    @Override
    protected void executeBindings() {
    }
}
