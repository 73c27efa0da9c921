/*
 * Concrete binding for item_watch_data_list. The constructor maps the root and seven id'd views
 * into an eight-slot array. It passes the views to the base class in its parameter order, keeps
 * the root privately and schedules a rebind. setVariable routes variable ids to the two setters,
 * and those setters only store their values. executeBindings writes nothing to the views and just
 * clears the dirty flag.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ItemWatchDataListBindingImpl extends ItemWatchDataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers do not follow the field order. For example, btn_get is slot 7, so the
        // constructor passes bindings[7] as btnGet; any change here must be matched in the casts.
        sViewsWithIds.put(R.id.tv_watch_day, 1);
        sViewsWithIds.put(R.id.tv_watch_day_text, 2);
        sViewsWithIds.put(R.id.imv_watch_new_icon, 3);
        sViewsWithIds.put(R.id.cardView6, 4);
        sViewsWithIds.put(R.id.tv_watch_title, 5);
        sViewsWithIds.put(R.id.tv_watch_description, 6);
        sViewsWithIds.put(R.id.btn_get, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWatchDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root in slot 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWatchDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no public field of its own, so it is kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only the 0x4 bit; any nonzero value is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x4L;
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
            // Variable id 11 is routed to setWatchData and 12 to setWatchItem; the cast throws
            // ClassCastException if the object has the wrong type.
            if (11 == variableId) {
                setWatchData((com.pridavia.daegu.data.local.room.entity.WatchData) variable);
            }
            else if (12 == variableId) {
                setWatchItem((com.pridavia.daegu.data.model.WatchItem) variable);
            }
            else {
                // Returning false tells the caller this binding has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWatchData(@Nullable com.pridavia.daegu.data.local.room.entity.WatchData WatchData) {
        // Only stores the reference. It neither marks the binding dirty nor requests a rebind, and
        // executeBindings reads neither variable.
        this.mWatchData = WatchData;
    }
    @Override
    public void setWatchItem(@Nullable com.pridavia.daegu.data.model.WatchItem WatchItem) {
        this.mWatchItem = WatchItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect, which clears any pending-bindings state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
