/*
 * Connects the fragment layout's views to a single click listener through data binding. The
 * constructor maps 11 views from the inflated root into an array, passes them to the superclass,
 * clears their tags and calls invalidateAll to schedule a first bind. setOnClickListener stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and clears
 * the dirty flags under the instance lock and, if bit 0x1 or 0x2 is set, gives the stored listener
 * to all seven function text views. The dirty flags are the state that the setters and the binding
 * pass share.
 */
package com.cydanex.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.llgytd.photoblender.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed array slots 8 to 10. Slots 0
        // to 7 hold the root and the seven text views that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView3, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as indexed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the seven listener targets have their tags cleared after mapping. Nothing
        // here reads those tags again.
        this.mboundView0.setTag(null);
        this.tvTwoFun1.setTag(null);
        this.tvTwoFun2.setTag(null);
        this.tvTwoFun3.setTag(null);
        this.tvTwoFunS1.setTag(null);
        this.tvTwoFunS2.setTag(null);
        this.tvTwoFunS3.setTag(null);
        this.tvTwoFunS4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass runs its block even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR. This replaces the initial all-ones value, and any
                // pending 0x1, with 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding variable id of onClickListener
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown variable id is reported as unhandled by returning false, and nothing else
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Passing null is allowed. The next bind then sets a null click listener on all seven
        // views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter call made during the bind
        // then sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the current
        // listener is applied. With flags 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTwoFun1.setOnClickListener(onClickListener);
            this.tvTwoFun2.setOnClickListener(onClickListener);
            this.tvTwoFun3.setOnClickListener(onClickListener);
            this.tvTwoFunS1.setOnClickListener(onClickListener);
            this.tvTwoFunS2.setOnClickListener(onClickListener);
            this.tvTwoFunS3.setOnClickListener(onClickListener);
            this.tvTwoFunS4.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
