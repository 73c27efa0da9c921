/*
 * Connects the lock-screen item's text views to four LiveData string fields of
 * CommonCourseViewModel, which hold average pace, time, distance and calorie. It tracks what must
 * be redrawn in a bit set called mDirtyFlags. setViewModel, invalidateAll and the per-field change
 * callbacks set bits in it and request a rebind. executeBindings later takes the bits,
 * re-registers and reads only the LiveData whose groups are dirty, and writes their values into
 * the matching TextViews. Every access to mDirtyFlags is done while holding the lock on this
 * object, so that bits set by changes and bits cleared by a pass do not overwrite each other.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

public class ItemLockScreenBindingImpl extends ItemLockScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 5 are
     * not listed here and hold the views that receive bound text, plus the root lockView at slot
     * 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_distance_unit, 6);
        sViewsWithIds.put(R.id.tv_total_distance_title, 7);
        sViewsWithIds.put(R.id.lock_line3, 8);
        sViewsWithIds.put(R.id.lock_running_time_title, 9);
        sViewsWithIds.put(R.id.lock_running_time_icon, 10);
        sViewsWithIds.put(R.id.tv_avg_pace_title, 11);
        sViewsWithIds.put(R.id.lock_running_pace_icon, 12);
        sViewsWithIds.put(R.id.tv_speed_title, 13);
        sViewsWithIds.put(R.id.lock_running_time_icon3, 14);
        sViewsWithIds.put(R.id.lock_running_kcal_title, 15);
        sViewsWithIds.put(R.id.lock_running_time_icon4, 16);
        sViewsWithIds.put(R.id.full_page_layout, 17);
        sViewsWithIds.put(R.id.myseek, 18);
        sViewsWithIds.put(R.id.slider_text, 19);
    }

    public ItemLockScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 through 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots watched, matching the ids 0 to 3 passed to
        // updateLiveDataRegistration; each slot is cast to the view type the parent constructor
        // expects at that position.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapping has placed these views in their slots, their tags are reset to null.
        this.lockView.setTag(null);
        this.tvAvgPace.setTag(null);
        this.tvKcal.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTotalDistances.setTag(null);
        this.tvTotalTime.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks every group dirty so that the first pass pulls all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is part of all four group masks (0x31, 0x32, 0x34, 0x38),
                // so the next pass refreshes every text view.
                mDirtyFlags = 0x20L;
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
        // 7 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every group mask, so a new model causes all four LiveData to be
            // re-registered against it and re-read.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers that variable 7 changed before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 pace, 1 time, 2
        // distance, 3 calorie; the return value tells the base class whether anything became
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvgPace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMStringTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMCalorie((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAvgPace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAvgPace, int fieldId) {
        // Field id 0 means the LiveData's value itself changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStringTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMStringTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCalorie(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a change arriving during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAvgPaceGetValue = null;
        java.lang.String viewModelMStringTimeGetValue = null;
        java.lang.String viewModelMDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAvgPace = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMStringTime = null;
        java.lang.String viewModelMCalorieGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCalorie = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDistance = null;
        com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 to 5; for example a distance change sets only 0x4, so only the 0x34
        // group below runs and only tvTotalDistances is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the LiveData stays null, so registration drops any earlier
                    // observer and the view is given null text.
                    if (viewModel != null) {
                        // read ViewModel.mAvgPace
                        viewModelMAvgPace = viewModel.mAvgPace;
                    }
                    // Registering before reading the value means later changes to mAvgPace come
                    // back through onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelMAvgPace);


                    if (viewModelMAvgPace != null) {
                        // read ViewModel.mAvgPace.getValue()
                        viewModelMAvgPaceGetValue = viewModelMAvgPace.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mStringTime
                        viewModelMStringTime = viewModel.mStringTime;
                    }
                    updateLiveDataRegistration(1, viewModelMStringTime);


                    if (viewModelMStringTime != null) {
                        // read ViewModel.mStringTime.getValue()
                        viewModelMStringTimeGetValue = viewModelMStringTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mDistance
                        viewModelMDistance = viewModel.mDistance;
                    }
                    updateLiveDataRegistration(2, viewModelMDistance);


                    if (viewModelMDistance != null) {
                        // read ViewModel.mDistance.getValue()
                        viewModelMDistanceGetValue = viewModelMDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mCalorie
                        viewModelMCalorie = viewModel.mCalorie;
                    }
                    updateLiveDataRegistration(3, viewModelMCalorie);


                    if (viewModelMCalorie != null) {
                        // read ViewModel.mCalorie.getValue()
                        viewModelMCalorieGetValue = viewModelMCalorie.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgPace, viewModelMAvgPaceGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKcal, viewModelMCalorieGetValue);
        }
        // Both tvSpeed and tvTotalTime receive the same mStringTime value.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelMStringTimeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelMStringTimeGetValue);
        }
        // The distance text is rewritten whenever flag 2, the model flag or the full-refresh flag
        // is set.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDistances, viewModelMDistanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mAvgPace
        flag 1 (0x2L): ViewModel.mStringTime
        flag 2 (0x4L): ViewModel.mDistance
        flag 3 (0x8L): ViewModel.mCalorie
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
