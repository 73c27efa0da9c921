/*
 * Keeps three TextViews of the pedometer mission layout in step with the
 * MissionPedometerViewModel's todaystr, goalstep and step LiveData strings. The constructor maps
 * the inflated views into a 16-slot array and hands them to the superclass. It then calls
 * invalidateAll so that the first pass fills every text. A LiveData change (through onFieldChange)
 * or a new viewmodel (through setViewmodel) sets bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, re-reads only the LiveData the bits select and
 * writes each value into its TextView.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityMissionPedometerBindingImpl extends ActivityMissionPedometerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 0 to 3 are not listed here;
        // they are filled from the views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.layout_upload_btn, 6);
        sViewsWithIds.put(R.id.imv_upload, 7);
        sViewsWithIds.put(R.id.tv_upload_title, 8);
        sViewsWithIds.put(R.id.btn_upload, 9);
        sViewsWithIds.put(R.id.tv_today_title, 10);
        sViewsWithIds.put(R.id.imv_salvi, 11);
        sViewsWithIds.put(R.id.tv_current_step_title, 12);
        sViewsWithIds.put(R.id.imv_diagonal, 13);
        sViewsWithIds.put(R.id.tv_goal_step_title, 14);
        sViewsWithIds.put(R.id.btn_get, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMissionPedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slots 0 through 15, and 15 is the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMissionPedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching registration ids 0, 1 and 2 for
        // todaystr, goalstep and step in executeBindings. The views are passed by position, so
        // their order must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of the three bound TextViews once their slots have been
        // mapped.
        this.mboundView0.setTag(null);
        this.tvCurrentStep.setTag(null);
        this.tvGoalStep.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it the three TextViews would keep their layout text
        // until some LiveData or the viewmodel changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every read mask in executeBindings (0x19, 0x1a, 0x1c) contains
                // it, so this one bit refreshes all three texts: for example, 0x10 & 0x19 = 0x10,
                // which is non-zero.
                mDirtyFlags = 0x10L;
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
        // 10 is the id of the viewmodel variable, the same id setViewmodel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this binding
        // has no such variable.
        if (10 == variableId) {
            setViewmodel((com.pridavia.daegu.ui.pedometer.MissionPedometerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavia.daegu.ui.pedometer.MissionPedometerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is flag 3, present in all three read masks, so a new viewmodel, even null, makes
            // the next bind re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration. Returning true
        // reports a change that needs a rebind; false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTodaystr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelGoalstep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelStep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTodaystr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTodaystr, int fieldId) {
        // Only a BR._all notification marks todaystr dirty; any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == com.pridavia.daegu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGoalstep(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGoalstep, int fieldId) {
        // Same rule as for todaystr, setting flag 1 for goalstep.
        if (fieldId == com.pridavia.daegu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStep(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStep, int fieldId) {
        if (fieldId == com.pridavia.daegu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for a later bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGoalstepGetValue = null;
        com.pridavia.daegu.ui.pedometer.MissionPedometerViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStepGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGoalstep = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStep = null;
        java.lang.String viewmodelTodaystrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTodaystr = null;

        // 0x1f covers flags 0 to 4; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: todaystr changed, the viewmodel was replaced, or
            // everything was invalidated. After setViewmodel the flags are 0x8, and 0x8 & 0x19 =
            // 0x8, so todaystr is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.todaystr
                        viewmodelTodaystr = viewmodel.todaystr;
                    }
                    // Runs even when viewmodelTodaystr is null, so registration slot 0 always
                    // follows the current viewmodel.
                    updateLiveDataRegistration(0, viewmodelTodaystr);

                    // A null viewmodel or LiveData leaves the value null, and setText below
                    // receives that null.
                    if (viewmodelTodaystr != null) {
                        // read viewmodel.todaystr.getValue()
                        viewmodelTodaystrGetValue = viewmodelTodaystr.getValue();
                    }
            }
            // 0x1a is flags 1, 3 and 4: goalstep changed, the viewmodel was replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.goalstep
                        viewmodelGoalstep = viewmodel.goalstep;
                    }
                    updateLiveDataRegistration(1, viewmodelGoalstep);

                    if (viewmodelGoalstep != null) {
                        // read viewmodel.goalstep.getValue()
                        viewmodelGoalstepGetValue = viewmodelGoalstep.getValue();
                    }
            }
            // 0x1c is flags 2, 3 and 4: step changed, the viewmodel was replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.step
                        viewmodelStep = viewmodel.step;
                    }
                    updateLiveDataRegistration(2, viewmodelStep);

                    if (viewmodelStep != null) {
                        // read viewmodel.step.getValue()
                        viewmodelStepGetValue = viewmodelStep.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so only recomputed views are touched. If only
        // step changed, the flags are 0x4: 0x4 & 0x1c is non-zero, while 0x4 & 0x1a and 0x4 & 0x19
        // are 0, so only tvCurrentStep is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentStep, viewmodelStepGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalStep, viewmodelGoalstepGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToday, viewmodelTodaystrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.todaystr
        flag 1 (0x2L): viewmodel.goalstep
        flag 2 (0x4L): viewmodel.step
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
