/*
 * Shows a user's all-time step and distance totals. When its view is created, it attaches an
 * AccumulationViewModel to the binding and has it load the totals into mMyStep2. It then writes a
 * greeting built from the stored user name into two labels and observes mMyStep2 to fill the step
 * and distance fields.
 */
package com.pridavia.daegu.ui.pedometer.accumulation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentAccumulationBinding;

public class AccumulationFragment extends BaseFragment<FragmentAccumulationBinding> {
    public static final String TAG = "AccumulationFragment";

    public static AccumulationFragment newInstance() {
        Bundle args = new Bundle();

        AccumulationFragment fragment = new AccumulationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accumulation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model has to be set on the binding first, because every later call reaches it
        // through binding.getViewModel().
        binding.setViewModel(new ViewModelProvider(this).get(AccumulationViewModel.class));
        binding.getViewModel().getData();

        String strUserName = String.format(getResources().getString(R.string.dear_user_name), binding.getViewModel().getUserName());

        binding.userName1.setText(strUserName);
        binding.userName2.setText(strUserName);

        // getData has already set a value, so LiveData delivers it to this observer once the view
        // lifecycle is active.
        binding.getViewModel().mMyStep2.observe(getViewLifecycleOwner(), item -> {
            binding.textView50.setText(item.fsteps + "");
            binding.textView52.setText(item.fdistances);
        });
    }
}
