/*
 * Concrete binding for the free course history search layout: one tree walk finds every view with
 * an id, and the results are handed to the abstract parent's constructor. sViewsWithIds assigns
 * each id a slot, mapBindings fills a 30-slot array by those slots, and the private constructor
 * casts each slot to its widget type. The root view has no public field, so it is kept in a
 * private one. No variables or observables exist, so the dirty flag only records whether a rebind
 * is pending, and executeBindings simply clears it.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ViewFreeCourseHistorySearchBindingImpl extends ViewFreeCourseHistorySearchBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns view ids to slots 1 through 29, with slot 0 left for the root; that gives the
        // array size of 30 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.inquiry_setting, 3);
        sViewsWithIds.put(R.id.free_course_history_kind, 4);
        sViewsWithIds.put(R.id.linearLayout10, 5);
        sViewsWithIds.put(R.id.btn_all, 6);
        sViewsWithIds.put(R.id.btn_free, 7);
        sViewsWithIds.put(R.id.btn_meeting, 8);
        sViewsWithIds.put(R.id.free_course_history_period, 9);
        sViewsWithIds.put(R.id.linearLayout11, 10);
        sViewsWithIds.put(R.id.btn_1week, 11);
        sViewsWithIds.put(R.id.btn_1month, 12);
        sViewsWithIds.put(R.id.btn_6months, 13);
        sViewsWithIds.put(R.id.btn_userinsert, 14);
        sViewsWithIds.put(R.id.free_course_history_sort, 15);
        sViewsWithIds.put(R.id.linearLayout12, 16);
        sViewsWithIds.put(R.id.btn_descending, 17);
        sViewsWithIds.put(R.id.btn_ascending, 18);
        sViewsWithIds.put(R.id.layout_dt, 19);
        sViewsWithIds.put(R.id.layout_fmdt, 20);
        sViewsWithIds.put(R.id.imv_fmdt, 21);
        sViewsWithIds.put(R.id.tv_fmdt, 22);
        sViewsWithIds.put(R.id.btn_fmdt, 23);
        sViewsWithIds.put(R.id.textView9, 24);
        sViewsWithIds.put(R.id.layout_todt, 25);
        sViewsWithIds.put(R.id.imv_todt, 26);
        sViewsWithIds.put(R.id.tv_todt, 27);
        sViewsWithIds.put(R.id.btn_todt, 28);
        sViewsWithIds.put(R.id.btn_search, 29);
    }
    /**
     * Root ConstraintLayout from slot 0, held privately because the parent class declares no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used by the library: mapBindings scans root once, places each view listed in
     * sViewsWithIds at its slot, and passes the array to the private constructor.
     */
    public ViewFreeCourseHistorySearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must follow the slot table. For example, R.id.btn_1month is slot 12, so the first
     * view argument, btn1month, is bindings[12], and btnAll comes from slot 6. A local field count
     * of 0 registers no observable fields.
     */
    private ViewFreeCourseHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            );
        // Sets every dirty bit; invalidateAll then reduces the flag to 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 holds the layout's root, which is kept here since it has no parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
