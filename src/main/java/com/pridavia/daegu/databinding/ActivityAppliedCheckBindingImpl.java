/*
 * Implements the applied-check binding: at construction it looks up the layout's views by id,
 * stores them in the parent's fields, keeps the root ConstraintLayout, tags the root with this
 * binding and schedules a first pass. The layout has no binding expressions, so the view model is
 * only stored, and each rebind merely clears the dirty flags.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.nonmember.AppliedCheckViewModel;

public class ActivityAppliedCheckBindingImpl extends ActivityAppliedCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
    // eight ids fill slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_name_title, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.tv_cellnum_title, 4);
    sViewsWithIds.put(R.id.et_cellnum, 5);
    sViewsWithIds.put(R.id.tv_birthdt_title, 6);
    sViewsWithIds.put(R.id.et_birthdt, 7);
    sViewsWithIds.put(R.id.btn_inquiry, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAppliedCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAppliedCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields and reorders the slots into the parent's parameter order, e.g.
    // btnInquiry takes bindings[8] and etName takes bindings[3].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the single full-refresh bit; setViewModel sets no bit, so
        // a new view model alone never schedules a rebind.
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
    // Returns true only for the viewModel id, so a caller setting any other id learns that the
    // layout has no such variable.
    boolean variableSet = true;
    // 7 is the generated variable id of viewModel
    if (7 == variableId) {
      setViewModel((AppliedCheckViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AppliedCheckViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
