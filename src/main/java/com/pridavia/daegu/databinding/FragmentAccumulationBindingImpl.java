/*
 * Supplies the concrete FragmentAccumulationBinding. A static table maps each view id of the
 * layout to a slot in a bindings array, the public constructor fills that array through
 * mapBindings, and the private constructor casts the slots into the superclass fields. The long
 * mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * onFieldChange reports no change for any field.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class FragmentAccumulationBindingImpl extends FragmentAccumulationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no included bindings are mapped.
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root view in slot 0; for example
        // R.id.userName2 goes to slot 2, which the private constructor passes as the userName2
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView14, 1);
        sViewsWithIds.put(R.id.userName2, 2);
        sViewsWithIds.put(R.id.textView59, 3);
        sViewsWithIds.put(R.id.textView50, 4);
        sViewsWithIds.put(R.id.imageView434324, 5);
        sViewsWithIds.put(R.id.userName1, 6);
        sViewsWithIds.put(R.id.textView51, 7);
        sViewsWithIds.put(R.id.textView52, 8);
        sViewsWithIds.put(R.id.imageView28, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccumulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine ids put in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccumulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields; the casts follow the superclass parameter order
        // rather than the table order, e.g. imageView28 sits in slot 9 yet is the second view
        // argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 7 is the id of the "viewModel" binding variable
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.pedometer.accumulation.AccumulationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.pedometer.accumulation.AccumulationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered, so no observed change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is set here, so this ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
