/*
 * Maps the main event list item's views into the typed fields of its parent binding and keeps the
 * root ConstraintLayout in a private field of its own. No LiveData is observed: the local field
 * count is 0, and onFieldChange reports no change. Setting the model only stores it. The
 * dirty-flag bookkeeping is kept, so invalidateAll sets a bit and executeBindings clears it, but
 * no view value is written during a binding pass.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

public class ItemMainEventListBindingImpl extends ItemMainEventListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, is not listed and is
     * read separately below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_contest_thumbnail, 1);
        sViewsWithIds.put(R.id.view27, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.view28, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_period, 6);
        sViewsWithIds.put(R.id.tv_contest_name, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.main_total_distance_bg, 9);
        sViewsWithIds.put(R.id.main_total_distance_icon, 10);
        sViewsWithIds.put(R.id.tv_total_distance_title, 11);
        sViewsWithIds.put(R.id.tv_total_distance, 12);
        sViewsWithIds.put(R.id.tv_total_distance_unit, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.main_total_time_bg, 15);
        sViewsWithIds.put(R.id.main_total_time_icon, 16);
        sViewsWithIds.put(R.id.main_total_tile_title, 17);
        sViewsWithIds.put(R.id.tv_total_time, 18);
        sViewsWithIds.put(R.id.btn_main_race, 19);
        sViewsWithIds.put(R.id.tv_no_race, 20);
    }
    /**
     * The root layout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMainEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked; each slot is cast to the view type of the
        // matching parent constructor parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules a pass, which only clears that bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single full-refresh bit; no other bits are used by this binding.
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
        if (10 == variableId) {
            setViewmodel((com.pridavia.daegu.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavia.daegu.ui.home.HomeViewModel Viewmodel) {
        // Only stores the model: no dirty bit is set, no property change is sent and no rebind is
        // requested, so the views do not change.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
