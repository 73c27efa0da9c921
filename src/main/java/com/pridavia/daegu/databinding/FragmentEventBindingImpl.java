/*
 * Concrete binding for the event fragment layout. A static table gives each view that has an id a
 * slot in a nine-entry array, and mapBindings fills that array from the inflated tree. The private
 * constructor casts the slots and hands them to the parent in parameter order. The view model
 * setter only stores the value, and executeBindings writes nothing to the views; it just clears
 * the dirty flags, so hasPendingBindings is true from construction until the first scheduled
 * rebind runs.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

public class FragmentEventBindingImpl extends FragmentEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry here because it is the root RelativeLayout, read back as
        // mboundView0; slots 1 to 8 come from these puts, so the count 9 passed to mapBindings
        // must stay one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyList2, 1);
        sViewsWithIds.put(R.id.recyclerView2, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.cardView9, 4);
        sViewsWithIds.put(R.id.eventBanner, 5);
        sViewsWithIds.put(R.id.cardView10, 6);
        sViewsWithIds.put(R.id.eventBanner2, 7);
        sViewsWithIds.put(R.id.blurView, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot; for example, slot 8 (blurView) goes in as a
        // plain View and slot 1 (emptyList2) as a TextView, and a wrong type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[5]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to root so that later
        // binding lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        // variable id of viewmodel
        if (10 == variableId) {
            setViewmodel((com.pridavia.daegu.ui.event.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavia.daegu.ui.event.EventViewModel Viewmodel) {
        // Stores the model without dirtying flags or requesting a rebind, because executeBindings
        // reads no variable.
        this.mViewmodel = Viewmodel;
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
}
