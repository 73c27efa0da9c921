/*
 * Smaller variant of the run summary view: it inflates its own layout into itself and has the same
 * time, distance and pace setters, but each unit title is built from a separate title and unit.
 * Only a Context constructor exists, so it is created in code rather than from layout XML.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ViewRunSmallDescriptionBinding;

public class RunSmallDescriptionView extends ConstraintLayout {

    private ViewRunSmallDescriptionBinding mBinding;

    public RunSmallDescriptionView(Context context) {
        super(context);
        // attachToRoot true makes this ConstraintLayout the parent of the inflated layout.
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.view_run_small_description
                , this
                , true);
    }

    public void setViewModel(CommonCourseViewModel viewCommonCourseViewModel) {
        mBinding.setViewModel(viewCommonCourseViewModel);
    }

    public void setUnitValue(String totalDistanceTitle, String totalDistanceUnit, String averagePaceTitle, String averagePaceUnit) {
        // Title and unit go on two lines with the unit in parentheses: "Distance" and "km" become
        // "Distance\n(km)".
        String totalDistanceUnitString = totalDistanceTitle+"\n" +"(" + totalDistanceUnit + ")";
        mBinding.tvTotalDistanceTitle.setText(totalDistanceUnitString);
        String avgPaceUnitString = averagePaceTitle+"\n"+"(" + averagePaceUnit + ")";
        mBinding.tvAvgPaceTitle.setText(avgPaceUnitString);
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
