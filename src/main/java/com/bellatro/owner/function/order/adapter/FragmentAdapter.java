/*
 * Backs a pager with a list of fragments given by the caller. Each position maps to the fragment
 * at that list index, and the page count follows the list's current size.
 */
package com.bellatro.owner.function.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a ViewPager, in the order of the list.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * This is the caller's list itself, not a copy.
     */
    private final List<Fragment> list;

    public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
