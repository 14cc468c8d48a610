package com.branetor.eldmain.ui;

import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

/**
 * Base of the HOS screens: the pages EldActivity and PagerAdapterBuilder place, with the toolbar,
 * network and visibility handling of BaseFragment.
 */
public abstract class EldFragment extends BaseFragment {
}
