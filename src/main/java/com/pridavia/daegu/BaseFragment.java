/*
 * Gives fragments a data-binding view and one loading dialog. onCreateView inflates the subclass's
 * getLayoutId layout without attaching it, because the fragment manager adds the returned root
 * itself. onStop dismisses and drops any dialog so that it does not outlive the visible fragment.
 */
package com.pridavia.daegu;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pridavia.daegu.utils.CommonUtils;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    private ProgressDialog mProgressDialog;
    @LayoutRes
    protected abstract int getLayoutId();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field means a later hideLoading does nothing until showLoading runs
            // again.
            mProgressDialog = null;
        }
    }

    public void showLoading() {
        // The dialog is built on getContext(), and hiding the previous one first keeps only one
        // dialog on screen.
        if (getContext() != null || getActivity() != null) {
            hideLoading();
            mProgressDialog = CommonUtils.showSimpleDialog(getContext());
        }
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


}
