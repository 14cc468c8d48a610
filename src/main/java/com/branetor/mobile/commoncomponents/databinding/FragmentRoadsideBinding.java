/*
 * Binds the roadside screen: a RelativeLayout root with a LinearLayout content root, a styled tab
 * layout and a view pager. inflate builds R.layout.fragment_roadside and forwards the root to
 * bind. bind resolves the three ids in order and returns a binding only if each is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.StyledTabLayout;

public final class FragmentRoadsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout even though the root is a RelativeLayout; the two must keep these types
   * for the lookups and the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final StyledTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRoadsideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull StyledTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the inflated root, not the parent, reaches bind; a
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_roadside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      // As with every lookup here, the result is cast on assignment, so a view with this id but
      // not a StyledTabLayout throws ClassCastException.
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

      // Requires a RelativeLayout root; any other root type fails this cast after all three
      // lookups have passed.
      return new FragmentRoadsideBinding((RelativeLayout) rootView, contentRoot, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
