/*
 * Implements the appointment-history binding: the constructor finds the layout's views by id,
 * hands them to the parent's fields, keeps the root ConstraintLayout, tags the root with this
 * binding and marks everything dirty. The layout has no binding expressions, so the view model is
 * only stored and each rebind just clears the dirty flags; views are filled by the code that uses
 * the binding.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseHistoryViewModel;

public class ActivityAppointHistoryListBindingImpl extends ActivityAppointHistoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each of the 29 view ids its slot in the bindings array, 1 to 29; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_image_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.appoint_course_title, 3);
    sViewsWithIds.put(R.id.recordDown, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.running_list, 6);
    sViewsWithIds.put(R.id.emptyList, 7);
    sViewsWithIds.put(R.id.inquiry_setting, 8);
    sViewsWithIds.put(R.id.btn_close, 9);
    sViewsWithIds.put(R.id.free_course_history, 10);
    sViewsWithIds.put(R.id.free_course_history_kind, 11);
    sViewsWithIds.put(R.id.search_view, 12);
    sViewsWithIds.put(R.id.free_course_history_period, 13);
    sViewsWithIds.put(R.id.linearLayout11, 14);
    sViewsWithIds.put(R.id.btn_1week, 15);
    sViewsWithIds.put(R.id.btn_1month, 16);
    sViewsWithIds.put(R.id.btn_6month, 17);
    sViewsWithIds.put(R.id.btn_userinsert, 18);
    sViewsWithIds.put(R.id.free_course_history_sort, 19);
    sViewsWithIds.put(R.id.linearLayout12, 20);
    sViewsWithIds.put(R.id.btn_recently, 21);
    sViewsWithIds.put(R.id.btn_order, 22);
    sViewsWithIds.put(R.id.btn_search, 23);
    sViewsWithIds.put(R.id.txt_start, 24);
    sViewsWithIds.put(R.id.txt_end, 25);
    sViewsWithIds.put(R.id.textView9, 26);
    sViewsWithIds.put(R.id.btn_searchquiry, 27);
    sViewsWithIds.put(R.id.txt_datestart, 28);
    sViewsWithIds.put(R.id.txt_dateend, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAppointHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 30-slot array, one slot for the root plus
    // one per id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityAppointHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's alphabetical parameter order with no observable
    // fields, e.g. appointCourseTitle receives bindings[3] and txtStart bindings[24]; a wrong
    // index here would put the wrong view in a field or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[17]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[23]
        , (android.widget.ImageButton) bindings[27]
        , (android.widget.Button) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ScrollView) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from the layout, then setRootTag stores this binding on root
    // so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single full-refresh bit, so
        // hasPendingBindings reports true until executeBindings runs.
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
    // Any id other than that one returns false and leaves the model unchanged, letting callers
    // detect a variable this layout lacks.
    boolean variableSet = true;
    // 2 is the generated variable id of viewModel
    if (2 == variableId) {
      setViewModel((CommonCourseHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CommonCourseHistoryViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, since no view reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, leaving hasPendingBindings false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
