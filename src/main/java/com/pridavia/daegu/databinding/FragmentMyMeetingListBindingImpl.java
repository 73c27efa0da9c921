/*
 * Concrete binding for the meeting list fragment. The constructor maps the root ConstraintLayout
 * and five views listed by id into a six-slot array. It passes the five views to the superclass in
 * that class's parameter order, not slot order, and queues one rebind. A view model can be set
 * through setVariable or setViewmodel, but it is only stored. The dirty flags are always read and
 * written under this object's lock.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

/**
 * Binds fragment_my_meeting_list. No view is bound to an expression, so the view model is only
 * stored and executeBindings just clears the flags.
 */
public class FragmentMyMeetingListBindingImpl extends FragmentMyMeetingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_view, 1);
        sViewsWithIds.put(R.id.meeting_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.meeting_list, 4);
        // Slots 1 to 5 follow these puts. Slot 0 is the root, giving the array size of 6.
        sViewsWithIds.put(R.id.no_result_txt, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentMyMeetingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This is the superclass's parameter order: slot 4 (the RecyclerView) comes first and slot
        // 1 (the ImageView) last. Adding a view means keeping both this list and the id map in
        // step.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. 0x1 stays unused, because setViewmodel never sets
                // it.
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
        // Id 10 is the only variable taken. Any other id returns false, and a value that is not a
        // MyMeetingViewModel throws on the cast.
        if (10 == variableId) {
            setViewmodel((com.pridavia.daegu.ui.meeting.MyMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavia.daegu.ui.meeting.MyMeetingViewModel Viewmodel) {
        // No flag or rebind follows, since no view reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
