/*
 * Supplies a pager with four pages, creating a new DayFragment, TomorrowFragment, WeekFragment or
 * MonthFragment for positions 0 to 3.
 */
package com.umeng.community.example.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.umeng.community.example.fragment.DayFragment;
import com.umeng.community.example.fragment.MonthFragment;
import com.umeng.community.example.fragment.TomorrowFragment;
import com.umeng.community.example.fragment.WeekFragment;

public class StarFragmentAdapter extends FragmentStatePagerAdapter {


    public StarFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // As a state adapter, it destroys pages that leave range and keeps only their saved state,
        // so it can be asked for the same position again; any position outside 0 to 3 returns
        // null.
        switch (position) {
            case 0:
                fragment = new DayFragment();
                break;
            case 1:
                fragment = new TomorrowFragment();
                break;
            case 2:
                fragment = new WeekFragment();
                break;
            case 3:
                fragment = new MonthFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; raising it without adding a case yields null pages.
        return 4;
    }

}
