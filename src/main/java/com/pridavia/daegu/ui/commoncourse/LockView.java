/*
 * A ConstraintLayout that inflates the lock-screen layout through data binding and attaches it to
 * itself. Its setters push run values into the bound views: time, distance, pace, calories, speed,
 * the unit labels and the seek bar. The binding is created once in the constructor, and every
 * setter uses it.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ItemLockScreenBinding;
import com.pridavia.daegu.utils.DataUtils;

public class LockView extends ConstraintLayout {
    private ItemLockScreenBinding mBinding;

    public LockView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToParent true, so the binding's views become children
        // of this view.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_lock_screen, this, true);
    }

    public void setViewModel(CommonCourseViewModel viewModel) {
        mBinding.setViewModel(viewModel);
    }

    /**
     * visible must be a View visibility constant, because it is passed straight to setVisibility.
     */
    public void setSeekbar(int visible, int progress) {
        mBinding.myseek.setVisibility(visible);
        mBinding.myseek.setProgress(progress);
    }

    public void setUnitValue(Context context, int distance, String avg, String speed) {
        // The distance unit label comes from DataUtils for the given distance value; both titles
        // are shown as passed.
        mBinding.tvDistanceUnit.setText(DataUtils.getUnitsFullText(context, distance));
        mBinding.tvAvgPaceTitle.setText(avg);
        mBinding.tvSpeedTitle.setText(speed);
    }

    public void setTimeText(String text) {
        mBinding.tvTotalTime.setText(text);
    }

    public void setDistanceText(String text) {
        mBinding.tvTotalDistances.setText(text);
    }

    public void setPaceText(String text) {
        mBinding.tvAvgPace.setText(text);
    }

    public void setCalText(String text) {
        mBinding.tvKcal.setText(text);
    }

    public void setSpeedText(String text) {
        mBinding.tvSpeed.setText(text);
    }
}
