/*
 * Binds the appointed-course search layout to its view fields. A static table gives each view id a
 * slot; the public constructor has the library walk the root into a 20-slot array, and the private
 * constructor hands those slots to the base class and keeps slot 0, the root ConstraintLayout.
 * mDirtyFlags, guarded by the object's lock, records pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it, so none of the search views is written
 * here.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityAppointedCourseSearchBindingImpl extends ActivityAppointedCourseSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1; the constructor's bindings indices
        // must agree with these values, e.g. R.id.search_view at 5 becomes searchView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.tv_searchname_title, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.tv_area_title, 6);
        sViewsWithIds.put(R.id.tv_selected_district_num, 7);
        sViewsWithIds.put(R.id.cityRecyclerView, 8);
        sViewsWithIds.put(R.id.districtRecyclerView, 9);
        sViewsWithIds.put(R.id.tv_distance_title, 10);
        sViewsWithIds.put(R.id.tv_total_distance, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
        sViewsWithIds.put(R.id.rangeSlider, 13);
        sViewsWithIds.put(R.id.start_values, 14);
        sViewsWithIds.put(R.id.end_values, 15);
        sViewsWithIds.put(R.id.txt_district, 16);
        sViewsWithIds.put(R.id.linearLayout9, 17);
        sViewsWithIds.put(R.id.reset_button, 18);
        sViewsWithIds.put(R.id.search_button, 19);
    }
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppointedCourseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAppointedCourseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.slider.RangeSlider) bindings[13]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that identified the root during mapping; setRootTag then stores
        // this binding on the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not an OR; besides -1L at construction and 0 from
                // executeBindings, 0x2L is the only value written.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1L included, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id yields false, telling a caller that sets variables by id that the layout
        // has no such variable; a wrong-typed value under id 10 fails the cast.
        boolean variableSet = true;
        // 10 is the generated id of the "viewmodel" variable
        if (10 == variableId) {
            setViewmodel((com.pridavia.daegu.ui.appointedcourse.search.AppointedCourseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavia.daegu.ui.appointedcourse.search.AppointedCourseSearchViewModel Viewmodel) {
        // Only stores the reference; mDirtyFlags and the views are left unchanged.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
