/*
 * Binds a meeting list item layout to its views. A static table gives each named view a slot
 * index, and mapBindings walks the inflated tree to fill a 13-slot array. The private constructor
 * then casts those slots into the parent's view fields. A long bit mask records pending work:
 * invalidateAll sets it, requestRebind schedules a pass, and executeBindings only clears it,
 * because no view here takes a value from the view model. setVariable routes the one known
 * variable id to setViewmodel, which only stores the reference.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListViewModel;

public class ItemMeetingListBindingImpl extends ItemMeetingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout, so named views start at 1. The highest slot is
        // 12, which is why the array size passed below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationimg, 1);
        sViewsWithIds.put(R.id.meeting_kind, 2);
        sViewsWithIds.put(R.id.meeting_title, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.running_distance, 7);
        sViewsWithIds.put(R.id.running_people, 8);
        sViewsWithIds.put(R.id.running_date, 9);
        sViewsWithIds.put(R.id.running_distance_text, 10);
        sViewsWithIds.put(R.id.running_people_count, 11);
        sViewsWithIds.put(R.id.running_date_text, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMeetingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into an array whose indexes match the table above. Any view that
        // is neither listed there nor the root stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMeetingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The casts follow the
        // parent constructor's parameter order, not slot order, which is why slot 6 comes first.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker that mapping used on the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh that depends on no variable; bit 0 (0x1) is
                // kept for the view model.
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
        // Id 10 is the view model variable's id. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewmodel((AppointedCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AppointedCourseListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, a pass only consumes the pending bits, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
