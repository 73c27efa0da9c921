/*
 * Gives activities a data-binding layout and simple loading dialogs. A subclass supplies its
 * layout through getLayoutId, onCreate inflates it into binding and makes the activity its
 * lifecycle owner, and subclass code then uses binding after super.onCreate. Three independent
 * progress dialogs (simple, text, percentage) are each held in a field and shown or hidden through
 * matching method pairs.
 */
package com.pridavia.daegu;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.utils.CommonUtils;

public abstract class BaseActivity <B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;
    private ProgressDialog mSimpleProgressDialog, mTextProgressDialog, mPercentageProgressDialog;

    @LayoutRes
    protected abstract int getLayoutId();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
    }

    public void hideKeyboard() {
        // Hiding the keyboard needs a window token, so nothing happens when no view has focus.
        View view = BaseActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showLoading() {
        // Hides any earlier simple dialog first, so repeated calls leave only one visible.
        hideLoading();
        mSimpleProgressDialog = CommonUtils.showSimpleDialog(this);
    }

    public void hideLoading() {
        if (mSimpleProgressDialog != null && mSimpleProgressDialog.isShowing()) {
            mSimpleProgressDialog.cancel();
        }
    }

    public void showTextLoading(String message) {
        mTextProgressDialog = CommonUtils.showTextDialog(this, message);
    }

    public void hideTextLoading() {
        if (mTextProgressDialog != null && mTextProgressDialog.isShowing()) {
            mTextProgressDialog.dismiss();
        }
    }

    public void showPercentageLoading(int total) {
        mPercentageProgressDialog = CommonUtils.showPercentageDialog(this, total);
    }

    public void setPercentage(int percentage) {
        // showPercentageLoading must have run first, since the field is used here without a null
        // check.
        mPercentageProgressDialog.setProgress(percentage);
    }

    public void hidePercentageLoading() {
        if (mPercentageProgressDialog != null && mPercentageProgressDialog.isShowing()) {
            mPercentageProgressDialog.cancel();
        }
    }
}
