/*
 * Builds the web view error panel binding from an inflated tree. Six child ids get fixed slots in
 * the array that mapBindings fills, and the ConstraintLayout root in slot 0 is handed to the base
 * class as layoutError. There are no expressions, so every rebind pass only clears the dirty flag.
 * The binding exists to give typed access to the image, title, message, spacer and the two
 * buttons.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * The root is the error panel itself, so hiding layoutError hides the whole include.
 */
public class ViewWebviewErrorBindingImpl extends ViewWebviewErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 must match the indexes used in the casts below. The 7 passed to mapBindings
        // counts these six slots plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView20, 1);
        sViewsWithIds.put(R.id.tv_err_title, 2);
        sViewsWithIds.put(R.id.tv_err_message, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.btn_try_again, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    public ViewWebviewErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewWebviewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 6
        // (btn_close) comes first and slot 2 (tv_err_title) comes last. Reordering them would
        // break at a cast or swap the two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // layoutError is the root view itself, so this clears the root's layout marker tag before
        // setRootTag records the binding on it.
        this.layoutError.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a single rebind.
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
        // The binding has no variables, so it stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
