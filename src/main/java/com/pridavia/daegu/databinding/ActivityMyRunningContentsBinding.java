/*
 * Declares the typed handle for the running record detail layout. It holds 54 final view
 * references, among them four LineCharts, an AutoScrollViewPager, a RunningMapView and many
 * TextViews, plus the bound MyRunningContentsViewModel. The constructor stores each view it is
 * given. The static inflate and bind factories create or attach the binding for
 * R.layout.activity_my_running_contents; the overloads without a component supply
 * DataBindingUtil's default one. Unlike the meeting list binding, the viewmodel accessors here are
 * spelled setViewModel and getViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel;
import com.pridavia.daegu.ui.commoncourse.RunningMapView;
import com.github.mikephil.charting.charts.LineChart;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public abstract class ActivityMyRunningContentsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnShared;
    @NonNull
    public final ImageButton btnShowMap;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnViewIntervalRecording;
    @NonNull
    public final CardView cvDetailBanner;
    @NonNull
    public final CardView cvMap;
    /**
     * The binding only holds these chart views; nothing in this class sets chart data on them.
     */
    @NonNull
    public final LineChart detailAltitudeChart;
    @NonNull
    public final LineChart detailAvgCadenceChart;
    /**
     * Held as a view reference only; this class starts no scrolling and sets no adapter.
     */
    @NonNull
    public final AutoScrollViewPager detailBanner;
    @NonNull
    public final LineChart detailHeartrateChart;
    @NonNull
    public final LineChart detailSpeedChart;
    @NonNull
    public final ImageView icDetailAvgCadence;
    @NonNull
    public final ImageView icDetailAvgPace;
    @NonNull
    public final ImageView icDetailAvgSpeed;
    @NonNull
    public final ImageView icDetailHeartrate;
    @NonNull
    public final ImageView icDetailKcal;
    @NonNull
    public final ImageView icDetailMaxSpeed;
    @NonNull
    public final ImageView icDetailTotalDistances;
    @NonNull
    public final ImageView icDetailTotalTime;
    /**
     * Typed as RunningMapView from ui.commoncourse rather than a generic View, so callers reach
     * its own methods without a cast.
     */
    @NonNull
    public final RunningMapView layoutMapBackground;
    @NonNull
    public final ConstraintLayout layoutSubmit;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The TextView fields from here through tvNoSpeedChartData all share one type, so the compiler
     * cannot catch two of them passed in each other's positions.
     */
    @NonNull
    public final TextView tvAbortReason;
    @NonNull
    public final TextView tvDetailAltitudeChartTitle;
    @NonNull
    public final TextView tvDetailAvgCadence;
    @NonNull
    public final TextView tvDetailAvgCadenceChartTitle;
    @NonNull
    public final TextView tvDetailAvgCadenceTitle;
    @NonNull
    public final TextView tvDetailAvgPace;
    @NonNull
    public final TextView tvDetailAvgPaceTitle;
    @NonNull
    public final TextView tvDetailAvgSpeed;
    @NonNull
    public final TextView tvDetailAvgSpeedTitle;
    @NonNull
    public final TextView tvDetailChartTitle;
    @NonNull
    public final TextView tvDetailHeartrate;
    @NonNull
    public final TextView tvDetailHeartrateChartTitle;
    @NonNull
    public final TextView tvDetailHeartrateTitle;
    @NonNull
    public final TextView tvDetailKcal;
    @NonNull
    public final TextView tvDetailKcalTitle;
    @NonNull
    public final TextView tvDetailSpeedChartTitle;
    @NonNull
    public final TextView tvDetailStartTime;
    @NonNull
    public final TextView tvDetailTitle;
    @NonNull
    public final TextView tvDetailTotalDistances;
    @NonNull
    public final TextView tvDetailTotalDistancesTitle;
    @NonNull
    public final TextView tvDetailTotalTime;
    @NonNull
    public final TextView tvDetailTotalTimeTitle;
    @NonNull
    public final TextView tvMaxSpeed;
    @NonNull
    public final TextView tvMaxSpeedTitle;
    @NonNull
    public final TextView tvNoAltitudeChartData;
    @NonNull
    public final TextView tvNoCadenceChartData;
    @NonNull
    public final TextView tvNoHeartrateChartData;
    @NonNull
    public final TextView tvNoRoutes;
    @NonNull
    public final TextView tvNoSpeedChartData;
    /**
     * Typed as the base View class, so only plain View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;

    @Bindable
    protected MyRunningContentsViewModel mViewModel;

    /**
     * Parameters are matched by position in the order of the fields above. Many of them share a
     * type (ImageView, LineChart, TextView, View), so swapping two same-typed arguments compiles
     * and silently wires the wrong view.
     */
    protected ActivityMyRunningContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnShared
        , ImageButton btnShowMap
        , Button btnSubmit
        , Button btnViewIntervalRecording
        , CardView cvDetailBanner
        , CardView cvMap
        , LineChart detailAltitudeChart
        , LineChart detailAvgCadenceChart
        , AutoScrollViewPager detailBanner
        , LineChart detailHeartrateChart
        , LineChart detailSpeedChart
        , ImageView icDetailAvgCadence
        , ImageView icDetailAvgPace
        , ImageView icDetailAvgSpeed
        , ImageView icDetailHeartrate
        , ImageView icDetailKcal
        , ImageView icDetailMaxSpeed
        , ImageView icDetailTotalDistances
        , ImageView icDetailTotalTime
        , RunningMapView layoutMapBackground
        , ConstraintLayout layoutSubmit
        , Toolbar toolbar
        , TextView tvAbortReason
        , TextView tvDetailAltitudeChartTitle
        , TextView tvDetailAvgCadence
        , TextView tvDetailAvgCadenceChartTitle
        , TextView tvDetailAvgCadenceTitle
        , TextView tvDetailAvgPace
        , TextView tvDetailAvgPaceTitle
        , TextView tvDetailAvgSpeed
        , TextView tvDetailAvgSpeedTitle
        , TextView tvDetailChartTitle
        , TextView tvDetailHeartrate
        , TextView tvDetailHeartrateChartTitle
        , TextView tvDetailHeartrateTitle
        , TextView tvDetailKcal
        , TextView tvDetailKcalTitle
        , TextView tvDetailSpeedChartTitle
        , TextView tvDetailStartTime
        , TextView tvDetailTitle
        , TextView tvDetailTotalDistances
        , TextView tvDetailTotalDistancesTitle
        , TextView tvDetailTotalTime
        , TextView tvDetailTotalTimeTitle
        , TextView tvMaxSpeed
        , TextView tvMaxSpeedTitle
        , TextView tvNoAltitudeChartData
        , TextView tvNoCadenceChartData
        , TextView tvNoHeartrateChartData
        , TextView tvNoRoutes
        , TextView tvNoSpeedChartData
        , View viewLine
        , View viewLine2
        , View viewLine3
    ) {
        // _localFieldCount tells the base class how many observed fields to track; this class
        // registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShared = btnShared;
        this.btnShowMap = btnShowMap;
        this.btnSubmit = btnSubmit;
        this.btnViewIntervalRecording = btnViewIntervalRecording;
        this.cvDetailBanner = cvDetailBanner;
        this.cvMap = cvMap;
        this.detailAltitudeChart = detailAltitudeChart;
        this.detailAvgCadenceChart = detailAvgCadenceChart;
        this.detailBanner = detailBanner;
        this.detailHeartrateChart = detailHeartrateChart;
        this.detailSpeedChart = detailSpeedChart;
        this.icDetailAvgCadence = icDetailAvgCadence;
        this.icDetailAvgPace = icDetailAvgPace;
        this.icDetailAvgSpeed = icDetailAvgSpeed;
        this.icDetailHeartrate = icDetailHeartrate;
        this.icDetailKcal = icDetailKcal;
        this.icDetailMaxSpeed = icDetailMaxSpeed;
        this.icDetailTotalDistances = icDetailTotalDistances;
        this.icDetailTotalTime = icDetailTotalTime;
        this.layoutMapBackground = layoutMapBackground;
        this.layoutSubmit = layoutSubmit;
        this.toolbar = toolbar;
        this.tvAbortReason = tvAbortReason;
        this.tvDetailAltitudeChartTitle = tvDetailAltitudeChartTitle;
        this.tvDetailAvgCadence = tvDetailAvgCadence;
        this.tvDetailAvgCadenceChartTitle = tvDetailAvgCadenceChartTitle;
        this.tvDetailAvgCadenceTitle = tvDetailAvgCadenceTitle;
        this.tvDetailAvgPace = tvDetailAvgPace;
        this.tvDetailAvgPaceTitle = tvDetailAvgPaceTitle;
        this.tvDetailAvgSpeed = tvDetailAvgSpeed;
        this.tvDetailAvgSpeedTitle = tvDetailAvgSpeedTitle;
        this.tvDetailChartTitle = tvDetailChartTitle;
        this.tvDetailHeartrate = tvDetailHeartrate;
        this.tvDetailHeartrateChartTitle = tvDetailHeartrateChartTitle;
        this.tvDetailHeartrateTitle = tvDetailHeartrateTitle;
        this.tvDetailKcal = tvDetailKcal;
        this.tvDetailKcalTitle = tvDetailKcalTitle;
        this.tvDetailSpeedChartTitle = tvDetailSpeedChartTitle;
        this.tvDetailStartTime = tvDetailStartTime;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailTotalDistances = tvDetailTotalDistances;
        this.tvDetailTotalDistancesTitle = tvDetailTotalDistancesTitle;
        this.tvDetailTotalTime = tvDetailTotalTime;
        this.tvDetailTotalTimeTitle = tvDetailTotalTimeTitle;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMaxSpeedTitle = tvMaxSpeedTitle;
        this.tvNoAltitudeChartData = tvNoAltitudeChartData;
        this.tvNoCadenceChartData = tvNoCadenceChartData;
        this.tvNoHeartrateChartData = tvNoHeartrateChartData;
        this.tvNoRoutes = tvNoRoutes;
        this.tvNoSpeedChartData = tvNoSpeedChartData;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Abstract; a concrete subclass decides how a new viewmodel is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable MyRunningContentsViewModel ViewModel);

    @Nullable
    public MyRunningContentsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.activity_my_running_contents under root with the default component;
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static ActivityMyRunningContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRunningContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component arrives as a plain Object and is passed to inflateInternal together with
        // the layout id.
        return ViewDataBinding.<ActivityMyRunningContentsBinding>inflateInternal(inflater, R.layout.activity_my_running_contents, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied.
     */
    @NonNull
    public static ActivityMyRunningContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRunningContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyRunningContentsBinding>inflateInternal(inflater, R.layout.activity_my_running_contents, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_my_running_contents instead of inflating a new
     * one, using the default component.
     */
    public static ActivityMyRunningContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyRunningContentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this layout's type here.
        return (ActivityMyRunningContentsBinding)bind(component, view, R.layout.activity_my_running_contents);
    }
}
