/*
 * Collects titled fragment pages in two parallel lists and turns them into a
 * FragmentStatePagerAdapter run by the parent fragment's child fragment manager. The adapter reads
 * the builder's lists directly, so pages added after build() change what it reports.
 */
package com.branetor.mobile.commoncomponents.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapterBuilder {

    private List<String> titles;
    private List<BaseFragment> fragments;

    public PagerAdapterBuilder() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * Adds the title and the fragment at the same index; getPageTitle and getItem rely on the two
     * lists staying aligned.
     */
    public void addPage(String title, BaseFragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    public FragmentStatePagerAdapter build(Fragment parentFragment) {
        return new FragmentStatePagerAdapter(parentFragment.getChildFragmentManager()) {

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
                // Returns the stored instance rather than creating a new one, so the same fragment
                // object answers every request for this position.
                return fragments.get(position);
            }
        };
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

}
