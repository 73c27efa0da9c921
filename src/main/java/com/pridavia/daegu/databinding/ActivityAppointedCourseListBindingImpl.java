/*
 * Binds the appointed-course list layout to its view fields. A static table assigns each view id a
 * slot; the public constructor has the library walk the root into a 19-slot array, and the private
 * constructor hands those slots to the base class and keeps slot 0, the root ConstraintLayout.
 * Pending work is tracked in mDirtyFlags under the object's lock: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it without writing to any view.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityAppointedCourseListBindingImpl extends ActivityAppointedCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root; the constructor's bindings indices must
        // match these values, e.g. R.id.search_button at 13 becomes searchButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.history_button, 3);
        sViewsWithIds.put(R.id.history_button_ic, 4);
        sViewsWithIds.put(R.id.history_txt, 5);
        sViewsWithIds.put(R.id.appoint_course_title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.appoint_save_list, 8);
        sViewsWithIds.put(R.id.linearLayout7, 9);
        sViewsWithIds.put(R.id.appoint_cardview, 10);
        sViewsWithIds.put(R.id.search_img, 11);
        sViewsWithIds.put(R.id.search_tv, 12);
        sViewsWithIds.put(R.id.search_button, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.emptyList, 15);
        sViewsWithIds.put(R.id.citydisRecyclerView, 16);
        sViewsWithIds.put(R.id.search_count, 17);
        sViewsWithIds.put(R.id.tv_search_result_txt, 18);
    }
    /**
     * -1L has every bit set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppointedCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAppointedCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag used to find the root during mapping; setRootTag then records this
        // binding on the root so a later lookup by view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; apart from the initial -1L and the 0 written by
                // executeBindings, 0x2L is the only value this class stores.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings to a later frame rather than running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so a caller setting variables by id learns the layout has
        // no such variable; a value of the wrong type under id 10 fails the cast.
        boolean variableSet = true;
        // 10 is the generated id of the "viewmodel" variable
        if (10 == variableId) {
            setViewmodel((com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
