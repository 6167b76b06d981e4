/*
 * Serves a fixed array of fragments to a ViewPager: the array order is the page order and its
 * length the page count, and a position outside it throws ArrayIndexOutOfBoundsException.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public Fragment[] fragments;

    public TabPagerAdapter(FragmentManager manager, Fragment[] fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
