/*
 * Binds the fragment_unit layout, a LinearLayout holding a StyledTabLayout and a ViewPager, so
 * callers reach both through final fields without their own lookups. inflate builds the tree and
 * hands its root to bind, which requires both ids and throws, naming the first it misses.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.StyledTabLayout;

public final class FragmentUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind supplies both views only after confirming that each exists.
   */
  private FragmentUnitBinding(@NonNull LinearLayout rootView, @NonNull StyledTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view below means bind always gets the
    // layout's own root, whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // tabLayout is checked first; if both views are missing, the message names only tabLayout.
      id = R.id.tabLayout;
      StyledTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new FragmentUnitBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // If only viewPager is missing, id holds R.id.viewPager and the message names the resource
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
