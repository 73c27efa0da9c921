/*
 * Setting the model, or a change in one of its three MutableLiveData<Boolean> values, turns on a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits. It re-reads and
 * re-registers only the LiveData whose bits are set, and calls
 * CompoundButtonBindingAdapter.setChecked on the matching switch. Local field slots 0, 1 and 2
 * hold the vibrate, lock and auto-pause registrations, which is why the base constructor is given
 * 3.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.RunSettingsViewModel;

/**
 * Keeps the three switches in step with the view model's LiveData values, as the run
 * settings fragment does; the toolbar is the only view the fragment lacks.
 */
public class ActivityRunsettingBindingImpl extends ActivityRunsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with an id are listed, at slots 4 to 16. Slot 0 is the root and slots 1 to 3
        // are the three switches, which mapBindings reaches through their binding tags, so it
        // needs 17 slots.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.general_title, 6);
        sViewsWithIds.put(R.id.tv_units, 7);
        sViewsWithIds.put(R.id.unitValueLabel, 8);
        sViewsWithIds.put(R.id.tv_body_unit, 9);
        sViewsWithIds.put(R.id.bodyunitValueLabel, 10);
        sViewsWithIds.put(R.id.blank_title, 11);
        sViewsWithIds.put(R.id.tv_countdown, 12);
        sViewsWithIds.put(R.id.countdownValueLabel, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRunsettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRunsettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the switches carried tags only so that mapBindings could find them; they
        // are cleared once mapping is done.
        this.vibrateSwitch.setTag(null);
        this.lockSwitch.setTag(null);
        this.autoPauseSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, which registers all three LiveData
        // and sets each switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-everything bit. Every mask in executeBindings includes it, so
                // this re-reads all three values.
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
        // Only id 7 is accepted and routed to setViewModel, which also schedules a rebind; any
        // other id returns false.
        if (7 == variableId) {
            setViewModel((RunSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RunSettingsViewModel ViewModel) {
        // Replacing the model sets 0x8, which is in all three masks, so the next pass fetches each
        // LiveData from the new model and moves the registrations to it. notifyPropertyChanged(7)
        // then tells listeners on this binding that the property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is vibrate, 1 is lock
        // and 2 is auto-pause. The unchecked casts hold because only MutableLiveData<Boolean> is
        // registered in these slots.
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
        // Only fieldId 0 marks the value dirty and returns true to report that a rebind is needed;
        // any other fieldId is ignored and returns false.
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
        // Same pattern for the lock value, with bit 0x2.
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
        // Same pattern for auto-pause, with bit 0x4.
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
        // Taking and clearing the flags together under the lock means a change that lands during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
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

        // 0x1f covers every bit, so when no flag is set nothing is read and none of the setChecked
        // calls below run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the vibrate bit, the model bit or the everything bit. Example: if only the
            // vibrate LiveData changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is nonzero and the
            // vibrate switch is refreshed, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so lock and
            // auto-pause are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelVibrateValue = viewModel.getVibrateValue();
                    }
                    // The call runs even when the LiveData is null: with a null model it drops the
                    // old registration, so changes in a discarded model no longer reach this
                    // binding.
                    updateLiveDataRegistration(0, viewModelVibrateValue);


                    // safeUnbox turns a null model, a null LiveData or a null value into false, so
                    // the switch is then shown unchecked.
                    viewModelVibrateValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVibrateValue != null ? viewModelVibrateValue.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelLockValue = viewModel.getLockValue();
                    }
                    updateLiveDataRegistration(1, viewModelLockValue);


                    viewModelLockValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockValue != null ? viewModelLockValue.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelAutoPauseValue = viewModel.getAutoPauseValue();
                    }
                    updateLiveDataRegistration(2, viewModelAutoPauseValue);


                    viewModelAutoPauseValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoPauseValue != null ? viewModelAutoPauseValue.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each setChecked runs only under the same mask that read its value, so a switch never
            // receives the default false from a branch that did not run.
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
