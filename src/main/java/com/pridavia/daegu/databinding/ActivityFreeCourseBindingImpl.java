/*
 * Binds the free-course activity layout to a CommonCourseViewModel and to the nested countdown and
 * lock-screen bindings. The static tables give each view id and each included layout a slot in a
 * 23-entry array that mapBindings fills from the view tree. The private constructor casts each
 * slot into the parent class's fields. Dirty state is a long of bit flags: invalidateAll and the
 * child-change callbacks set bits, hasPendingBindings reads them, and executeBindings clears them
 * and then runs the two nested bindings. The lock-screen and countdown bindings are observed as
 * local fields 0 and 1.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFreeCourseBindingImpl extends ActivityFreeCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 23 matches the size of the bindings array. Slot 0, the root, declares two
        // includes, so the countdown binding lands in slot 2 and the lock-screen binding in slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"countdown", "lock_screen"},
            new int[] {2, 3},
            new int[] {com.pridavia.daegu.R.layout.countdown, com.pridavia.daegu.R.layout.lock_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to the array slot where mapBindings stores that view. For
        // example, the toolbar goes to slot 4, and the constructor later casts that slot to
        // Toolbar.
        sViewsWithIds.put(com.pridavia.daegu.R.id.longPressLayout, 1);
        sViewsWithIds.put(com.pridavia.daegu.R.id.toolbar, 4);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_setting, 5);
        sViewsWithIds.put(com.pridavia.daegu.R.id.gpsSignal, 6);
        sViewsWithIds.put(com.pridavia.daegu.R.id.interval_recyclerView, 7);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view_gradient, 8);
        sViewsWithIds.put(com.pridavia.daegu.R.id.linearLayout6, 9);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_lock_on, 10);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_start, 11);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_stop, 12);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view_stop, 13);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view_run_description_background, 14);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tabLayout, 15);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tab_item1, 16);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tab_item2, 17);
        sViewsWithIds.put(com.pridavia.daegu.R.id.tablayout_below_view, 18);
        sViewsWithIds.put(com.pridavia.daegu.R.id.recylerview_Notify, 19);
        sViewsWithIds.put(com.pridavia.daegu.R.id.view22, 20);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_resize, 21);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_myLocation, 22);
    }
    /**
     * Starting with every bit set means the binding counts as dirty from the start; invalidateAll
     * then replaces this value in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityFreeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, so the private constructor
        // can hand the slots straight to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFreeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed child bindings that onFieldChange
        // handles. Slot 1 is wrapped with ViewLongPressGuideBinding.bind only when that view
        // exists; otherwise the field gets null.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.pridavia.daegu.databinding.CountdownBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pridavia.daegu.databinding.LockScreenBinding) bindings[3]
            , (bindings[1] != null) ? com.pridavia.daegu.databinding.ViewLongPressGuideBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Registering the countdown binding as contained lets its changes reach onFieldChange and
        // lets executeBindings drive it.
        setContainedBinding(this.countdownLayout);
        this.layoutParent.setTag(null);
        setContainedBinding(this.lockLayout);
        // Storing this binding on the root view lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // The first full invalidation schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 differs from the 0x1 and 0x2 child bits, so it only has to make
                // the flags nonzero.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, so a full refresh also reaches their views.
        countdownLayout.invalidateAll();
        lockLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The lock is released before the children are
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so this returns false only when this
        // binding and both children are clean.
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
        // Only variable id 7 is accepted. Any other id returns false, which tells the caller the
        // variable was ignored.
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
        // The call only stores the reference. It sets no dirty bit and requests no rebind, so no
        // view refreshes from this call alone.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the nested bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countdownLayout.setLifecycleOwner(lifecycleOwner);
        lockLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the lock-screen binding and 1 is the countdown binding. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLockLayout((com.pridavia.daegu.databinding.LockScreenBinding) object, fieldId);
            case 1 :
                return onChangeCountdownLayout((com.pridavia.daegu.databinding.CountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockLayout(com.pridavia.daegu.databinding.LockScreenBinding LockLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Other field ids return false and leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownLayout(com.pridavia.daegu.databinding.CountdownBinding CountdownLayout, int fieldId) {
        // The same rule as the lock layout applies, but here fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the work means any change that arrives during this pass
            // sets fresh bits and triggers another rebind.
            mDirtyFlags = 0;
        }
        // No view of this binding is set from the view model; the pass only flushes the pending
        // work of the two nested bindings.
        executeBindingsOn(countdownLayout);
        executeBindingsOn(lockLayout);
    }
}
