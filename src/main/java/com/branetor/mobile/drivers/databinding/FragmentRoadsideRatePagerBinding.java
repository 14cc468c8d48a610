/*
 * Keeps typed references to the TabLayout, the next TextView and the ViewPager of
 * R.layout.fragment_roadside_rate_pager, under a ConstraintLayout root. inflate builds the tree
 * and calls bind, which looks up the three ids in order. bind builds the binding only if all three
 * exist; otherwise it throws, naming the first missing id. The binding only holds these views and
 * does not connect the tab layout to the pager.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branetor.mobile.drivers.R;

public final class FragmentRoadsideRatePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after all three lookups returned non-null views.
   */
  private FragmentRoadsideRatePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout dots, @NonNull TextView next, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dots = dots;
    this.next = next;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideRatePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideRatePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; attaching happens below, so the layout's
    // own root is returned.
    View root = inflater.inflate(R.layout.fragment_roadside_rate_pager, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideRatePagerBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id still in 'id'.
    int id;
    // A missing dots breaks out before next or viewPager are searched, so the message names dots.
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRoadsideRatePagerBinding((ConstraintLayout) rootView, dots, next,
          viewPager);
    }
    // getResourceName turns the int id into the package:type/entry name placed in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
