/*
 * Concrete binding for activity_contest_course that resolves all 24 view slots and keeps its two
 * included layouts, countdown and lock screen, in step with itself. mapBindings walks the root
 * using sIncludes for the includes and sViewsWithIds for every other id. The private constructor
 * casts each slot into the parent's fields and then registers both includes as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes. Change reports from the includes arrive through onFieldChange and set one dirty bit
 * per include. No expression reads the view model, so executeBindings only clears flags and runs
 * the includes' pending bindings.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityContestCourseBindingImpl extends ActivityContestCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array: index 0 is the root, 2 and 3 are the includes, and
        // index 1 plus 4 to 23 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Both includes are declared on index 0, the root; the countdown layout lands in slot 2
        // and lock_screen in slot 3, which the constructor casts to CountdownBinding and
        // LockScreenBinding.
        sIncludes.setIncludes(0, 
            new String[] {"countdown", "lock_screen"},
            new int[] {2, 3},
            new int[] {com.pridavia.daegu.R.layout.countdown,
                com.pridavia.daegu.R.layout.lock_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // longPressLayout maps to slot 1 as a plain View, which the constructor wraps with
        // ViewLongPressGuideBinding.bind; the slot stays null when no such view is found.
        sViewsWithIds.put(com.pridavia.daegu.R.id.longPressLayout, 1);
        sViewsWithIds.put(com.pridavia.daegu.R.id.toolbar, 4);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_setting, 5);
        sViewsWithIds.put(com.pridavia.daegu.R.id.layout_map_background, 6);
        sViewsWithIds.put(com.pridavia.daegu.R.id.gpsSignal, 7);
        sViewsWithIds.put(com.pridavia.daegu.R.id.interval_recyclerView, 8);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view_gradient, 9);
        sViewsWithIds.put(com.pridavia.daegu.R.id.linearLayout6, 10);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_lock_on, 11);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_start, 12);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_stop, 13);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view_stop, 14);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view_run_description_background, 15);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tabLayout, 16);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tab_item1, 17);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tab_item2, 18);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tablayout_below_view, 19);
        sViewsWithIds.put(com.pridavia.daegu.R.id.recylerview_Notify, 20);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view22, 21);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_resize, 22);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_myLocation, 23);
    }

    public ActivityContestCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 24 used for sIncludes sizes the array here, so every index mapped above is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityContestCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one for each case handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.pridavia.daegu.databinding.CountdownBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.pridavia.daegu.ui.commoncourse.RunningMapView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pridavia.daegu.databinding.LockScreenBinding) bindings[3]
            , (bindings[1] != null) ? com.pridavia.daegu.databinding.ViewLongPressGuideBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Makes countdownLayout a child of this binding, so its rebind requests go through this
        // binding and it executes from executeBindings.
        setContainedBinding(this.countdownLayout);
        // Clears the plain tag on the root ConstraintLayout before setRootTag attaches this
        // binding to the root.
        this.layoutParent.setTag(null);
        setContainedBinding(this.lockLayout);
        setRootTag(root);
        // Marks this binding and both includes pending, so the first rebind runs every binding
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding pending; the includes are invalidated in
                // the next lines, and hasPendingBindings reports their state as well.
                mDirtyFlags = 0x8L;
        }
        countdownLayout.invalidateAll();
        lockLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since contained bindings execute
        // only through this binding's executeBindings.
        if (countdownLayout.hasPendingBindings()) {
            return true;
        }
        if (lockLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted, for the view model; other ids return false and leave
        // state unchanged.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes; without this, they would not use this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        countdownLayout.setLifecycleOwner(lifecycleOwner);
        lockLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 goes to the lock-layout handler and 1 to the countdown
        // handler, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLockLayout((com.pridavia.daegu.databinding.LockScreenBinding) object, fieldId);
            case 1 :
                return onChangeCountdownLayout((com.pridavia.daegu.databinding.CountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockLayout(com.pridavia.daegu.databinding.LockScreenBinding LockLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled: it sets bit 0x1 and returns true to report a change,
            // while any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountdownLayout(com.pridavia.daegu.databinding.CountdownBinding CountdownLayout, int fieldId) {
        switch (fieldId) {
            // Same rule as the lock layout, but with bit 0x2, so the two includes keep separate
            // dirty bits.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they execute sets bits again rather than being wiped.
            mDirtyFlags = 0;
        }
        // Contained bindings do not run on their own schedule, so each include's pending bindings
        // execute here.
        executeBindingsOn(countdownLayout);
        executeBindingsOn(lockLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
