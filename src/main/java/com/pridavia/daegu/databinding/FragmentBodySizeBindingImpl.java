/*
 * Supplies the concrete FragmentBodySizeBinding. A static table gives each view id of the layout a
 * slot, mapBindings fills a bindings array from that table in the public constructor, and the
 * private constructor casts the slots into the superclass fields. The long mDirtyFlags, guarded by
 * synchronized(this), marks a pending rebind: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class FragmentBodySizeBindingImpl extends FragmentBodySizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present, so no included bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root by mapBindings; R.id.et_height gets slot 2, which the
        // private constructor passes as the first view argument, etHeight.
        sViewsWithIds.put(R.id.tv_height_title, 1);
        sViewsWithIds.put(R.id.et_height, 2);
        sViewsWithIds.put(R.id.tv_weight_title, 3);
        sViewsWithIds.put(R.id.et_weight, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBodySizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBodySizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; etWeight is slot 4 but
        // the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The layout root is a LinearLayout; the cast throws ClassCastException for any other root
        // type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2L; hasPendingBindings only checks
                // that the value is non-zero.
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
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 7 is the id of the "viewModel" binding variable
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.setting.RunSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.setting.RunSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
