/*
 * Binds the body-size layout to its view fields. A static table gives each view id a slot; the
 * public constructor has the library walk the root into a 10-slot array, and the private
 * constructor passes those slots to the base class and keeps slot 0, the root LinearLayout.
 * mDirtyFlags, guarded by the object's lock, marks pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it without writing to the views.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityBodysizeBindingImpl extends ActivityBodysizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids start at 1; the constructor's indices must match, e.g.
        // R.id.btn_bodysize_save at 9 becomes btnBodysizeSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textView27, 4);
        sViewsWithIds.put(R.id.et_height, 5);
        sViewsWithIds.put(R.id.textView35, 6);
        sViewsWithIds.put(R.id.textView33, 7);
        sViewsWithIds.put(R.id.et_weight, 8);
        sViewsWithIds.put(R.id.btn_bodysize_save, 9);
    }
    /**
     * Every bit is set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBodysizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the 9 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBodysizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag used during mapping; setRootTag then records this binding on the
        // root for lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; other than -1L and 0, 0x2L is the only value stored.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 7 give false, so a caller learns the layout lacks that variable; a
        // wrong-typed value under id 7 fails the cast.
        boolean variableSet = true;
        // 7 is the generated id of the "viewModel" variable
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.setting.RunSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridavia.daegu.ui.setting.RunSettingsViewModel ViewModel) {
        // Only stores the reference; flags and views stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
