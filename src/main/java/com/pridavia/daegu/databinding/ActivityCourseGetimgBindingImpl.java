/*
 * Wires the views of the activity_course_getimg layout into typed fields and tracks whether a
 * rebind is pending. The constructor has ViewDataBinding.mapBindings walk the root into a 15-slot
 * array, with slot 0 for the root and slots 1 to 14 for the ids in sViewsWithIds, then hands those
 * slots to the parent constructor in its parameter order. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityCourseGetimgBindingImpl extends ActivityCourseGetimgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot mapBindings fills; every slot number must stay below
        // the array size of 15 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.cameraSurfaceView, 3);
        sViewsWithIds.put(R.id.cv_map, 4);
        sViewsWithIds.put(R.id.lightButton, 5);
        sViewsWithIds.put(R.id.lightOptionOff, 6);
        sViewsWithIds.put(R.id.lightOptionOffText, 7);
        sViewsWithIds.put(R.id.lightOptionOn, 8);
        sViewsWithIds.put(R.id.lightOptionOnText, 9);
        sViewsWithIds.put(R.id.lightOptionAuto, 10);
        sViewsWithIds.put(R.id.lightOptionAutoText, 11);
        sViewsWithIds.put(R.id.capture, 12);
        sViewsWithIds.put(R.id.btn_change, 13);
        sViewsWithIds.put(R.id.btn_gallary, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCourseGetimgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCourseGetimgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which is alphabetical by field name,
        // not in slot order. For example slot 13 (btn_change) goes first and slot 3
        // (cameraSurfaceView) third, so changing either list alone hands the wrong view to a field
        // or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer as soon as super returns, so mDirtyFlags starts with
        // every bit set; this call replaces that with 0x2 and schedules a rebind.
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
            // Any other id returns false so the caller can tell the variable was not taken; a
            // value of another type for id 7 fails the cast.
            setViewModel((com.pridavia.daegu.ui.courseshared.CourseGetImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.courseshared.CourseGetImgViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
