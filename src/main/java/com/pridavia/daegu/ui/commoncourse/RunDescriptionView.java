/*
 * Compound view that inflates the run summary layout into itself and offers setters that write the
 * time, distance, pace and unit texts; a view model can also be bound for the layout's own
 * bindings. It has only a Context constructor, so it is built in code rather than from layout XML.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ViewRunDescriptionBinding;

public class RunDescriptionView extends ConstraintLayout {

    private ViewRunDescriptionBinding mBinding;

    public RunDescriptionView(Context context) {
        super(context);
        // attachToRoot true makes this ConstraintLayout the parent of the inflated layout.
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.view_run_description
                , this
                , true);
    }

    public void setViewModel(CommonCourseViewModel viewCommonCourseViewModel) {
        mBinding.setViewModel(viewCommonCourseViewModel);
    }

    public void setUnitValue(String totalDistanceUnit, String avgPaceUnit) {
        mBinding.tvTotalDistanceTitle.setText(totalDistanceUnit);
        mBinding.tvAvgPaceTitle.setText(avgPaceUnit);
    }

    public void setTimeText(String timeText) {
        mBinding.tvTotalTime.setText(timeText);
    }

    public void setDistanceText(String distanceText) {
        mBinding.tvTotalDistance.setText(distanceText);
    }

    public void setPaceText(String paceText) {
        mBinding.tvAvgPace.setText(paceText);
    }
}
