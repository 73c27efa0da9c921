/*
 * Keeps six views of the lock screen layout in step with a CommonCourseViewModel. setVariable or
 * setViewModel attaches the model. Each of its five MutableLiveData string fields is observed
 * under a local field id from 0 to 4, and a change in one of them sets its bit in mDirtyFlags. A
 * rebind request ends in executeBindings. It takes and clears the flags under the object lock,
 * re-reads only the fields whose masks match, and writes the values into the matching TextViews.
 * The static id table and the private constructor decide which inflated view fills each slot of
 * the bindings array.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.BR;
import com.pridavia.daegu.R;

public class LockScreenBindingImpl extends LockScreenBinding {

    /**
     * Null because the layout includes no other layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 19 of the bindings array. Slots 0 to 5 are not in this
        // table, so those views are found through their layout tags, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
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

    // bits 0x1-0x10: view model live data fields, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public LockScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slots 0 to 19, and 19 is the highest slot in the id table.
        // Lowering it would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which are ids 0 to 4 in onFieldChange and
        // executeBindings. The casts must follow the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 5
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
        // These six views are the ones the binding writes to or found by tag. Their binding tags
        // are cleared so the tags no longer hold binding data.
        this.lockView.setTag(null);
        this.tvAvgPace.setTag(null);
        this.tvKcal.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTotalDistances.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // The initial -1L is replaced here by the full-rebind bit alone. Because 0x40 is part of
        // every mask in executeBindings, the first pass reads and writes all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This plain assignment drops any pending field bits, which does no harm because 0x40
            // alone selects every section.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field, the model or a full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id that setViewModel passes to notifyPropertyChanged. A
        // variable of the wrong type fails on the cast, and any other id returns false so the
        // caller knows it was not handled.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. The next pass then unregisters all five observers and sets every
     * text to null.
     */
    public void setViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 belongs to all five masks, so a new model makes every section re-read its
            // field and re-register its observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index that executeBindings gives to updateLiveDataRegistration,
        // in the order avg pace, speed, time, distance, calorie. A true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvgPace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMStringTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMCalorie((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAvgPace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAvgPace, int fieldId) {
        // A LiveData value change arrives with BR._all. Any other field id is ignored and returns
        // false, so it triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStringTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMStringTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCalorie(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCalorie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands during binding
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAvgPaceGetValue = null;
        java.lang.String viewModelMSpeedGetValue = null;
        com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel viewModel = mViewModel;
        java.lang.String viewModelMCalorieGetValue = null;
        java.lang.String viewModelMStringTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAvgPace = null;
        java.lang.String viewModelMDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMStringTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCalorie = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSpeed = null;

        // The mask 0x61 is 0x1 (avg pace), 0x20 (model) and 0x40 (full). For example, a speed-only
        // change leaves flags at 0x2, and 0x2 & 0x61 is 0, so this section is skipped while the
        // 0x62 section runs.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mAvgPace
                    viewModelMAvgPace = viewModel.mAvgPace;
                }
                // This runs even when the value is null, so the observer on a previous model's
                // field is detached.
                updateLiveDataRegistration(0, viewModelMAvgPace);


                // If the model or the field is null, the text stays null and the view is cleared.
                if (viewModelMAvgPace != null) {
                    // read viewModel.mAvgPace.getValue()
                    viewModelMAvgPaceGetValue = viewModelMAvgPace.getValue();
                }
        }
        // The mask 0x62 covers a speed change, a new model or a full rebind.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mSpeed
                    viewModelMSpeed = viewModel.mSpeed;
                }
                updateLiveDataRegistration(1, viewModelMSpeed);


                if (viewModelMSpeed != null) {
                    // read viewModel.mSpeed.getValue()
                    viewModelMSpeedGetValue = viewModelMSpeed.getValue();
                }
        }
        // The mask 0x64 covers a time change, a new model or a full rebind.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mStringTime
                    viewModelMStringTime = viewModel.mStringTime;
                }
                updateLiveDataRegistration(2, viewModelMStringTime);


                if (viewModelMStringTime != null) {
                    // read viewModel.mStringTime.getValue()
                    viewModelMStringTimeGetValue = viewModelMStringTime.getValue();
                }
        }
        // The mask 0x68 covers a distance change, a new model or a full rebind.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDistance
                    viewModelMDistance = viewModel.mDistance;
                }
                updateLiveDataRegistration(3, viewModelMDistance);


                if (viewModelMDistance != null) {
                    // read viewModel.mDistance.getValue()
                    viewModelMDistanceGetValue = viewModelMDistance.getValue();
                }
        }
        // The mask 0x70 covers a calorie change, a new model or a full rebind.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mCalorie
                    viewModelMCalorie = viewModel.mCalorie;
                }
                updateLiveDataRegistration(4, viewModelMCalorie);


                if (viewModelMCalorie != null) {
                    // read viewModel.mCalorie.getValue()
                    viewModelMCalorieGetValue = viewModelMCalorie.getValue();
                }
        }
        // Each write uses the same mask as its read section. A view whose value was not re-read
        // keeps its text, which the still-null local would otherwise blank.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgPace, viewModelMAvgPaceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKcal, viewModelMCalorieGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelMSpeedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDistances, viewModelMDistanceGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelMStringTimeGetValue);
        }
    }
}
