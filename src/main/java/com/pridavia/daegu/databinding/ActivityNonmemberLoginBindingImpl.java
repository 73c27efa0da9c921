/*
 * Maps the passcode layout's twenty id views into the base fields and takes the view model through
 * setVariable or setViewModel. No view expression reads the model, so storing it schedules no
 * rebind, and executeBindings does nothing but clear the dirty flags. The constructor marks the
 * binding dirty and requests a rebind, so one empty binding pass runs after inflation.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.nonmember.NonMemberLoginViewModel;

public class ActivityNonmemberLoginBindingImpl extends ActivityNonmemberLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root LinearLayout, so
        // twenty id views need an array of 21.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.passcode_img0, 2);
        sViewsWithIds.put(R.id.passcode_img1, 3);
        sViewsWithIds.put(R.id.passcode_img2, 4);
        sViewsWithIds.put(R.id.passcode_img3, 5);
        sViewsWithIds.put(R.id.passcode_img4, 6);
        sViewsWithIds.put(R.id.passcode_img5, 7);
        sViewsWithIds.put(R.id.passcode0, 8);
        sViewsWithIds.put(R.id.passcode1, 9);
        sViewsWithIds.put(R.id.passcode2, 10);
        sViewsWithIds.put(R.id.passcode3, 11);
        sViewsWithIds.put(R.id.passcode4, 12);
        sViewsWithIds.put(R.id.passcode5, 13);
        sViewsWithIds.put(R.id.passcode6, 14);
        sViewsWithIds.put(R.id.passcode7, 15);
        sViewsWithIds.put(R.id.passcode8, 16);
        sViewsWithIds.put(R.id.passcode9, 17);
        sViewsWithIds.put(R.id.delete, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.reset, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree once. The private constructor then hands each slot to the base in
     * parameter order, which differs from slot order: cancel is slot 19 but the first view
     * argument.
     */
    public ActivityNonmemberLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNonmemberLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-everything bit, 0x2, and replaces any earlier flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since that is the only
        // time a flag is set.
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
        // Only id 7 is routed to setViewModel, and every other id returns false. The value is cast
        // without a check: null passes and clears the model, while any object that is not a
        // NonMemberLoginViewModel throws ClassCastException.
        if (7 == variableId) {
            setViewModel((NonMemberLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NonMemberLoginViewModel ViewModel) {
        // Stores the reference only; no dirty bit, notifyPropertyChanged or rebind follows,
        // because no expression in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which also hold
        // it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
