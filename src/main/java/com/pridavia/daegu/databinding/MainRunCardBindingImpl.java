/*
 * Concrete binding for main_run_card that only locates views and has no variables or observed
 * fields. The static id table places each view in a slot of the bindings array. The constructor
 * hands those slots to the abstract parent in its parameter order and keeps the root
 * RelativeLayout itself. Because nothing is bound, executeBindings only clears the pending flag.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainRunCardBindingImpl extends MainRunCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps view ids to slots 1 to 13. Slot 0, the root, is found through its tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.runningCardview, 1);
        sViewsWithIds.put(R.id.view7, 2);
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.firstUser, 8);
        sViewsWithIds.put(R.id.secondUser, 9);
        sViewsWithIds.put(R.id.me, 10);
        sViewsWithIds.put(R.id.thirdUser, 11);
        sViewsWithIds.put(R.id.fourthUser, 12);
        sViewsWithIds.put(R.id.fifthUser, 13);
    }
    /**
     * The root view. It is kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // single bit: full rebind pending
    private long mDirtyFlags = -1L;

    public MainRunCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainRunCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. The casts must match the order of the parent
        // constructor parameters, not the slot order.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[13]
                , (CircleImageView) bindings[8]
                , (CircleImageView) bindings[12]
                , (CircleImageView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (CircleImageView) bindings[9]
                , (CircleImageView) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, so any invalidation leads to one pass that has nothing to
            // write.
            mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id while storing nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is enough for hasPendingBindings to report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
