/*
 * Concrete binding for the notification settings fragment. The constructor maps the root, three
 * switches, a text view and a button into a six-slot array, and reserves three observed fields.
 * setViewModel and the three LiveData change callbacks each OR a bit into mDirtyFlags.
 * executeBindings then snapshots and clears the flags, re-reads only the LiveData whose own bit or
 * the view model bit is set, re-points their observer slots and checks the matching switches.
 * Every access to mDirtyFlags is under this object's lock.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.notification.NotificationViewModel;

/**
 * Keeps the three push switches in step with the view model's stored flags.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound switches (tags binding_1 to binding_3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_push_mission_pedometer, 4);
        // These take slots 4 and 5. With the root at 0, the array holds 6 entries.
        sViewsWithIds.put(R.id.btn_etc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields: pushValue at 0, pushNightValue at 1, pushPedometerValue at 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switches, like the root, were located by tag rather than by id, so their tags are
        // reset once mapping is done.
        this.pushNightSwitch.setTag(null);
        this.pushPedometerSwitch.setTag(null);
        this.pushSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It lies in all three masks (0x19, 0x1a and 0x1c),
                // so the first pass reads and applies every value.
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
        // Id 7 is the only variable taken; other ids return false.
        if (7 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask. A new view model therefore makes the next pass re-read
            // all three LiveData and re-point each observer slot.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that variable 7 changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is push, 1 is night push
        // and 2 is step mission. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPushNightValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPushPedometerValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushValue, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and leaves the switch alone.
        // For example, a push value change arrives as slot 0 with fieldId 0 and sets 0x1, and
        // returning true makes the base class schedule a rebind.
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
    private boolean onChangeViewModelPushNightValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushNightValue, int fieldId) {
        // Same pattern for the night push slot, using bit 0x2.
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
    private boolean onChangeViewModelPushPedometerValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushPedometerValue, int fieldId) {
        // Same pattern for the step mission slot, using bit 0x4.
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
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change flagged after this point
            // keeps its bit and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPushValueGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushValue = null;
        boolean viewModelPushNightValueGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushNightValue = null;
        boolean viewModelPushPedometerValueGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushPedometerValue = null;
        NotificationViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so with no bit set the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines pushValue (0x1), viewModel (0x8) and full rebind (0x10). For example,
            // if only the night push LiveData changed, dirtyFlags is 0x2. Since 0x2 & 0x19 is 0,
            // this read and the push switch write are skipped, and only the 0x1a branches run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushValue
                        viewModelPushValue = viewModel.getPushValue();
                    }
                    // Points observer slot 0 at the LiveData just read, or at null when there is
                    // no view model. A null LiveData or a null value unboxes to false, so the
                    // switch shows unchecked.
                    updateLiveDataRegistration(0, viewModelPushValue);


                    // read viewModel.pushValue.getValue()
                    viewModelPushValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushValue != null ? viewModelPushValue.getValue() : null);
            }
            // 0x1a combines night push (0x2) with the view model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushNightValue
                        viewModelPushNightValue = viewModel.getPushNightValue();
                    }
                    // Observer slot 1 follows the night push LiveData in the same way, and a
                    // missing value again reads as false.
                    updateLiveDataRegistration(1, viewModelPushNightValue);


                    // read viewModel.pushNightValue.getValue()
                    viewModelPushNightValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushNightValue != null ? viewModelPushNightValue.getValue() : null);
            }
            // 0x1c combines step mission (0x4) with the view model and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushPedometerValue
                        viewModelPushPedometerValue = viewModel.getPushPedometerValue();
                    }
                    // Observer slot 2 tracks the step mission LiveData, and a missing value reads
                    // as false.
                    updateLiveDataRegistration(2, viewModelPushPedometerValue);


                    // read viewModel.pushPedometerValue.getValue()
                    viewModelPushPedometerValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushPedometerValue != null ? viewModelPushPedometerValue.getValue() : null);
            }
        }
        // Each switch is set only when its value was just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter's setChecked only calls the switch when its state differs, so a rebind
            // with an unchanged value does not re-fire the switch's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNightSwitch, viewModelPushNightValueGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushPedometerSwitch, viewModelPushPedometerValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as its read, so the value written here is never the false
            // left by a skipped read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelPushValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushValue
        flag 1 (0x2L): viewModel.pushNightValue
        flag 2 (0x4L): viewModel.pushPedometerValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
