/*
 * Binds fragment_webview and keeps its included error layout in step with it. The constructor
 * makes the nested binding a contained one. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass through to include. A whole-object change reported by the include
 * sets flag 0 through onChangeInclude. The base then schedules a pass that clears the flags and
 * runs the include's bindings.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pridavia.daegu.BR;
import com.pridavia.daegu.R;

/**
 * The error panel is the included view_webview_error binding, registered under the root.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the include 1, webview 2, blur_view 3. setIncludes places the
        // view_webview_error include inside slot 0 and sends its binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_webview_error"},
            new int[] {1},
            new int[] {R.layout.view_webview_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the include binding, observed as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.pridavia.daegu.databinding.ViewWebviewErrorBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // This must follow super, which sets include. It makes this binding the include's
        // container, so the include's rebind requests go through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be clear while the include still has work, so both are checked.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets LiveData in the included layout follow the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pridavia.daegu.databinding.ViewWebviewErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pridavia.daegu.databinding.ViewWebviewErrorBinding Include, int fieldId) {
        // Only a whole-object change counts. Any single field id returns false, and this path
        // schedules no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared, so the include is brought up to date in
        // the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
