/*
 * Supplies the pedometer statistics pages to a ViewPager2, building a daily, weekly, monthly or
 * accumulation fragment for each page position.
 */
package com.pridavia.daegu.ui.pedometer;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridavia.daegu.ui.pedometer.accumulation.AccumulationFragment;
import com.pridavia.daegu.ui.pedometer.daily.DailyFragment;
import com.pridavia.daegu.ui.pedometer.monthly.MonthlyFragment;
import com.pridavia.daegu.ui.pedometer.weekly.WeeklyFragment;

public class SectionsAdapter extends FragmentStateAdapter {

    public SectionsAdapter(FragmentActivity fragmentActivity) { super(fragmentActivity); }

    /**
     * Positions 0 to 3 map to the four pages in that order, and any other position returns null.
     * `getItemCount` of 4 keeps ViewPager2 from asking for one.
     */
    @Override
    public Fragment createFragment(int position) {
        Log.d("프레그먼트", position + "");
        if(position == 0 ) { return DailyFragment.newInstance(); }
        else if(position == 1 ) { return WeeklyFragment.newInstance(); }
        else if(position == 2 ) { return MonthlyFragment.newInstance(); }
        else if(position == 3 ) { return AccumulationFragment.newInstance(); }
        else { return null; }
    }

    @Override
    public int getItemCount() { return 4; }
}
