/*
 * Declares the view references and static factory methods for the
 * activity_my_running_contents_save layout. Both inflate and bind end up in ViewDataBinding with
 * that layout id, and the data binding mapper picks the concrete binding class for it. The views
 * are handed in once through the constructor and are final. setViewModel is abstract, so storing
 * the model and refreshing the views are left to a subclass.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.MyRunningContentsViewModel;
import com.pridavia.daegu.ui.commoncourse.RunningMapView;

public abstract class ActivityMyRunningContentsSaveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnShared;

    @NonNull
    public final ImageButton btnShowMap;

    @NonNull
    public final CardView cvMap;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final RunningMapView layoutMapBackground;

    @NonNull
    public final CardView reasonView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAbortReason;

    @NonNull
    public final TextView tvNoRoutes;

    @NonNull
    public final TextView tvSaveAvgPace;

    @NonNull
    public final TextView tvSaveAvgPaceTitle;

    @NonNull
    public final TextView tvSaveAvgPaceTitle2;

    @NonNull
    public final TextView tvSaveKcal;

    @NonNull
    public final TextView tvSaveSpeed;

    @NonNull
    public final TextView tvSaveSpeedTitle;

    @NonNull
    public final TextView tvSaveStartTime;

    @NonNull
    public final TextView tvSaveTotalDistances;

    @NonNull
    public final TextView tvSaveTotalDistancesTitle;

    @NonNull
    public final TextView tvSaveTotalTime;

    @NonNull
    public final TextView tvSaveTotalTimeTitle;

    @NonNull
    public final View view12;

    @Bindable
    protected MyRunningContentsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register. Every view argument is stored as given.
     */
    protected ActivityMyRunningContentsSaveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnShared, ImageButton btnShowMap, CardView cvMap,
        ImageView imageView31, RunningMapView layoutMapBackground, CardView reasonView,
        Toolbar toolbar, TextView tvAbortReason, TextView tvNoRoutes, TextView tvSaveAvgPace,
        TextView tvSaveAvgPaceTitle, TextView tvSaveAvgPaceTitle2, TextView tvSaveKcal,
        TextView tvSaveSpeed, TextView tvSaveSpeedTitle, TextView tvSaveStartTime,
        TextView tvSaveTotalDistances, TextView tvSaveTotalDistancesTitle, TextView tvSaveTotalTime,
        TextView tvSaveTotalTimeTitle, View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShared = btnShared;
        this.btnShowMap = btnShowMap;
        this.cvMap = cvMap;
        this.imageView31 = imageView31;
        this.layoutMapBackground = layoutMapBackground;
        this.reasonView = reasonView;
        this.toolbar = toolbar;
        this.tvAbortReason = tvAbortReason;
        this.tvNoRoutes = tvNoRoutes;
        this.tvSaveAvgPace = tvSaveAvgPace;
        this.tvSaveAvgPaceTitle = tvSaveAvgPaceTitle;
        this.tvSaveAvgPaceTitle2 = tvSaveAvgPaceTitle2;
        this.tvSaveKcal = tvSaveKcal;
        this.tvSaveSpeed = tvSaveSpeed;
        this.tvSaveSpeedTitle = tvSaveSpeedTitle;
        this.tvSaveStartTime = tvSaveStartTime;
        this.tvSaveTotalDistances = tvSaveTotalDistances;
        this.tvSaveTotalDistancesTitle = tvSaveTotalDistancesTitle;
        this.tvSaveTotalTime = tvSaveTotalTime;
        this.tvSaveTotalTimeTitle = tvSaveTotalTimeTitle;
        this.view12 = view12;
    }

    /**
     * Implementations decide how the new model is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable MyRunningContentsViewModel viewModel);

    @Nullable
    public MyRunningContentsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil. With attachToRoot
     * false, a non-null root only supplies layout params for the inflated view.
     */
    @NonNull
    public static ActivityMyRunningContentsSaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRunningContentsSaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding built for that layout,
        // cast to this type.
        return ViewDataBinding.<ActivityMyRunningContentsSaveBinding>inflateInternal(inflater, R.layout.activity_my_running_contents_save, root, attachToRoot, component);
    }

    /**
     * With no parent, LayoutInflater cannot resolve the layout_ attributes of the layout's root
     * element against a container.
     */
    @NonNull
    public static ActivityMyRunningContentsSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRunningContentsSaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, matching the parentless overload above.
        return ViewDataBinding.<ActivityMyRunningContentsSaveBinding>inflateInternal(inflater, R.layout.activity_my_running_contents_save, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityMyRunningContentsSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyRunningContentsSaveBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view, and the result
        // is cast to this type.
        return (ActivityMyRunningContentsSaveBinding)bind(component, view, R.layout.activity_my_running_contents_save);
    }
}
