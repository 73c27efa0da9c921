/*
 * Concrete binding for the appointed course history search layout: it locates every id-bearing
 * view in one pass and passes them to the abstract parent's constructor. The static table
 * sViewsWithIds gives each view id a slot, mapBindings walks the view tree and fills an array by
 * those slots, and the private constructor casts each slot to its widget type. No variables or
 * observables are bound, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings just clears the flag.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ViewAppointedCourseHistorySearchBindingImpl extends ViewAppointedCourseHistorySearchBinding  {

    /**
     * No included layouts exist, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 through 26; slot 0 is kept for the root view, which is
        // why the array size passed to mapBindings is 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.constraintLayout3, 3);
        sViewsWithIds.put(R.id.free_course_history_kind, 4);
        sViewsWithIds.put(R.id.et_appointed_course_name, 5);
        sViewsWithIds.put(R.id.free_course_history_period, 6);
        sViewsWithIds.put(R.id.linearLayout11, 7);
        sViewsWithIds.put(R.id.btn_1week, 8);
        sViewsWithIds.put(R.id.btn_1month, 9);
        sViewsWithIds.put(R.id.btn_6months, 10);
        sViewsWithIds.put(R.id.btn_userinsert, 11);
        sViewsWithIds.put(R.id.free_course_history_sort, 12);
        sViewsWithIds.put(R.id.linearLayout12, 13);
        sViewsWithIds.put(R.id.btn_descending, 14);
        sViewsWithIds.put(R.id.btn_ascending, 15);
        sViewsWithIds.put(R.id.layout_dt, 16);
        sViewsWithIds.put(R.id.layout_fmdt, 17);
        sViewsWithIds.put(R.id.imv_fmdt, 18);
        sViewsWithIds.put(R.id.tv_fmdt, 19);
        sViewsWithIds.put(R.id.btn_fmdt, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.layout_todt, 22);
        sViewsWithIds.put(R.id.imv_todt, 23);
        sViewsWithIds.put(R.id.tv_todt, 24);
        sViewsWithIds.put(R.id.btn_todt, 25);
        sViewsWithIds.put(R.id.btn_search, 26);
    }

    /**
     * Entry point used by the library: mapBindings scans root once, puts each view whose id
     * appears in sViewsWithIds at its slot, and hands the 27-slot array to the private
     * constructor.
     */
    public ViewAppointedCourseHistorySearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot chosen in sViewsWithIds. For example, R.id.btn_1month is slot
     * 9, so the first view argument, btn1month, is bindings[9]. The local field count of 0 means
     * no observable fields are registered.
     */
    private ViewAppointedCourseHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        // Marks every bit dirty; invalidateAll below then narrows the flag to the single bit 0x1.
        this.mDirtyFlags = -1L;
        // Clears the root view's tag once mapping has used it.
        this.layoutHistorySearch.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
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
