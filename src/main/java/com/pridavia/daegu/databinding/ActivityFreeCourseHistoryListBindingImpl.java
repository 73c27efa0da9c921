/*
 * Implements the history list binding. It maps 33 view ids to slots in a 34-entry array, with no
 * included layouts, and casts each slot into the parent's fields, keeping the root from slot 0 in
 * mboundView0. With no observed fields, onFieldChange always returns false. executeBindings only
 * clears the dirty flags, so the view model is stored but drives no view, and dirty state changes
 * only through invalidateAll.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFreeCourseHistoryListBindingImpl extends ActivityFreeCourseHistoryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null includes, because this layout nests no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so view ids take slots 1 to 33, which is why the array
        // holds 34 entries.
        sViewsWithIds.put(com.pridavia.daegu.R.id.top_image_view, 1);
        sViewsWithIds.put(com.pridavia.daegu.R.id.toolbar, 2);
        sViewsWithIds.put(com.pridavia.daegu.R.id.free_course_title, 3);
        sViewsWithIds.put(com.pridavia.daegu.R.id.recordDown, 4);
        sViewsWithIds.put(com.pridavia.daegu.R.id.scroll_view, 5);
        sViewsWithIds.put(com.pridavia.daegu.R.id.running_list, 6);
        sViewsWithIds.put(com.pridavia.daegu.R.id.emptyList, 7);
        sViewsWithIds.put(com.pridavia.daegu.R.id.inquiry_setting, 8);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_close, 9);
        sViewsWithIds.put(com.pridavia.daegu.R.id.free_course_history, 10);
        sViewsWithIds.put(com.pridavia.daegu.R.id.free_course_history_kind, 11);
        sViewsWithIds.put(com.pridavia.daegu.R.id.linearLayout10, 12);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_all, 13);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_free, 14);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_meeting, 15);
        sViewsWithIds.put(com.pridavia.daegu.R.id.free_course_history_period, 16);
        sViewsWithIds.put(com.pridavia.daegu.R.id.linearLayout11, 17);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_1week, 18);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_1month, 19);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_6month, 20);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_userinsert, 21);
        sViewsWithIds.put(com.pridavia.daegu.R.id.free_course_history_sort, 22);
        sViewsWithIds.put(com.pridavia.daegu.R.id.linearLayout12, 23);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_recently, 24);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_order, 25);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_search, 26);
        sViewsWithIds.put(com.pridavia.daegu.R.id.txt_start, 27);
        sViewsWithIds.put(com.pridavia.daegu.R.id.txt_end, 28);
        sViewsWithIds.put(com.pridavia.daegu.R.id.textView9, 29);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_searchquiry, 30);
        sViewsWithIds.put(com.pridavia.daegu.R.id.txt_datestart, 31);
        sViewsWithIds.put(com.pridavia.daegu.R.id.txt_dateend, 32);
        sViewsWithIds.put(com.pridavia.daegu.R.id.btn_watch, 33);
    }
    /**
     * The root is kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set initially so the binding reads as dirty until invalidateAll replaces the
     * value in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityFreeCourseHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is slot 0 for the root plus the 33 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityFreeCourseHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent
        // constructor's parameter order, not slot order; for example, btn1month is first but comes
        // from slot 19.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so the flags alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.pridavia.daegu.ui.commoncourse.CommonCourseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.CommonCourseHistoryViewModel ViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so the
        // views are unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound from the view model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ever mark this binding dirty.
        return false;
    }
}
