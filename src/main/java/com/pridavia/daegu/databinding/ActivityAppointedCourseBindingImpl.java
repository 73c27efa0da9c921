/*
 * Concrete binding for activity_appointed_course, which also drives three included layouts.
 * mapBindings fills a 34-slot array from two static tables: one lists the includes under the root,
 * and one maps view ids to slots. The private constructor casts the slots into the parent's fields
 * and links the included bindings as children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each repeat on countdownLayout, lockLayout and
 * layoutLandmark. This binding's own dirty flags only track pending work, with one bit per watched
 * child.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pridavia.daegu.BR;
import com.pridavia.daegu.R;

public class ActivityAppointedCourseBindingImpl extends ActivityAppointedCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 34-slot array. Index 0 means the three includes sit directly under
        // the root and fill slots 2, 3 and 4, in the same order as the tag names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"countdown", "lock_screen", "view_landmark_detail"},
            new int[] {2, 3, 4},
            new int[] {R.layout.countdown,
                R.layout.lock_screen,
                R.layout.view_landmark_detail});
        // Covers slots 1 and 5 to 33. Slot 0 is the root, and slots 2 to 4 come from the include
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        // This view gets a plain slot; the constructor then wraps it with
        // ViewLongPressGuideBinding.bind.
        sViewsWithIds.put(R.id.longPressLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_setting, 6);
        sViewsWithIds.put(R.id.gpsSignal, 7);
        sViewsWithIds.put(R.id.interval_recyclerView, 8);
        sViewsWithIds.put(R.id.view_gradient, 9);
        sViewsWithIds.put(R.id.linearLayout6, 10);
        sViewsWithIds.put(R.id.btn_lock_on, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
        sViewsWithIds.put(R.id.btn_stop, 13);
        sViewsWithIds.put(R.id.view_stop, 14);
        sViewsWithIds.put(R.id.view_run_description_background, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.tab_item1, 17);
        sViewsWithIds.put(R.id.tab_item2, 18);
        sViewsWithIds.put(R.id.tablayout_below_view, 19);
        sViewsWithIds.put(R.id.recylerview_Notify, 20);
        sViewsWithIds.put(R.id.view22, 21);
        sViewsWithIds.put(R.id.btn_resize, 22);
        sViewsWithIds.put(R.id.btn_myLocation, 23);
        sViewsWithIds.put(R.id.appoint_check_box, 24);
        sViewsWithIds.put(R.id.imageView7, 25);
        sViewsWithIds.put(R.id.check_text, 26);
        sViewsWithIds.put(R.id.check_goal, 27);
        sViewsWithIds.put(R.id.tv_slash1, 28);
        sViewsWithIds.put(R.id.imageView8, 29);
        sViewsWithIds.put(R.id.distance_text, 30);
        sViewsWithIds.put(R.id.tv_slash, 31);
        sViewsWithIds.put(R.id.distance_achive, 32);
        sViewsWithIds.put(R.id.tv_percentage_70_above, 33);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs. Every
     * access happens while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointedCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root, plus 3 includes, plus 30 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAppointedCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three cases in onFieldChange. Each cast must use the slot the tables
        // assign; for example, appoint_check_box is 24, which becomes appointCheckBox.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.pridavia.daegu.databinding.CountdownBinding) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.pridavia.daegu.databinding.ViewLandmarkDetailBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pridavia.daegu.databinding.LockScreenBinding) bindings[3]
            , bindings[1] != null ? com.pridavia.daegu.databinding.ViewLongPressGuideBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Links each included binding to this one, so a rebind a child requests is routed through
        // this binding's pass.
        setContainedBinding(this.countdownLayout);
        setContainedBinding(this.layoutLandmark);
        // Clears the root's tag, which mapBindings has already consumed while locating views.
        this.layoutParent.setTag(null);
        setContainedBinding(this.lockLayout);
        // Tags the root with this binding, so a later lookup of that view finds this instance.
        setRootTag(root);
        // Schedules the first pass for this binding and its children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L lies outside the three child bits. Any nonzero value marks the pass as
                // pending, because hasPendingBindings tests only against 0.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the coming pass rebinds their views as well as this
        // binding.
        countdownLayout.invalidateAll();
        lockLayout.invalidateAll();
        layoutLandmark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each child in turn. The first one
        // with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countdownLayout.hasPendingBindings()) {
            return true;
        }
        if (lockLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutLandmark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted. Any other id leaves the value unused and returns
        // false.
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
        // Only stores the reference; no rebind is requested and no child receives it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they bind follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        countdownLayout.setLifecycleOwner(lifecycleOwner);
        lockLayout.setLifecycleOwner(lifecycleOwner);
        layoutLandmark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which a child is watched: 0 is lockLayout, 1 is
        // layoutLandmark, 2 is countdownLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLockLayout((com.pridavia.daegu.databinding.LockScreenBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLandmark((com.pridavia.daegu.databinding.ViewLandmarkDetailBinding) object, fieldId);
            case 2 :
                return onChangeCountdownLayout((com.pridavia.daegu.databinding.CountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockLayout(com.pridavia.daegu.databinding.LockScreenBinding LockLayout, int fieldId) {
        // Only a BR._all notification sets the child's bit, here 0x1, and returns true to signal
        // that a rebind is needed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLandmark(com.pridavia.daegu.databinding.ViewLandmarkDetailBinding LayoutLandmark, int fieldId) {
        // Same rule as onChangeLockLayout, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownLayout(com.pridavia.daegu.databinding.CountdownBinding CountdownLayout, int fieldId) {
        // Same rule as onChangeLockLayout, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound directly. The pass only runs each child's pending
        // bindings: countdown, then lock screen, then landmark.
        executeBindingsOn(countdownLayout);
        executeBindingsOn(lockLayout);
        executeBindingsOn(layoutLandmark);
    }
    /* flag mapping
        flag 0 (0x1L): lockLayout
        flag 1 (0x2L): layoutLandmark
        flag 2 (0x4L): countdownLayout
    flag mapping end*/
}
