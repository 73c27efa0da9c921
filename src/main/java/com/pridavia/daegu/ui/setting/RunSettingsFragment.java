/*
 * Presents the run settings as a fragment, loading stored run and body-size preferences into a
 * RunSettingsViewModel and filling the value labels. It opens single-choice dialogs for units,
 * body units and countdown. The view model is taken from the host activity, so a
 * RunSettingsViewModel requested from that activity elsewhere is the same instance with the same
 * values. Setup waits for onActivityCreated; each dialog pick then updates the view model and its
 * label, and a body-unit switch also converts stored height and weight.
 */
package com.pridavia.daegu.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentRunsettingBinding;
import com.pridavia.daegu.utils.DataUtils;

public class RunSettingsFragment extends BaseFragment<FragmentRunsettingBinding> {

    public static final String TAG = RunSettingsFragment.class.getSimpleName();

    /**
     * Takes no arguments, since all state comes from the activity-scoped view model.
     */
    public static RunSettingsFragment newInstance() { return new RunSettingsFragment(); }

    /**
     * Does nothing, so all setup runs from onActivityCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_runsetting;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, which the requireActivity calls in initViewModel
        // rely on.
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to the host activity rather than this fragment, so recreating the fragment gets
        // the already-loaded instance.
        RunSettingsViewModel viewModel = new ViewModelProvider(requireActivity())
                .get(RunSettingsViewModel.class);
        binding.setViewModel(viewModel);
        // The loads must come before the label lines below, which read the view model's current
        // values.
        binding.getViewModel().getPreferences();
        binding.getViewModel().getBodySizePreferences();

        binding.unitValueLabel.setText(DataUtils.getUnitsText(requireActivity(), binding.getViewModel().getUnitsValue().getValue()));
        binding.tvUnits.setOnClickListener(v -> showUnitsDialog());
        binding.bodyunitValueLabel.setText(DataUtils.getBodyUnitsText(requireActivity(), binding.getViewModel().getBodyUnitsValue().getValue()));
        binding.tvBodyUnit.setOnClickListener(v -> showBodyUnitsDialog());
        binding.countdownValueLabel.setText(DataUtils.getCountdownText(requireActivity(), binding.getViewModel().getCountdownValue().getValue()));
        binding.tvCountdown.setOnClickListener(v -> showCountdownDialog());
        // Switch changes are pushed to the view model as they happen, with no confirm step.
        binding.vibrateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.getViewModel().setVibrateValue(isChecked));
        binding.lockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.getViewModel().setLockValue(isChecked));
        binding.autoPauseSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.getViewModel().setAutoPauseValue(isChecked));
    }

    private void showUnitsDialog() {
        final int[] checkedItem = {0};
        // A single option means any pick yields index 0.
        final String[] units = {getString(R.string.runsetting_km)};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // The current index preselects a row, and the Cancel button only closes the dialog.
        builder.setTitle(getString(R.string.runsetting_units))
                .setSingleChoiceItems(units, binding.getViewModel().getUnitsValue().getValue(), (dialog, which) -> {
                    checkedItem[0] = which;
                    // The choice is applied at once, and the dialog then closes without a confirm
                    // step.
                    binding.getViewModel().setUnitsValue(which);
                    binding.unitValueLabel.setText(DataUtils.getUnitsText(requireActivity(), which));
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {
                });

        builder.create();
        builder.show();
    }

    private void showBodyUnitsDialog() {
        final int[] checkedItem = {0};
        // Index 0 is cm/kg and index 1 is ft/lb, as the branches below test.
        final String[] units = {getString(R.string.runsettings_cm_kg), getString(R.string.runsettings_ft_lb)};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.runsettings_body_units))
                .setSingleChoiceItems(units, binding.getViewModel().getBodyUnitsValue().getValue(), (dialog, which) -> {
                    // The unit already set keeps the stored values; only a switch converts them.
                    if (which == binding.getViewModel().getBodyUnitsValue().getValue()) {
                        dialog.dismiss();
                        return;
                    }
                    checkedItem[0] = which;
                    // The new unit is stored before converting, while the height and weight
                    // getters still give old-unit numbers for the converters.
                    binding.getViewModel().setBodyUnitsValue(which);
                    binding.bodyunitValueLabel.setText(DataUtils.getBodyUnitsText(requireActivity(), which));
                    // Going to metric, feet and inches become centimetres held in the first value,
                    // e.g. 6 ft 0 in is stored as (feetInchToCm(6, 0), 0).
                    if(which == 0) {   // cm , kg
                        // Converts unless both feet and inches are zero, which leaves the height
                        // as stored.
                        if(binding.getViewModel().getHeightValue1().getValue() != 0 || binding.getViewModel().getHeightValue2().getValue() != 0)
                            binding.getViewModel().setHeight(DataUtils.feetInchToCm(binding.getViewModel().getHeightValue1().getValue(), binding.getViewModel().getHeightValue2().getValue()), 0);
                        // A zero weight stays zero, and any other value goes from pounds to
                        // kilograms.
                        if(binding.getViewModel().getWeightValue().getValue() != 0)
                            binding.getViewModel().setWeight(DataUtils.lbsToKg(binding.getViewModel().getWeightValue().getValue()));
                    } else { // ft, lb
                        // Metric keeps height only in the first value, so only that value is
                        // checked, and zero centimetres leaves the height untouched.
                        if(binding.getViewModel().getHeightValue1().getValue() != 0) {
                            // Feet come back at index 0 and inches at index 1, in the order
                            // setHeight takes them.
                            int[] heights = DataUtils.cmToFeetInch(binding.getViewModel().getHeightValue1().getValue());
                            binding.getViewModel().setHeight(heights[0], heights[1]);
                        }
                        // A zero weight is skipped here too; otherwise kilograms go to pounds.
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
        // Array position is the stored value: the three timed entries at 0 to 2 and off at 3.
        // getCountdownText reads the same index back into a label.
        final String[] units = {getString(R.string.runsetting_three_seconds),
                getString(R.string.runsetting_six_seconds),
                getString(R.string.runsetting_nine_seconds),
                getString(R.string.runsetting_off)};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.runsetting_countdown))
                .setSingleChoiceItems(units, binding.getViewModel().getCountdownValue().getValue(), (dialog, which) -> {
                    checkedItem[0] = which;
                    // The picked index is stored and shown immediately, then the dialog closes.
                    binding.getViewModel().setCountdownValue(which);
                    binding.countdownValueLabel.setText(DataUtils.getCountdownText(requireActivity(), which));
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {
                });

        builder.create();
        builder.show();
    }
}
