/*
 * Wires the event-course layout: the root ConstraintLayout holds three included layouts whose
 * child bindings occupy slots 1 to 3. Seven views with IDs occupy slots 4 to 10 of an 11-slot
 * array filled by mapBindings. The three child bindings are local fields 0 to 2, so a whole-object
 * change in any of them sets its own bit in mDirtyFlags. Invalidation, pending checks, lifecycle
 * ownership and binding passes are each forwarded to all three children.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;

public class ActivityEventcourseBindingImpl extends ActivityEventcourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares 11 slots. setIncludes(0, ...) states that the view at slot 0 contains the includes
    // tagged countdown, lock_screen and item_run_description, bound with the matching layouts into
    // slots 1, 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"countdown", "lock_screen", "item_run_description"},
        new int[] {1, 2, 3},
        new int[] {R.layout.countdown, R.layout.lock_screen, R.layout.item_run_description});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.btn_setting, 5);
    sViewsWithIds.put(R.id.gpsSignal2, 6);
    sViewsWithIds.put(R.id.btn_lock_on, 7);
    sViewsWithIds.put(R.id.btn_myLocation2, 8);
    sViewsWithIds.put(R.id.runningButton, 9);
    sViewsWithIds.put(R.id.btn_myLocation1, 10);
  }

  public ActivityEventcourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityEventcourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of local fields, one per included binding, matching the three cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[5]
        , (com.pridavia.daegu.databinding.CountdownBinding) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.pridavia.daegu.databinding.LockScreenBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.pridavia.daegu.databinding.ItemRunDescriptionBinding) bindings[3]
        , (android.widget.Button) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Links each child binding to this one, so rebind requests from the child go through this
    // binding.
    setContainedBinding(this.countdownLayout);
    setContainedBinding(this.lockLayout);
    // Slot 0 is the root, so lockView is the same view as root.
    this.lockView.setTag(null);
    setContainedBinding(this.runDescriptionLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a bit outside the three included-layout bits, so the flags are nonzero even before
      // any child reports a change.
      mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, since this binding's own flags say nothing about their
    // state.
    countdownLayout.invalidateAll();
    lockLayout.invalidateAll();
    runDescriptionLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock covers only this binding's flags; the children are asked after it is released.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true as soon as any one child has work pending.
    if (countdownLayout.hasPendingBindings()) {
      return true;
    }
    if (lockLayout.hasPendingBindings()) {
      return true;
    }
    if (runDescriptionLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted; any other id returns false.
    if (7 == variableId) {
      setViewModel((com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonCourseViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set, so no rebind follows from this call.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner as this binding, so all three observe with one lifecycle.
    countdownLayout.setLifecycleOwner(lifecycleOwner);
    lockLayout.setLifecycleOwner(lifecycleOwner);
    runDescriptionLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child: 0 is the countdown, 1 the lock screen and 2 the run
    // description. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCountdownLayout((com.pridavia.daegu.databinding.CountdownBinding) object, fieldId);
      case 1 :
        return onChangeLockLayout((com.pridavia.daegu.databinding.LockScreenBinding) object, fieldId);
      case 2 :
        return onChangeRunDescriptionLayout((com.pridavia.daegu.databinding.ItemRunDescriptionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountdownLayout(CountdownBinding CountdownLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLockLayout(LockScreenBinding LockLayout, int fieldId) {
    // Example: a lockLayout report with fieldId 0 ORs 0x2L into the flags and returns true, which
    // asks for a rebind. Any other fieldId is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRunDescriptionLayout(ItemRunDescriptionBinding RunDescriptionLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported while they execute sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // Applies any pending child bindings now, within this same pass, in countdown, lock,
    // run-description order.
    executeBindingsOn(countdownLayout);
    executeBindingsOn(lockLayout);
    executeBindingsOn(runDescriptionLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countdownLayout
      flag 1 (0x2L): lockLayout
      flag 2 (0x4L): runDescriptionLayout
    flag mapping end*/
}
