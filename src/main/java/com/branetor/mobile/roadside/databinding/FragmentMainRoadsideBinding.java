/*
 * Binds fragment_main_roadside from an inflater or an existing view and exposes contentRoot,
 * tabLayout and viewPager as final fields. bind checks the three ids in that order. The first
 * absent view stops it, so only that one is named in the thrown NullPointerException.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.branetor.mobile.roadside.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_main_roadside that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentMainRoadsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is androidx.viewpager's ViewPager, which takes a PagerAdapter rather than the
   * RecyclerView adapter that ViewPager2 uses.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentMainRoadsideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentRoot, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoadsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_roadside, parent, false);
    // Added only after inflation; with attachToParent true, a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoadsideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view.
    // Example: if contentRoot and tabLayout are found but viewPager is not, the error names
    // viewPager.
    missingId: {
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new FragmentMainRoadsideBinding((ConstraintLayout) rootView, contentRoot, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
