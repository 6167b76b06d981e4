package app.ui;

import a.k.a.i;
import a.k.a.p;

import androidx.fragment.app.Fragment;

public class TabPagerAdapter extends p {

    public Fragment[] fragments;

    public TabPagerAdapter(i manager, Fragment[] fragments) {
        super(manager);
        this.fragments = fragments;
    }
}
