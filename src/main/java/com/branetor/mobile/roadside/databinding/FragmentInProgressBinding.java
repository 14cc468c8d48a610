/*
 * Binds fragment_in_progress either from a LayoutInflater via inflate or from an existing view via
 * bind, and inflate always ends in bind. bind looks up tabLayout, then viewPager. The first view
 * it cannot find ends the lookup with a NullPointerException naming that view's resource.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.branetor.mobile.roadside.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_in_progress that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's layout_ attributes are not resolved into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned, and attaching is done
    // below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException.
      return new FragmentInProgressBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // id still holds the lookup that failed; for example, a missing viewPager gives a message
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
