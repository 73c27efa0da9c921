/*
 * Connects the views of fragment_periodic to a binding object. mapBindings gathers the root and
 * eight views with ids into a nine-slot array, and the private constructor passes those views to
 * the base in the base's own parameter order. invalidateAll then marks the binding dirty, so a
 * first pass is scheduled. mDirtyFlags is the only state these methods share, and invalidateAll,
 * hasPendingBindings and executeBindings touch it only under synchronized(this).
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

/**
 * Binds fragment_periodic. The three view models are only stored: the fragments write every
 * view themselves, so executeBindings just clears the flags.
 */
public class FragmentPeriodicBindingImpl extends FragmentPeriodicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array that mapBindings fills for that id. Slot 0
        // is kept for the root, so the ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pedometer_usernm, 1);
        sViewsWithIds.put(R.id.beforeBtn, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.afterBtn, 4);
        sViewsWithIds.put(R.id.steps, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.view9, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    /**
     * 9 is the slot count: the root in slot 0 plus the eight ids. For example, R.id.chart maps to
     * 7, so the BarChart is read from bindings[7] and passed as the base's third view argument.
     */
    public FragmentPeriodicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPeriodicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a case to
        // handle. The argument order follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough, because hasPendingBindings only compares with zero
                // and executeBindings resets the field to zero. Which bit is set does not change
                // behaviour here.
                mDirtyFlags = 0x8L;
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
        // Ids are compared by value. An id other than 7, 8 or 9 leaves every model untouched and
        // returns false. An object of the wrong type fails its cast with a ClassCastException,
        // while null passes through.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.pedometer.daily.DailyViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModelMonthly((com.pridavia.daegu.ui.pedometer.monthly.MonthlyViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModelWeekly((com.pridavia.daegu.ui.pedometer.weekly.WeeklyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridavia.daegu.ui.pedometer.daily.DailyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setViewModelMonthly(@Nullable com.pridavia.daegu.ui.pedometer.monthly.MonthlyViewModel ViewModelMonthly) {
        this.mViewModelMonthly = ViewModelMonthly;
    }

    public void setViewModelWeekly(@Nullable com.pridavia.daegu.ui.pedometer.weekly.WeeklyViewModel ViewModelWeekly) {
        this.mViewModelWeekly = ViewModelWeekly;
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
}
