/*
 * Supplies the concrete FragmentCourseBinding. A static table assigns each view id a slot, the
 * public constructor fills a bindings array through mapBindings, and the private constructor casts
 * the slots into the superclass fields. The long mDirtyFlags, guarded by synchronized(this), marks
 * a pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The course view model is only stored by setCourseViewModel.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no included bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so ids start at 1; for example R.id.distance gets slot 7, which
        // the private constructor passes as the first view argument, distance.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.startPoint, 3);
        sViewsWithIds.put(R.id.endPoint, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.distanceLabel, 6);
        sViewsWithIds.put(R.id.distance, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.time, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count; the casts follow superclass parameter order, so slot 8 is
        // cast to View for line while slot 5 becomes the LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2L; hasPendingBindings only checks
                // that the value is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except the course view model's, so a caller can tell that the
        // variable is foreign to this layout.
        boolean variableSet = true;
        // 4 is the id of the "courseViewModel" binding variable
        if (4 == variableId) {
            setCourseViewModel((com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here, so the pending state simply ends.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
