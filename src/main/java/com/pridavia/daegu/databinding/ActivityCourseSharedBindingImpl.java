/*
 * Binds the views of the activity_course_shared layout to the typed fields declared by its parent
 * and tracks pending rebinds with a dirty flag. mapBindings fills a 15-slot array from the root,
 * and the private constructor casts each slot to the parent's parameter types before storing the
 * root in mboundView0. invalidateAll, hasPendingBindings and executeBindings all set, read or
 * clear mDirtyFlags under the instance lock. The view model is only stored, never read, by this
 * class.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityCourseSharedBindingImpl extends ActivityCourseSharedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 14 index the array that mapBindings returns; slot 0 is kept for the
        // root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.completeText, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.imageview, 5);
        sViewsWithIds.put(R.id.marathon_mark, 6);
        sViewsWithIds.put(R.id.routeImage, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.colorPickerButton, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.colorPicker, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.cancel_button, 13);
        sViewsWithIds.put(R.id.ok_button, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCourseSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters, not slot numbers: slot 13
        // (cancel_button) is passed first and slot 11 (colorPicker) second. Keep both lists in
        // step or a field receives the wrong view or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (top.defaults.colorpicker.ColorPickerView) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it, then setRootTag links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x2, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the check reads mDirtyFlags under the same lock
            // used for writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the viewModel variable
        if (7 == variableId) {
            // Ids other than 7 return false without storing anything; the cast throws if id 7
            // carries another type.
            setViewModel((com.pridavia.daegu.ui.courseshared.CourseSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.courseshared.CourseSharedViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the only work a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
