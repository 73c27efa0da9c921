/*
 * Connects the contest course history list layout to its view model: six string LiveData fields of
 * the view model drive the texts of six TextViews, and the remaining views are only exposed as
 * references. A long bit mask, mDirtyFlags, records what changed: bits 0 to 5 stand for the six
 * LiveData fields, bit 6 for the view model itself and bit 7 for a full refresh. setViewmodel and
 * the per field change handlers set bits and request a rebind; executeBindings later takes and
 * clears the mask under the lock, re-registers observers for the LiveData it rereads, and pushes
 * values only into the TextViews whose bits are set.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Silences the unchecked casts of observed objects to MutableLiveData<String> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityContestCourseHistoryListBindingImpl extends ActivityContestCourseHistoryListBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the 31 entry bindings array; slots 0 to 6 are not listed
     * because those views, the root and the six text bound TextViews, are found by their binding
     * tags instead, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 7 to 30, so with the seven tagged views they fill all 31 slots that
        // mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_history_top_bg, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.afterBtn, 9);
        sViewsWithIds.put(R.id.recordDown, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.beforeBtn, 13);
        sViewsWithIds.put(R.id.scrollView2, 14);
        sViewsWithIds.put(R.id.linearLayout14, 15);
        sViewsWithIds.put(R.id.tv_list_total_time_title, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.tv_list_calorie_title, 18);
        sViewsWithIds.put(R.id.view19, 19);
        sViewsWithIds.put(R.id.cv_calendar, 20);
        sViewsWithIds.put(R.id.view30, 21);
        sViewsWithIds.put(R.id.layout_category, 22);
        sViewsWithIds.put(R.id.tv_search_result_txt, 23);
        sViewsWithIds.put(R.id.search_count, 24);
        sViewsWithIds.put(R.id.tv_category_value, 25);
        sViewsWithIds.put(R.id.imv_category_select_chevron, 26);
        sViewsWithIds.put(R.id.btn_category, 27);
        sViewsWithIds.put(R.id.rv_save_list, 28);
        sViewsWithIds.put(R.id.emptyList, 29);
        sViewsWithIds.put(R.id.btn_watch, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityContestCourseHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 31 views, by tag for slots 0 to 6
        // and by the id table for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityContestCourseHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the six LiveData ids 0 to 5 handled in
        // onFieldChange; each array index cast here matches the slot the id table assigns, for
        // example bindings[9] is afterBtn.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageButton) bindings[30]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags leaves these views with null tags, so the tags do not linger
        // after lookup.
        this.mboundView0.setTag(null);
        this.tvListAvgPace.setTag(null);
        this.tvListAvgPaceTitle.setTag(null);
        this.tvListCalorie.setTag(null);
        this.tvListTotalDistances.setTag(null);
        this.tvListTotalDistancesTitle.setTag(null);
        this.tvListTotalTime.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind so all six texts are filled once the view model is set or the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setViewmodel((com.pridavia.daegu.ui.contestcourse.list.ContestCourseHistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavia.daegu.ui.contestcourse.list.ContestCourseHistoryListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGroupedTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelGroupedTotalDistances((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelGroupedAvgPage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelGroupedCalorie((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDistancetitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPacetitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGroupedTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGroupedTotalTime, int fieldId) {
        // A LiveData change arrives with field id 0, meaning the whole value changed; any other id
        // is ignored and requests no rebind. The other five handlers follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGroupedTotalDistances(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGroupedTotalDistances, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGroupedAvgPage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGroupedAvgPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGroupedCalorie(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGroupedCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDistancetitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDistancetitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPacetitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPacetitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGroupedTotalTimeGetValue = null;
        java.lang.String viewmodelGroupedTotalDistancesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGroupedTotalDistances = null;
        java.lang.String viewmodelGroupedAvgPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGroupedCalorie = null;
        java.lang.String viewmodelDistancetitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGroupedAvgPage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDistancetitle = null;
        java.lang.String viewmodelGroupedCalorieGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGroupedTotalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPacetitle1 = null;
        // The view model is read once, so all six reads in this pass use the same instance.
        com.pridavia.daegu.ui.contestcourse.list.ContestCourseHistoryListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPacetitleGetValue1 = null;

        // 0xff covers all eight flags; with nothing set, no field is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is this field's own bit 0x1 plus the view model bit 0x40 and the full refresh
            // bit 0x80; each later mask follows the same pattern, for example 0xe0 is 0x20 | 0x40
            // | 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.grouped_total_time
                            viewmodelGroupedTotalTime = viewmodel.grouped_total_time;
                        }
                        // Moves observation in slot 0 to the current LiveData, dropping the old
                        // one if the view model was replaced; with a null view model this passes
                        // null, the read below is skipped and the text is set to null.
                        updateLiveDataRegistration(0, viewmodelGroupedTotalTime);


                        if (viewmodelGroupedTotalTime != null) {
                            // read viewmodel.grouped_total_time.getValue()
                            viewmodelGroupedTotalTimeGetValue = viewmodelGroupedTotalTime.getValue();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.grouped_total_distances
                            viewmodelGroupedTotalDistances = viewmodel.grouped_total_distances;
                        }
                        updateLiveDataRegistration(1, viewmodelGroupedTotalDistances);


                        if (viewmodelGroupedTotalDistances != null) {
                            // read viewmodel.grouped_total_distances.getValue()
                            viewmodelGroupedTotalDistancesGetValue = viewmodelGroupedTotalDistances.getValue();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.grouped_avg_page
                            viewmodelGroupedAvgPage = viewmodel.grouped_avg_page;
                        }
                        updateLiveDataRegistration(2, viewmodelGroupedAvgPage);


                        if (viewmodelGroupedAvgPage != null) {
                            // read viewmodel.grouped_avg_page.getValue()
                            viewmodelGroupedAvgPageGetValue = viewmodelGroupedAvgPage.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.grouped_calorie
                            viewmodelGroupedCalorie = viewmodel.grouped_calorie;
                        }
                        updateLiveDataRegistration(3, viewmodelGroupedCalorie);


                        if (viewmodelGroupedCalorie != null) {
                            // read viewmodel.grouped_calorie.getValue()
                            viewmodelGroupedCalorieGetValue = viewmodelGroupedCalorie.getValue();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.distancetitle
                            viewmodelDistancetitle = viewmodel.distancetitle;
                        }
                        updateLiveDataRegistration(4, viewmodelDistancetitle);


                        if (viewmodelDistancetitle != null) {
                            // read viewmodel.distancetitle.getValue()
                            viewmodelDistancetitleGetValue = viewmodelDistancetitle.getValue();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.pacetitle
                            viewmodelPacetitle1 = viewmodel.pacetitle;
                        }
                        updateLiveDataRegistration(5, viewmodelPacetitle1);


                        if (viewmodelPacetitle1 != null) {
                            // read viewmodel.pacetitle.getValue()
                            viewmodelPacetitleGetValue1 = viewmodelPacetitle1.getValue();
                        }
            }
        }
        // Texts are written only after every read, and each view is touched only if its own mask
        // matches; for example if only grouped_calorie changed the flags are 0x8, so only the
        // calorie read and the tvListCalorie update run.
        if ((dirtyFlags & 0xc4L) != 0) {

            // The grouped_avg_page value is what fills tvListAvgPace.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListAvgPace, viewmodelGroupedAvgPageGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // pacetitle fills the title view of the average pace row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListAvgPaceTitle, viewmodelPacetitleGetValue1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListCalorie, viewmodelGroupedCalorieGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTotalDistances, viewmodelGroupedTotalDistancesGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // distancetitle fills the title view of the total distance row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTotalDistancesTitle, viewmodelDistancetitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTotalTime, viewmodelGroupedTotalTimeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.grouped_total_time
        flag 1 (0x2L): viewmodel.grouped_total_distances
        flag 2 (0x4L): viewmodel.grouped_avg_page
        flag 3 (0x8L): viewmodel.grouped_calorie
        flag 4 (0x10L): viewmodel.distancetitle
        flag 5 (0x20L): viewmodel.pacetitle
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
