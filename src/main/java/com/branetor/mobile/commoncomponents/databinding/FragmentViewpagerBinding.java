/*
 * Binds the fragment_viewpager layout, a ConstraintLayout root holding a ViewPager and a
 * TabLayout, to typed fields. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up pager and then tabDots, and throws with the resource name of the first id not
 * found.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branetor.mobile.commoncomponents.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  private FragmentViewpagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; addView then attaches it if
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // pager is checked before tabDots, so when both are absent the message names pager.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; a root that is not a ConstraintLayout
      // fails at this cast.
      return new FragmentViewpagerBinding((ConstraintLayout) rootView, pager, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
