/*
 * Concrete binding for item_contest_course_history. mapBindings walks the inflated tree into an
 * eight-slot array: slot 0 is the ConstraintLayout root and slots 1 to 7 hold the views listed in
 * sViewsWithIds. The constructor hands slots 1 to 7 to the base fields, tags the root, then calls
 * invalidateAll, which sets one dirty bit and requests a rebind. executeBindings,
 * hasPendingBindings and invalidateAll share mDirtyFlags under a lock on this.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

/**
 * Binds item_contest_course_history. With no variables, a binding pass only clears the flags.
 */
public class ItemContestCourseHistoryBindingImpl extends ItemContestCourseHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cc_day, 1);
        sViewsWithIds.put(R.id.tv_cc_day_text, 2);
        sViewsWithIds.put(R.id.imv_cc_watch_icon, 3);
        sViewsWithIds.put(R.id.tv_cc_title, 4);
        sViewsWithIds.put(R.id.tv_cc_description, 5);
        sViewsWithIds.put(R.id.imv_cc_info_icon, 6);
        sViewsWithIds.put(R.id.imv_cc_new_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemContestCourseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContestCourseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id. R.id.tv_cc_day was put at 1, so bindings[1] becomes tvCcDay even
        // though it is the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root so a later
        // lookup for that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track.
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
        // No variable exists, so any id is reported as accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so only the flags are reset and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
