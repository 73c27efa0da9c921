/*
 * Concrete binding for item_event_list. mapBindings walks the tree into eight slots: slot 0 is the
 * LinearLayout root and slots 1 to 7 are the ids registered in sViewsWithIds. The constructor
 * passes slots 1 to 7 to the base fields by id. After tagging the root it calls invalidateAll,
 * which sets one dirty bit and requests a rebind. invalidateAll, hasPendingBindings and
 * executeBindings all read or write mDirtyFlags while synchronized on this.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

/**
 * Binds item_event_list. With no variables, a binding pass only clears the flags.
 */
public class ItemEventListBindingImpl extends ItemEventListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot starting at 1, because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_contest_thumnail, 1);
        sViewsWithIds.put(R.id.tv_event_title, 2);
        sViewsWithIds.put(R.id.tv_event_period, 3);
        sViewsWithIds.put(R.id.ic_smartwatch_disable, 4);
        sViewsWithIds.put(R.id.tv_event_watch_enable_disable_message, 5);
        sViewsWithIds.put(R.id.showRecordListButton, 6);
        sViewsWithIds.put(R.id.raceButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, and invalidateAll in the constructor brings it down to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id. R.id.raceButton was put at 7, so bindings[7] becomes raceButton,
        // and R.id.showRecordListButton at 6 becomes showRecordListButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root so a
        // later lookup for that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is all the layout needs, since there are no variables.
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
        // There are no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, consistent with the 0 count passed up.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only zeroes the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
