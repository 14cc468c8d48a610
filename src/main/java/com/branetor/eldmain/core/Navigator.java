/*
 * Declares fragment navigation for callers: pushing with or without the back stack, popping,
 * adding, finding by class, and setting the title and certification status.
 */
package com.branetor.eldmain.core;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public interface Navigator {
    void goToFragment(Fragment fragment);

    void goToFragmentNoBackStack(Fragment fragment);

    void goToFragmentPopInclusive(String name);

    void popBackStack();

    void addFragment(Fragment fragment);

    Fragment findFragmentByTag(Class<? extends Fragment> clazz);

    void setTitle(@StringRes int title);

    void refreshDaySelectorCertificationStatus();
}
