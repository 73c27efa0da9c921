/*
 * Keeps the checked state of the vibrate, lock and auto-pause switches in step with three
 * MutableLiveData<Boolean> values of a RunSettingsViewModel. The constructor maps the layout's
 * views into a 16-slot array and raises a dirty flag. setViewModel, and LiveData changes reported
 * through onFieldChange, raise further flags and request a rebind. executeBindings takes and
 * clears the flags under the object lock, re-reads and re-observes only the LiveData whose masks
 * match, and pushes the unboxed values into the switches. Data flows one way: nothing here writes
 * a switch change back to the view model.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class FragmentRunsettingBindingImpl extends FragmentRunsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 4 to 15. Slots 0 to 3 are not listed here; they hold the
        // root LinearLayout and the three switches, which the constructor reads from the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.general_title, 5);
        sViewsWithIds.put(R.id.tv_units, 6);
        sViewsWithIds.put(R.id.unitValueLabel, 7);
        sViewsWithIds.put(R.id.tv_body_unit, 8);
        sViewsWithIds.put(R.id.bodyunitValueLabel, 9);
        sViewsWithIds.put(R.id.blank_title, 10);
        sViewsWithIds.put(R.id.tv_countdown, 11);
        sViewsWithIds.put(R.id.tv_record, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 14);
        sViewsWithIds.put(R.id.countdownValueLabel, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRunsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering the indexes 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRunsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 vibrate, 1 lock and 2 auto-pause, matching
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[1]
            );
        this.autoPauseSwitch.setTag(null);
        this.lockSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vibrateSwitch.setTag(null);
        // Links the root view to this binding so that a later lookup on that view finds it.
        setRootTag(root);
        // Schedules the first pass, which reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c),
                // so a full invalidation re-reads and re-registers all three values. Assigning
                // instead of OR-ing drops earlier flags, which 0x10 covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or after any flag is raised, until executeBindings clears the
        // flags.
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
        // Only variable id 7 is handled; it is routed to setViewModel with an unchecked cast that
        // throws for a value of another type. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.setting.RunSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.setting.RunSettingsViewModel ViewModel) {
        // Flag 0x8 is in all three masks, so a new or null view model re-reads every value and
        // moves each observation off the old LiveData; with null, every switch ends up unchecked.
        // notifyPropertyChanged(7) tells property listeners, and requestRebind schedules
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLockValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoPauseValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVibrateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVibrateValue, int fieldId) {
        // Only fieldId 0 sets the vibrate flag 0x1; any other id returns false. The lock and
        // auto-pause handlers below do the same with 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLockValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLockValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAutoPauseValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoPauseValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass raises fresh flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVibrateValueGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLockValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVibrateValue = null;
        boolean viewModelAutoPauseValueGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoPauseValue = null;
        com.pridavia.daegu.ui.setting.RunSettingsViewModel viewModel = mViewModel;
        boolean viewModelLockValueGet = false;

        // 0x1f covers flags 0 to 4, so any dirty state enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (vibrate LiveData) plus 0x8 (view model) plus 0x10 (invalidateAll).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vibrateValue
                        viewModelVibrateValue = viewModel.getVibrateValue();
                    }
                    // Points slot 0's observer at the current LiveData, or drops it when that is
                    // null, so replacing the view model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelVibrateValue);


                    // read viewModel.vibrateValue.getValue()
                    viewModelVibrateValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVibrateValue != null ? viewModelVibrateValue.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockValue
                        viewModelLockValue = viewModel.getLockValue();
                    }
                    updateLiveDataRegistration(1, viewModelLockValue);


                    // read viewModel.lockValue.getValue()
                    viewModelLockValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockValue != null ? viewModelLockValue.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoPauseValue
                        viewModelAutoPauseValue = viewModel.getAutoPauseValue();
                    }
                    updateLiveDataRegistration(2, viewModelAutoPauseValue);


                    // read viewModel.autoPauseValue.getValue()
                    viewModelAutoPauseValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoPauseValue != null ? viewModelAutoPauseValue.getValue() : null);
            }
        }
        // Uses the same masks as above, so a switch is set only when its value was just read;
        // otherwise the default false locals would uncheck it.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoPauseSwitch, viewModelAutoPauseValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lockSwitch, viewModelLockValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, viewModelVibrateValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vibrateValue
        flag 1 (0x2L): viewModel.lockValue
        flag 2 (0x4L): viewModel.autoPauseValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
