/*
 * Shows one MyFreeCourse in a card, putting its start time, total distance and total time strings
 * into three text views. Views are found once by mapping the tree into a 6-slot array.
 * setMyFreeCourse stores the course, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and, when either bit is set, copies the three
 * values out of the course into the views.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.local.room.entity.MyFreeCourse;

public class ItemSaveListBindingImpl extends ItemSaveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bindings need ids here. The three text views in slots 1 to 3 are
        // found through their layout tags instead.
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.textView13, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemSaveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSaveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the markers that mapping used to find these bound views.
        this.tvStartDate.setTag(null);
        this.tvTotalDistance.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is a full refresh. executeBindings tests against 0x3, so either bit makes
                // it re-read the course.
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
        // 6 is the course variable's id; other ids return false.
        if (6 == variableId) {
            setMyFreeCourse((MyFreeCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyFreeCourse(@Nullable MyFreeCourse MyFreeCourse) {
        this.mMyFreeCourse = MyFreeCourse;
        synchronized(this) {
            // Sets the course bit under the lock because executeBindings reads and clears the same
            // mask there.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable id 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setMyFreeCourse
            // arriving during a pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myFreeCourseFstarttime = null;
        // Read once into a local so the whole pass uses the same course even if the field is
        // replaced meanwhile.
        MyFreeCourse myFreeCourse = mMyFreeCourse;
        String myFreeCourseFtotaldistance = null;
        String myFreeCourseFtotaltime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null course leaves all three strings null, so the three views are given null
                // text.
                if (myFreeCourse != null) {
                    // read myFreeCourse.fstarttime
                    myFreeCourseFstarttime = myFreeCourse.getFstarttime();
                    // read myFreeCourse.ftotaldistance
                    myFreeCourseFtotaldistance = myFreeCourse.getFtotaldistance();
                    // read myFreeCourse.ftotaltime
                    myFreeCourseFtotaltime = myFreeCourse.getFtotaltime();
                }
        }
        // Example: after setMyFreeCourse the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are updated. Once executeBindings has cleared the mask to 0, a repeated pass
        // updates nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartDate, myFreeCourseFstarttime);
            TextViewBindingAdapter.setText(this.tvTotalDistance, myFreeCourseFtotaldistance);
            TextViewBindingAdapter.setText(this.tvTotalTime, myFreeCourseFtotaltime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myFreeCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
