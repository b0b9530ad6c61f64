/*
 * Pager adapter that serves fragments by position from a list handed in at construction.
 */
package com.dorvidor.mashinam.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The caller's list is kept as is, so the count and items follow any later changes made to
        // it.
        fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must lie within 0 to size - 1, or List.get throws.
        return fragments.get(position);
    }

}
