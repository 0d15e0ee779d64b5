/*
 * Feeds a ViewPager from a list of fragments supplied by the caller. The page count and page order
 * are exactly the list's size and order, and the list reference is kept as given.
 */
package com.mirirel.playitnsayit.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AdapterIndexPage extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public AdapterIndexPage(@NonNull FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        mFragments = mFragmentList;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
