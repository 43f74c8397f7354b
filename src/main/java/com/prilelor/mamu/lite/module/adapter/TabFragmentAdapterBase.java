package com.prilelor.mamu.lite.module.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The pager adapter of a screen's tabs: one fragment a tab, each kept once made. */
public abstract class TabFragmentAdapterBase extends FragmentPagerAdapter {

    public TabFragmentAdapterBase(FragmentManager fm) {
        super(fm);
    }
}
