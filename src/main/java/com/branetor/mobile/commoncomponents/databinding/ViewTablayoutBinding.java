/*
 * Binds a LinearLayout root that contains a StyledTabLayout and a ViewPager, both exposed as
 * public final fields. inflate creates the hierarchy from the layout resource and passes it to
 * bind. bind resolves the tab layout first and the pager second. Whichever lookup fails first
 * stops the binding and is reported by its resource name.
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

public final class ViewTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ViewTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTabLayout tabLayout, @NonNull ViewPager viewPager) {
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
  public static ViewTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether parent gets the view. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last searched, so after a break it names the missing view. If tabLayout is
    // absent, the pager is never looked up.
    missingId: {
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

      return new ViewTablayoutBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
