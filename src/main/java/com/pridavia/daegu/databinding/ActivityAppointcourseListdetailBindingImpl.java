/*
 * Concrete binding for activity_appointcourse_listdetail. A static table maps each view id to a
 * slot, mapBindings walks the inflated root to fill a 23-slot array, and the private constructor
 * casts those slots into the parent's view fields. executeBindings updates no view, so the
 * dirty-flag cycle only records whether a pass is pending. invalidateAll sets a flag and requests
 * a rebind, hasPendingBindings reads the flag, and executeBindings clears it. setViewModel only
 * stores the reference.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityAppointcourseListdetailBindingImpl extends ActivityAppointcourseListdetailBinding  {

    /**
     * Null because no other layout is included here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is absent because it holds the root view. Indices 1 to 22 fill the rest of the
        // 23-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cause_nm, 2);
        sViewsWithIds.put(R.id.btn_show_map, 3);
        sViewsWithIds.put(R.id.imageView18, 4);
        sViewsWithIds.put(R.id.imageView19, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.place, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
        sViewsWithIds.put(R.id.tv_loc, 9);
        sViewsWithIds.put(R.id.view15, 10);
        sViewsWithIds.put(R.id.tv_violation_total_time_title, 11);
        sViewsWithIds.put(R.id.tv_detail_explain, 12);
        sViewsWithIds.put(R.id.view25, 13);
        sViewsWithIds.put(R.id.cv_mission, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.cv_landmark, 17);
        sViewsWithIds.put(R.id.imv_landmark_badge, 18);
        sViewsWithIds.put(R.id.tv_landmark, 19);
        sViewsWithIds.put(R.id.linearLayout5, 20);
        sViewsWithIds.put(R.id.smartwatch_button, 21);
        sViewsWithIds.put(R.id.start_button, 22);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * Every access happens while synchronized on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view, taken from slot 0. It has no entry in the id table and no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAppointcourseListdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root plus 22 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAppointcourseListdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields. Each cast must use the slot the table assigns; for
        // example, btn_show_map is slot 3, which fills btnShowMap.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag, which mapBindings has already consumed while locating views.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup of that view finds this instance
        // instead of binding it again.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending, because hasPendingBindings compares
                // only with 0.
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
        // 7 is the only variable id accepted. Any other id leaves the value unused and returns
        // false, so the caller knows it was not applied.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.appointedcourse.detail.AppointedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.appointedcourse.detail.AppointedDetailViewModel ViewModel) {
        // Only stores the reference; no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is read from or written to.
            mDirtyFlags = 0;
        }
    }
}
