/*
 * Collects title and fragment pairs in two parallel lists, then wraps them in a
 * FragmentStatePagerAdapter whose titles, count and items read those same lists.
 */
package com.branetor.eldmain.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapterBuilder {
    // This class will hold a list of fragments and titles
    private final List<String> titles;
    private final List<EldFragment> fragments;

    public PagerAdapterBuilder() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * The title and fragment share one index, so position 0 pairs the first title with the first
     * fragment.
     */
    public void addPage(String title, EldFragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    public FragmentStatePagerAdapter build(FragmentManager fragmentManager) {
        // The adapter reads the lists at call time, so any page added after build also changes
        // what it reports.
        return new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
    }
}
