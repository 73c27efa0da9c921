/*
 * Shows and edits the user's height and weight on a settings screen, with the values held in
 * RunSettingsViewModel. Once the activity is created, initViewModel loads the saved body-size
 * preferences. It then puts the unit text into both field titles, fills the two fields and makes
 * taps on them open picker dialogs. Each dialog builds its NumberPicker views in code and starts
 * them from the view model's values. On Save it writes the picked numbers back to the view model
 * and rewrites the field text. A body-units value of 0 means height is one number; any other value
 * splits height into two parts shown with ' and " marks.
 */
package com.pridavia.daegu.ui.setting;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentBodySizeBinding;
import com.pridavia.daegu.utils.DataUtils;

public class BodySizeFragment extends BaseFragment<FragmentBodySizeBinding> {

    /**
     * Takes no arguments; all state comes from the view model set up later.
     */
    public static BodySizeFragment newInstance() {
        return new BodySizeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_size;
    }

    /**
     * All setup runs here, after the base call, rather than in onViewCreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Attaches the view model to the binding, then fills titles and fields from it. Both dialogs
     * read the view model through the binding, so this must run before any tap.
     */
    private void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(RunSettingsViewModel.class));

        // Loads stored preferences into the LiveData fields before any getValue call below. Each
        // value is unboxed to an int, so these LiveData values must hold non-null values by now.
        binding.getViewModel().getBodySizePreferences();
        int bodyUnits = binding.getViewModel().getBodyUnitsValue().getValue();


        // The height_title1 format string takes the unit text for the current body units as its
        // argument.
        String heightWeight = String.format(requireActivity().getResources().getString(R.string.height_title1), DataUtils.getHeightUnitsText(requireActivity().getApplicationContext(), bodyUnits));
        binding.tvHeightTitle.setText(heightWeight);

        heightWeight = String.format(requireActivity().getResources().getString(R.string.weight_title1), DataUtils.getWeightUnitsText(requireActivity().getApplicationContext(), bodyUnits));
        binding.tvWeightTitle.setText(heightWeight);


        // Taps on either field open a picker dialog instead of direct text entry.
        binding.etHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHeightDialog();
            }
        });
        binding.etWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeightDialog();
            }
        });

        int height1 = binding.getViewModel().getHeightValue1().getValue();
        int height2 = binding.getViewModel().getHeightValue2().getValue();
        int weight = binding.getViewModel().getWeightValue().getValue();

        String heightText = "";
        // A stored 0 means unset and shows as empty text. With units 0 and height1 170 the field
        // reads "170". With other units, 5 and 9 give "5 '9 \"" and 5 and 0 give "5 '".
        if (bodyUnits == 0) {
            if (height1 == 0)
                heightText = "";
            else
                heightText = "" + height1;
            binding.etHeight.setText(heightText);
        } else {
            if (height1 == 0)
                heightText = "";
            else
                heightText = height1 + " '";

            if (height2 == 0)
                heightText += "";
            else
                heightText += height2 + " \"";

            binding.etHeight.setText(heightText);
        }


        // The same variable is reused for the weight text; a weight of 0 again shows as empty.
        heightText = "";
        if (weight == 0)
            heightText = "";
        else
            heightText = "" + weight;
        binding.etWeight.setText(heightText);
    }

    /**
     * Builds a one-picker or two-picker dialog depending on the body units. Nothing is stored
     * unless Save is pressed; Cancel just closes the dialog.
     */
    private void showHeightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(String.format(requireActivity().getResources().getString(R.string.height_title1), DataUtils.getHeightUnitsText(requireActivity().getApplicationContext(), binding.getViewModel().getBodyUnitsValue().getValue())));

        // Units 0 use a single height picker; other units pick feet and inches separately
        if (binding.getViewModel().getBodyUnitsValue().getValue() == 0) {
            NumberPicker numberPicker = new NumberPicker(requireActivity());
            // Accepts 95 to 245; a stored 0 starts the picker at 168 so it never opens on an empty
            // value.
            numberPicker.setMinValue(95);
            numberPicker.setMaxValue(245);

            int height1 = binding.getViewModel().getHeightValue1().getValue();
            if (height1 == 0)
                numberPicker.setValue(168);
            else
                numberPicker.setValue(height1);

            FrameLayout container = new FrameLayout(requireActivity());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            container.addView(numberPicker, params);
            builder.setView(container);

            builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {

            });

            builder.setPositiveButton(getString(R.string.btn_save), (dialog, which) -> {
                // With units 0 the second height part is always saved as 0.
                binding.getViewModel().setHeight(numberPicker.getValue(), 0);
                binding.etHeight.setText("" + numberPicker.getValue());
            });
        } else {
            NumberPicker npFit = new NumberPicker(requireActivity());
            // The first part ranges 2 to 7 and the second 0 to 11. Both are set from the stored
            // values with no zero check, unlike the single-picker branch.
            npFit.setMinValue(2);
            npFit.setMaxValue(7);
            npFit.setValue(binding.getViewModel().getHeightValue1().getValue());

            final TextView txtFit2 = new TextView(requireActivity());
            txtFit2.setText("'");

            NumberPicker npInch = new NumberPicker(requireActivity());
            npInch.setMinValue(0);
            npInch.setMaxValue(11);
            npInch.setValue(binding.getViewModel().getHeightValue2().getValue());

            final TextView txtInch2 = new TextView(requireActivity());
            txtInch2.setText("\"");

            LinearLayout layout = new LinearLayout(requireActivity());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            // Converts 120 dp and 20 dp to pixels for picker widths and for the widths of the '
            // and " labels.
            int elementWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
            int elementWidthText = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

            LinearLayout.LayoutParams param_elem = new LinearLayout.LayoutParams(elementWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams param_text = new LinearLayout.LayoutParams(elementWidthText, LinearLayout.LayoutParams.WRAP_CONTENT);
            param_text.gravity = Gravity.CENTER;
            // Children are added left to right: first picker, its mark, second picker, its mark.
            layout.addView(npFit, param_elem);
            layout.addView(txtFit2, param_text);
            layout.addView(npInch, param_elem);
            layout.addView(txtInch2, param_text);

            layout.setLayoutParams(layoutParams);
            builder.setView(layout);

            builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {

            });
            builder.setPositiveButton(getString(R.string.btn_save), (dialog, which) -> {
                binding.getViewModel().setHeight(npFit.getValue(), npInch.getValue());
                // Picking 5 and 9 sets the field to "5' 9\"".
                binding.etHeight.setText("" + npFit.getValue() + "' " + npInch.getValue() + "\"");
            });
        }

        builder.show();
    }

    /**
     * Uses a single picker whose range depends on the body units. Save writes the value to the
     * view model and the field.
     */
    private void showWeightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(String.format(requireActivity().getResources().getString(R.string.weight_title1), DataUtils.getWeightUnitsText(requireActivity().getApplicationContext(), binding.getViewModel().getBodyUnitsValue().getValue())));

        NumberPicker numberPicker = new NumberPicker(requireActivity());
        // Units 0 allow 10 to 245 and other units 30 to 500. The default of 65, used when the
        // stored weight is 0, falls inside both ranges.
        if (binding.getViewModel().getBodyUnitsValue().getValue() == 0) {
            numberPicker.setMinValue(10);
            numberPicker.setMaxValue(245);
        } else {
            numberPicker.setMinValue(30);
            numberPicker.setMaxValue(500);
        }

        int weight = binding.getViewModel().getWeightValue().getValue();
        if (weight == 0)
            numberPicker.setValue(65);
        else
            numberPicker.setValue(weight);

        FrameLayout container = new FrameLayout(requireActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        container.addView(numberPicker, params);
        builder.setView(container);

        builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {

        });
        builder.setPositiveButton(getString(R.string.btn_save), (dialog, which) -> {
            binding.getViewModel().setWeight(numberPicker.getValue());
            binding.etWeight.setText("" + numberPicker.getValue());
        });

        builder.show();
    }

}
