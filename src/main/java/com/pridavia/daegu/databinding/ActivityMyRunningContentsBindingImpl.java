/*
 * Binds a MyRunningContentsViewModel to the running-record detail screen. It first finds the
 * layout's views by index, then copies values from the view model's LiveData fields into fourteen
 * TextViews and sets one visibility. All pending work is kept in one long bit set, mDirtyFlags,
 * which is guarded by synchronized(this). setViewModel, invalidateAll and the onChange handlers
 * only set bits and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the sources whose bits are set, re-registers the LiveData observers and writes the affected
 * views. Bits 0 to 4 stand for the five LiveData fields, bit 5 for the view model reference and
 * bit 6 for a full refresh.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

/**
 * The view fields (tvAbortReason and the rest) and mViewModel are not declared here: they are
 * inherited, and the super constructor call fills the view fields in argument order.
 */
public class ActivityMyRunningContentsBindingImpl extends ActivityMyRunningContentsBinding {

    /**
     * Null because no included layouts need index mapping; mapBindings accepts it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array, here slots 15 to 54. Slots 0 to 14 hold the root and the fourteen tagged
        // TextViews, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.btn_shared, 16);
        sViewsWithIds.put(R.id.cv_map, 17);
        sViewsWithIds.put(R.id.layout_map_background, 18);
        sViewsWithIds.put(R.id.btn_show_map, 19);
        sViewsWithIds.put(R.id.tv_no_routes, 20);
        sViewsWithIds.put(R.id.cv_detail_banner, 21);
        sViewsWithIds.put(R.id.detail_banner, 22);
        sViewsWithIds.put(R.id.tv_detail_title, 23);
        sViewsWithIds.put(R.id.btn_view_interval_recording, 24);
        sViewsWithIds.put(R.id.view_line, 25);
        sViewsWithIds.put(R.id.ic_detail_total_time, 26);
        sViewsWithIds.put(R.id.tv_detail_total_time_title, 27);
        sViewsWithIds.put(R.id.ic_detail_total_distances, 28);
        sViewsWithIds.put(R.id.ic_detail_avg_pace, 29);
        sViewsWithIds.put(R.id.ic_detail_avg_speed, 30);
        sViewsWithIds.put(R.id.ic_detail_max_speed, 31);
        sViewsWithIds.put(R.id.ic_detail_kcal, 32);
        sViewsWithIds.put(R.id.tv_detail_kcal_title, 33);
        sViewsWithIds.put(R.id.ic_detail_heartrate, 34);
        sViewsWithIds.put(R.id.tv_detail_heartrate_title, 35);
        sViewsWithIds.put(R.id.ic_detail_avg_cadence, 36);
        sViewsWithIds.put(R.id.tv_detail_avg_cadence_title, 37);
        sViewsWithIds.put(R.id.view_line2, 38);
        sViewsWithIds.put(R.id.tv_detail_chart_title, 39);
        sViewsWithIds.put(R.id.tv_detail_altitude_chart_title, 40);
        sViewsWithIds.put(R.id.detail_altitude_chart, 41);
        sViewsWithIds.put(R.id.tv_no_altitude_chart_data, 42);
        sViewsWithIds.put(R.id.tv_detail_speed_chart_title, 43);
        sViewsWithIds.put(R.id.detail_speed_chart, 44);
        sViewsWithIds.put(R.id.tv_no_speed_chart_data, 45);
        sViewsWithIds.put(R.id.tv_detail_heartrate_chart_title, 46);
        sViewsWithIds.put(R.id.detail_heartrate_chart, 47);
        sViewsWithIds.put(R.id.tv_no_heartrate_chart_data, 48);
        sViewsWithIds.put(R.id.tv_detail_avg_cadence_chart_title, 49);
        sViewsWithIds.put(R.id.detail_avg_cadence_chart, 50);
        sViewsWithIds.put(R.id.tv_no_cadence_chart_data, 51);
        sViewsWithIds.put(R.id.view_line3, 52);
        sViewsWithIds.put(R.id.layout_submit, 53);
        sViewsWithIds.put(R.id.btn_submit, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root's view tree once and fills a 55-slot array. Slots 0 to 14 are
     * found by tag and 15 to 54 through sViewsWithIds, so 55 must stay equal to the highest slot
     * plus one.
     */
    public ActivityMyRunningContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of local LiveData slots that onFieldChange can report
     * (ids 0 to 4). Arguments are matched to the superclass constructor by position, so the order
     * of the casts below must follow its parameter order exactly.
     */
    private ActivityMyRunningContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.github.mikephil.charting.charts.LineChart) bindings[41]
            , (com.github.mikephil.charting.charts.LineChart) bindings[50]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[47]
            , (com.github.mikephil.charting.charts.LineChart) bindings[44]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (com.pridavia.daegu.ui.commoncourse.RunningMapView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[52]
            );
        // Clearing the tags of the root and the tagged TextViews removes the markers mapBindings
        // used to find them, so these views carry no layout tags once binding starts.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAbortReason.setTag(null);
        this.tvDetailAvgCadence.setTag(null);
        this.tvDetailAvgPace.setTag(null);
        this.tvDetailAvgPaceTitle.setTag(null);
        this.tvDetailAvgSpeed.setTag(null);
        this.tvDetailAvgSpeedTitle.setTag(null);
        this.tvDetailHeartrate.setTag(null);
        this.tvDetailKcal.setTag(null);
        this.tvDetailStartTime.setTag(null);
        this.tvDetailTotalDistances.setTag(null);
        this.tvDetailTotalDistancesTitle.setTag(null);
        this.tvDetailTotalTime.setTag(null);
        this.tvMaxSpeed.setTag(null);
        this.tvMaxSpeedTitle.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return the same binding for
        // that view later.
        setRootTag(root);
        // Sets bit 6, which every mask in executeBindings includes, so the first pass reads every
        // source and registers every observer.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them in: bit 6 alone already selects every branch, so
     * any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears mDirtyFlags to 0.
     */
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
     * Id 7 is the only variable this binding accepts, and it is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id leaves the value untouched and returns false, so the
     * caller learns that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 5 and schedules a rebind. The observers of the old and new model's LiveData
     * are swapped inside executeBindings, since every field mask contains bit 5. Null is accepted:
     * every read then yields null, all bound texts become null and tvAbortReason is hidden.
     * notifyPropertyChanged(7) tells listeners on this binding that its view model changed.
     */
    public void setViewModel(@Nullable com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 distancetitle, 1 avgspeedtitle, 2 detail, 3 pacetitle, 4
     * maxspeedtitle. Returning true makes the library request a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistancetitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvgspeedtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.pridavia.daegu.data.model.DetailCourse>) object, fieldId);
            case 3 :
                return onChangeViewModelPacetitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxspeedtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, so the next pass touches only the views that read that
     * LiveData. LiveData changes arrive with fieldId 0, and any other fieldId returns false
     * without marking anything.
     */
    private boolean onChangeViewModelDistancetitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistancetitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is picked up by mask 0x62, which refreshes tvDetailAvgSpeedTitle.
     */
    private boolean onChangeViewModelAvgspeedtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgspeedtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is picked up by mask 0x64, so one change of the detail object rewrites all ten
     * detail views, including both the text and the visibility of tvAbortReason.
     */
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.pridavia.daegu.data.model.DetailCourse> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is picked up by mask 0x68, which refreshes tvDetailAvgPaceTitle.
     */
    private boolean onChangeViewModelPacetitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPacetitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is picked up by mask 0x70, which refreshes tvMaxSpeedTitle.
     */
    private boolean onChangeViewModelMaxspeedtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxspeedtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind requested by the methods above. The bits are copied and cleared under the
     * lock before any reads, so a change that arrives during this pass sets fresh bits and gets a
     * pass of its own instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model, LiveData or value leaves the
        // matching text null instead of failing.
        java.lang.String viewModelDistancetitleGetValue = null;
        int viewModelDetailFshowAbnormalmessageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFavgcadence = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistancetitle = null;
        java.lang.String viewModelFtotaldistances = null;
        java.lang.String viewModelFcalorie = null;
        java.lang.String viewModelDetailFavgpace = null;
        java.lang.String viewModelDetailFavgspeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxspeedtitle = null;
        java.lang.String viewModelDetailFavgheartrate = null;
        com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.pridavia.daegu.data.model.DetailCourse> viewModelDetail = null;
        com.pridavia.daegu.data.model.DetailCourse viewModelDetailGetValue = null;
        java.lang.String viewModelDetailFstarttime = null;
        java.lang.String viewModelAvgspeedtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPacetitle = null;
        java.lang.String viewModelPacetitleGetValue1 = null;
        java.lang.String viewModelDetailFabnormalMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgspeedtitle = null;
        java.lang.String viewModelDetailFtotaltime = null;
        java.lang.String viewModelMaxspeedtitleGetValue1 = null;
        java.lang.String viewModelFmaxspeed = null;

        // 0x7f covers bits 0 to 6; if none of them is set there is nothing to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 (distancetitle), bit 5 (view model) and bit 6 (full refresh) together.
            // For example, a change to avgspeedtitle sets only 0x2, so this block and the distance
            // title view are both skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distancetitle
                        viewModelDistancetitle = viewModel.distancetitle;
                    }
                    // Runs even when the LiveData is null, so after the view model is replaced or
                    // cleared, the old distancetitle is no longer observed in slot 0.
                    updateLiveDataRegistration(0, viewModelDistancetitle);


                    if (viewModelDistancetitle != null) {
                        // read viewModel.distancetitle.getValue()
                        viewModelDistancetitleGetValue = viewModelDistancetitle.getValue();
                    }
            }
            // The same pattern for avgspeedtitle: slot 1, mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgspeedtitle
                        viewModelAvgspeedtitle = viewModel.avgspeedtitle;
                    }
                    updateLiveDataRegistration(1, viewModelAvgspeedtitle);


                    if (viewModelAvgspeedtitle != null) {
                        // read viewModel.avgspeedtitle.getValue()
                        viewModelAvgspeedtitleGetValue = viewModelAvgspeedtitle.getValue();
                    }
            }
            // Detail uses slot 2 and mask 0x64. All ten detail strings and the flag come from one
            // getValue() snapshot, so they always describe the same DetailCourse.
            if ((dirtyFlags & 0x64L) != 0) {
                    java.lang.Boolean viewModelDetailFshowAbnormalmessage = null;

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateLiveDataRegistration(2, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailGetValue = viewModelDetail.getValue();
                    }

                    // If the detail value is null, every string and the flag stay null.
                    if (viewModelDetailGetValue != null) {
                        // read viewModel.detail.ftotaldistances
                        viewModelFtotaldistances = viewModelDetailGetValue.getFtotaldistances();
                        // read viewModel.detail.fcalorie
                        viewModelFcalorie = viewModelDetailGetValue.getFcalorie();
                        // read viewModel.detail.favgpace
                        viewModelDetailFavgpace = viewModelDetailGetValue.getFavgpace();
                        // read viewModel.detail.fabnormalmessage
                        viewModelDetailFabnormalMessage = viewModelDetailGetValue.fabnormalmessage;
                        // read viewModel.detail.fmaxspeed
                        viewModelFmaxspeed = viewModelDetailGetValue.getFmaxspeed();
                        // read viewModel.detail.fstarttime
                        viewModelDetailFstarttime = viewModelDetailGetValue.getFstarttime();
                        // read viewModel.detail.ftotaltime
                        viewModelDetailFtotaltime = viewModelDetailGetValue.getFtotaltime();
                        // read viewModel.detail.favgspeed
                        viewModelDetailFavgspeed = viewModelDetailGetValue.getFavgspeed();
                        // read viewModel.detail.fshowAbnormalmessage
                        viewModelDetailFshowAbnormalmessage = viewModelDetailGetValue.fshowAbnormalmessage;
                        // read viewModel.detail.favgcadence
                        viewModelFavgcadence = viewModelDetailGetValue.getFavgcadence();
                        // read viewModel.detail.favgheartrate
                        viewModelDetailFavgheartrate = viewModelDetailGetValue.getFavgheartrate();
                    }

                    // a missing detail or flag hides the abort reason
                    boolean viewModelDetailFshowAbnormalmessageUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailFshowAbnormalmessage);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelDetailFshowAbnormalmessageUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Example: TRUE gives View.VISIBLE; FALSE gives View.GONE, which takes the
                    // view out of the layout instead of leaving blank space.
                    viewModelDetailFshowAbnormalmessageViewVISIBLEViewGONE = viewModelDetailFshowAbnormalmessageUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The same pattern for pacetitle: slot 3, mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pacetitle
                        viewModelPacetitle = viewModel.pacetitle;
                    }
                    updateLiveDataRegistration(3, viewModelPacetitle);


                    if (viewModelPacetitle != null) {
                        // read viewModel.pacetitle.getValue()
                        viewModelPacetitleGetValue1 = viewModelPacetitle.getValue();
                    }
            }
            // The same pattern for maxspeedtitle: slot 4, mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxspeedtitle
                        viewModelMaxspeedtitle = viewModel.maxspeedtitle;
                    }
                    updateLiveDataRegistration(4, viewModelMaxspeedtitle);


                    if (viewModelMaxspeedtitle != null) {
                        // read viewModel.maxspeedtitle.getValue()
                        viewModelMaxspeedtitleGetValue1 = viewModelMaxspeedtitle.getValue();
                    }
            }
        }
        // Writes come after all reads, and each is guarded by the same mask as its read block, so
        // a view is set only when its source was re-read in this pass.
        // TextViewBindingAdapter.setText leaves a view alone when the new text equals its current
        // text.
        if ((dirtyFlags & 0x64L) != 0) {

            // The text and the visibility come from the same snapshot, so the message shown always
            // matches the flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbortReason, viewModelDetailFabnormalMessage);
            this.tvAbortReason.setVisibility(viewModelDetailFshowAbnormalmessageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAvgCadence, viewModelFavgcadence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAvgPace, viewModelDetailFavgpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAvgSpeed, viewModelDetailFavgspeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailHeartrate, viewModelDetailFavgheartrate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailKcal, viewModelFcalorie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailStartTime, viewModelDetailFstarttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTotalDistances, viewModelFtotaldistances);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTotalTime, viewModelDetailFtotaltime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSpeed, viewModelFmaxspeed);
        }
        // Each title is independent: a change to one title LiveData rewrites only its own
        // TextView.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAvgPaceTitle, viewModelPacetitleGetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAvgSpeedTitle, viewModelAvgspeedtitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTotalDistancesTitle, viewModelDistancetitleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSpeedTitle, viewModelMaxspeedtitleGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distancetitle
        flag 1 (0x2L): viewModel.avgspeedtitle
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.pacetitle
        flag 4 (0x10L): viewModel.maxspeedtitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.detail.fshowAbnormalmessage ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.detail.fshowAbnormalmessage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
