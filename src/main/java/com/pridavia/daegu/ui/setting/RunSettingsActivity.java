/*
 * Shows the run settings screen. It binds a RunSettingsViewModel to the layout, loads stored run
 * and body-size preferences into it, and fills the value labels from those values. Tapping a row
 * opens a single-choice dialog whose pick is written to the view model and mirrored in that row's
 * label, while the three switches write their state straight to the view model. Switching body
 * units also converts the stored height and weight between cm/kg and ft/lb, so they keep
 * describing the same size. The toolbar's back arrow finishes the activity.
 */
package com.pridavia.daegu.ui.setting;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityRunsettingBinding;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.StatusBarUtils;

public class RunSettingsActivity extends BaseActivity<ActivityRunsettingBinding> {

    public static final String TAG = RunSettingsActivity.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_runsetting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to this activity, so the same instance is returned after a configuration change.
        RunSettingsViewModel viewModel = new ViewModelProvider(this)
                .get(RunSettingsViewModel.class);
        binding.setViewModel(viewModel);
        // Both loads run before the label lines below read the units, body-units and countdown
        // values, so the labels show what was stored.
        binding.getViewModel().getPreferences();
        binding.getViewModel().getBodySizePreferences();

        binding.unitValueLabel.setText(DataUtils.getUnitsText(this, binding.getViewModel().getUnitsValue().getValue()));
        binding.tvUnits.setOnClickListener(v -> showUnitsDialog());
        binding.bodyunitValueLabel.setText(DataUtils.getBodyUnitsText(this, binding.getViewModel().getBodyUnitsValue().getValue()));
        binding.tvBodyUnit.setOnClickListener(v -> showBodyUnitsDialog());
        binding.countdownValueLabel.setText(DataUtils.getCountdownText(this, binding.getViewModel().getCountdownValue().getValue()));
        binding.tvCountdown.setOnClickListener(v -> showCountdownDialog());
        // Each switch change goes straight to the view model as it happens, with no confirm step.
        binding.vibrateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.getViewModel().setVibrateValue(isChecked));
        binding.lockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.getViewModel().setLockValue(isChecked));
        binding.autoPauseSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.getViewModel().setAutoPauseValue(isChecked));
    }

    private void showUnitsDialog() {
        final int[] checkedItem = {0};
        // Only one unit is offered, so the only index a pick can produce is 0.
        final String[] units = {getString(R.string.runsetting_km)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The current unit index preselects a row, and the Cancel entry sits in the
        // positive-button slot where it only closes the dialog.
        builder.setTitle(getString(R.string.runsetting_units))
                .setSingleChoiceItems(units, binding.getViewModel().getUnitsValue().getValue(), (dialog, which) -> {
                    checkedItem[0] = which;
                    // A tap applies the choice at once and closes the dialog.
                    binding.getViewModel().setUnitsValue(which);
                    binding.unitValueLabel.setText(DataUtils.getUnitsText(RunSettingsActivity.this, which));
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {
                });

        builder.create();
        builder.show();
    }

    private void showBodyUnitsDialog() {
        final int[] checkedItem = {0};
        // Index 0 is cm/kg and index 1 is ft/lb, which matches the checks on which below.
        final String[] units = {getString(R.string.runsettings_cm_kg), getString(R.string.runsettings_ft_lb)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.runsettings_body_units))
                .setSingleChoiceItems(units, binding.getViewModel().getBodyUnitsValue().getValue(), (dialog, which) -> {
                    // The unit already set keeps the stored values; only a switch converts them.
                    if (which == binding.getViewModel().getBodyUnitsValue().getValue()) {
                        dialog.dismiss();
                        return;
                    }
                    checkedItem[0] = which;
                    // The new unit is stored before converting, while the height and weight
                    // getters below still return numbers in the old unit, which is what the
                    // converters take.
                    binding.getViewModel().setBodyUnitsValue(which);
                    binding.bodyunitValueLabel.setText(DataUtils.getBodyUnitsText(RunSettingsActivity.this, which));
                    // Going to metric, feet and inches become centimetres, e.g. 5 ft 10 in is
                    // stored as (feetInchToCm(5, 10), 0), since metric height uses only the first
                    // value.
                    if(which == 0) {   // cm , kg
                        // Converts when feet or inches is non-zero. A height of zero in both
                        // is left as stored.
                        if(binding.getViewModel().getHeightValue1().getValue() != 0 || binding.getViewModel().getHeightValue2().getValue() != 0)
                            binding.getViewModel().setHeight(DataUtils.feetInchToCm(binding.getViewModel().getHeightValue1().getValue(), binding.getViewModel().getHeightValue2().getValue()), 0);
                        // A zero weight is left at zero, and any other value is converted from
                        // pounds to kilograms.
                        if(binding.getViewModel().getWeightValue().getValue() != 0)
                            binding.getViewModel().setWeight(DataUtils.lbsToKg(binding.getViewModel().getWeightValue().getValue()));
                    } else { // ft, lb
                        // Metric height lives in the first value alone, as the branch above stores
                        // (cm, 0), so only that value is tested, and zero leaves the height
                        // unchanged.
                        if(binding.getViewModel().getHeightValue1().getValue() != 0) {
                            // The returned array holds feet at index 0 and inches at index 1,
                            // which setHeight takes in that order.
                            int[] heights = DataUtils.cmToFeetInch(binding.getViewModel().getHeightValue1().getValue());
                            binding.getViewModel().setHeight(heights[0], heights[1]);
                        }
                        // As in the metric branch, a zero weight is not converted.
                        if(binding.getViewModel().getWeightValue().getValue() != 0)
                            binding.getViewModel().setWeight(DataUtils.kgTolbs(binding.getViewModel().getWeightValue().getValue()));
                    }
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {
                });

        builder.create();
        builder.show();
    }

    private void showCountdownDialog() {
        final int[] checkedItem = {0};
        // The array order fixes the stored index: 0, 1 and 2 for the three timed choices and 3 for
        // off. getCountdownText maps the same index back to a label.
        final String[] units = {getString(R.string.runsetting_three_seconds),
                getString(R.string.runsetting_six_seconds),
                getString(R.string.runsetting_nine_seconds),
                getString(R.string.runsetting_off)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.runsetting_countdown))
                .setSingleChoiceItems(units, binding.getViewModel().getCountdownValue().getValue(), (dialog, which) -> {
                    checkedItem[0] = which;
                    // The picked index is stored and shown immediately, then the dialog closes.
                    binding.getViewModel().setCountdownValue(which);
                    binding.countdownValueLabel.setText(DataUtils.getCountdownText(RunSettingsActivity.this, which));
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {
                });

        builder.create();
        builder.show();
    }

    private void initToolbar() {
        // Sets a white status bar before the toolbar is installed as the action bar.
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);

        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was just called with the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        // The back chevron closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
