/*
 * Concrete binding for item_gragh_bar. mapBindings fills four slots: slot 0 is the LinearLayout
 * root and slots 1 to 3 hold gragh_index, gragh_bar and gragh_time. The constructor passes slots 1
 * to 3 to the base fields by id, tags the root and calls invalidateAll, which sets one dirty bit
 * and requests a rebind. The three flag methods share mDirtyFlags, guarded by synchronized blocks
 * on this.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

/**
 * Binds item_gragh_bar. With no variables, a binding pass only clears the flags.
 */
public class ItemGraghBarBindingImpl extends ItemGraghBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbers each id from 1 upward, because slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gragh_index, 1);
        sViewsWithIds.put(R.id.gragh_bar, 2);
        sViewsWithIds.put(R.id.gragh_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemGraghBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGraghBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the ids above. gragh_bar was put at 2, so bindings[2] fills graghBar, which
        // is the first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag, after which setRootTag stores this binding on the root so a
        // later lookup for that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so the pass only resets the flags and ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
