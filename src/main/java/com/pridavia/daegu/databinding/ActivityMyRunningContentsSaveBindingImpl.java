/*
 * Builds the concrete binding. It fills a 22-slot array from the root, passes the slots to the
 * base class and watches four LiveData fields of the view model: distancetitle, avgspeedtitle,
 * detail and pacetitle. Each source owns one dirty bit: setViewModel sets 0x10, invalidateAll sets
 * 0x20, and a LiveData change reaches onFieldChange, which sets that field's bit. executeBindings
 * takes and clears the bits under the lock. For each mask that matches, it registers the observer
 * again, reads the current value and writes the matching TextViews.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Binds the my-running-contents-save layout to a MyRunningContentsViewModel. Slots 1 to 9 are the
 * views that show bound values; slots 10 to 21 are views looked up only by id.
 */
public class ActivityMyRunningContentsSaveBindingImpl extends ActivityMyRunningContentsSaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Changing a slot number here needs the same change in the bindings[] index passed to
        // super below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btn_shared, 11);
        sViewsWithIds.put(R.id.reason_view, 12);
        sViewsWithIds.put(R.id.imageView31, 13);
        sViewsWithIds.put(R.id.tv_abort_reason, 14);
        sViewsWithIds.put(R.id.cv_map, 15);
        sViewsWithIds.put(R.id.layout_map_background, 16);
        sViewsWithIds.put(R.id.btn_show_map, 17);
        sViewsWithIds.put(R.id.tv_no_routes, 18);
        sViewsWithIds.put(R.id.view12, 19);
        sViewsWithIds.put(R.id.tv_save_total_time_title, 20);
        sViewsWithIds.put(R.id.tv_save_avg_pace_title2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyRunningContentsSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments follow the base constructor's parameter order, not slot order, so
     * bindings[11] comes first and slots 1 to 9 are scattered through the list.
     */
    private ActivityMyRunningContentsSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.pridavia.daegu.ui.commoncourse.RunningMapView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The nine tags cleared below are exactly slots 1 to 9; setRootTag then stores this
        // binding on the root so a later bind finds it.
        this.mboundView0.setTag(null);
        this.tvSaveAvgPace.setTag(null);
        this.tvSaveAvgPaceTitle.setTag(null);
        this.tvSaveKcal.setTag(null);
        this.tvSaveSpeed.setTag(null);
        this.tvSaveSpeedTitle.setTag(null);
        this.tvSaveStartTime.setTag(null);
        this.tvSaveTotalDistances.setTag(null);
        this.tvSaveTotalDistancesTitle.setTag(null);
        this.tvSaveTotalTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask (0x31, 0x32, 0x34, 0x38), so one invalidateAll rereads all
                // four sources and rewrites all nine bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a LiveData change whose views have not been written
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setViewModel; an object of another type there fails the cast with
        // ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is in every mask of executeBindings, so a new view model rereads all four LiveData
     * fields and moves the observers to the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that variable 7 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 distancetitle, 1
     * avgspeedtitle, 2 detail, 3 pacetitle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case passes its slot's bit, e.g. slot 2, detail, gives 0x4, which the 0x34
                // mask in executeBindings picks up.
                return onChangeViewModel(fieldId, 0x1L);
            case 1 :
                return onChangeViewModel(fieldId, 0x2L);
            case 2 :
                return onChangeViewModel(fieldId, 0x4L);
            case 3 :
                return onChangeViewModel(fieldId, 0x8L);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new value on the whole LiveData, sets the flag; any other id returns false.
     */
    private boolean onChangeViewModel(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true tells the base class the change was recorded, so a rebind follows.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change that arrives while views are being
        // written sets a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model instance.
        com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel viewModel = mViewModel;
        // Each local stays null when the model, its LiveData or the value is missing, and that
        // null is what gets written to the views.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistancetitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgspeedtitle = null;
        androidx.lifecycle.MutableLiveData<com.pridavia.daegu.data.model.DetailCourse> viewModelDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPacetitle = null;
        java.lang.String viewModelDistancetitleGetValue = null;
        java.lang.String viewModelAvgspeedtitleGetValue = null;
        java.lang.String viewModelPacetitleGetValue = null;
        com.pridavia.daegu.data.model.DetailCourse viewModelDetailGetValue = null;
        java.lang.String viewModelDetailFstarttime = null;
        java.lang.String viewModelDetailFtotaltime = null;
        java.lang.String viewModelDetailFtotaldistances = null;
        java.lang.String viewModelDetailFavgpace = null;
        java.lang.String viewModelDetailFavgspeed = null;
        java.lang.String viewModelDetailFcalorie = null;

        // 0x31 = distancetitle (0x1) + view model (0x10) + invalidate-all (0x20). The masks below
        // follow the same pattern, each with its own bit.
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model, null is registered in slot 0, which removes the observer from any
            // LiveData watched there before.
            if (viewModel != null) {
                viewModelDistancetitle = viewModel.distancetitle;
            }
            // Registering a different LiveData in the same slot moves the observer. After
            // setViewModel(b), flags are 0x10, and 0x10 & 0x31 is not 0, so slot 0 now watches
            // b.distancetitle.
            updateLiveDataRegistration(0, viewModelDistancetitle);
            if (viewModelDistancetitle != null) {
                viewModelDistancetitleGetValue = viewModelDistancetitle.getValue();
            }
        }
        // If only avgspeedtitle gets a value, the flags are 0x2. 0x2 & 0x32 is not 0, so this
        // block and its setText below run, while the 0x31, 0x34 and 0x38 blocks are skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelAvgspeedtitle = viewModel.avgspeedtitle;
            }
            updateLiveDataRegistration(1, viewModelAvgspeedtitle);
            if (viewModelAvgspeedtitle != null) {
                viewModelAvgspeedtitleGetValue = viewModelAvgspeedtitle.getValue();
            }
        }
        // Only the detail LiveData is observed. Setting a new value on it refreshes these views;
        // changing fields of the current DetailCourse in place triggers nothing here.
        if ((dirtyFlags & 0x34L) != 0) {
            // Slot 2 watches the detail LiveData itself, not the DetailCourse it holds.
            if (viewModel != null) {
                viewModelDetail = viewModel.detail;
            }
            updateLiveDataRegistration(2, viewModelDetail);
            if (viewModelDetail != null) {
                viewModelDetailGetValue = viewModelDetail.getValue();
            }
            // If detail holds null, all six strings stay null and the six views are written with
            // null.
            if (viewModelDetailGetValue != null) {
                viewModelDetailFstarttime = viewModelDetailGetValue.getFstarttime();
                viewModelDetailFtotaltime = viewModelDetailGetValue.getFtotaltime();
                viewModelDetailFtotaldistances = viewModelDetailGetValue.getFtotaldistances();
                viewModelDetailFavgpace = viewModelDetailGetValue.getFavgpace();
                viewModelDetailFavgspeed = viewModelDetailGetValue.getFavgspeed();
                viewModelDetailFcalorie = viewModelDetailGetValue.getFcalorie();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelPacetitle = viewModel.pacetitle;
            }
            // Slot 3 follows the same steps as slots 0 and 1.
            updateLiveDataRegistration(3, viewModelPacetitle);
            if (viewModelPacetitle != null) {
                viewModelPacetitleGetValue = viewModelPacetitle.getValue();
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its source may
        // have changed.
        if ((dirtyFlags & 0x34L) != 0) {
            // The six detail views share one mask, so a new DetailCourse rewrites all six even
            // when only one of its fields differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveStartTime, viewModelDetailFstarttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveTotalTime, viewModelDetailFtotaltime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveTotalDistances, viewModelDetailFtotaldistances);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveAvgPace, viewModelDetailFavgpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveSpeed, viewModelDetailFavgspeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveKcal, viewModelDetailFcalorie);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Written with null when there is no model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveTotalDistancesTitle, viewModelDistancetitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs only for bit 0x2, the view model or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveSpeedTitle, viewModelAvgspeedtitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs only for bit 0x8, the view model or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveAvgPaceTitle, viewModelPacetitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distancetitle
        flag 1 (0x2L): viewModel.avgspeedtitle
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.pacetitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
