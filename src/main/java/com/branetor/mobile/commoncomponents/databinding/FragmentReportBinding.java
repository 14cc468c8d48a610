/*
 * Gives typed access to the report screen's views: a status bar with its letter-spaced status
 * text, a styled tab layout and a view pager. inflate builds the tree from
 * R.layout.fragment_report and passes the root to bind. bind resolves the four ids in declaration
 * order and returns a binding only when all are present. The root is exposed through getRoot and
 * is never looked up by id.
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
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.commoncomponents.views.StyledTabLayout;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusBarView;

  @NonNull
  public final LetterSpacingTextView statusText;

  @NonNull
  public final StyledTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statusBarView, @NonNull LetterSpacingTextView statusText,
      @NonNull StyledTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result gets no parent-supplied layout parameters and is left
   * unattached.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // parent is dereferenced here, so passing a null parent together with true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups stop at the first failure, so later ids are never searched. For example, a
    // layout lacking both statusText and viewPager reports only statusText.
    missingId: {
      id = R.id.statusBarView;
      LinearLayout statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.statusText;
      LetterSpacingTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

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

      // Requires a LinearLayout root; bind called on a view of any other type throws
      // ClassCastException here.
      return new FragmentReportBinding((LinearLayout) rootView, statusBarView, statusText,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
