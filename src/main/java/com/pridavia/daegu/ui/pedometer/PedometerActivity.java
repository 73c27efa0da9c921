/*
 * Shows step history as swipeable pages with one tab per page, and a toolbar back arrow that
 * closes the screen. TabLayoutMediator names each tab from tabTitles by page position. Date-picker
 * results that arrive at this activity are handed on to every attached fragment.
 */
package com.pridavia.daegu.ui.pedometer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityPedometerBinding;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Step history: SectionsAdapter's daily, weekly, monthly and accumulation pages under their tabs.
 */
public class PedometerActivity extends BaseActivity<ActivityPedometerBinding> {

    // SectionsAdapter 순서 (일간, 주간, 월간, 누적)
    private final String[] tabTitles = {"일간", "주간", "월간", "누적"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pedometer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // fails on a pager that has no adapter yet.
        binding.pager.setAdapter(new SectionsAdapter(this));
        // tabTitles is indexed by page position, so it must have at least as many entries as
        // SectionsAdapter has pages, in the same order.
        new TabLayoutMediator(binding.tabLayout, binding.pager,
                (tab, position) -> tab.setText(tabTitles[position])).attach();
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_24dp_white);
        }
        // The back arrow only closes this screen; no result is set.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * The pages start their date pickers from this activity (11111 daily, 22222 monthly), so the
     * results are handed on to them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result, so each page has to check the request code itself and
        // ignore results meant for another page.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
