/*
 * Wraps the views of the fragment_issue_list layout in typed, final fields. Either inflate
 * overload inflates the layout and then goes through bind, which looks up each required child by
 * id, wraps the errorBanner child in its own ViewErrorBannerBinding, and passes everything to the
 * private constructor. Because construction happens only after every lookup succeeds, a returned
 * binding never has a missing field; a layout lacking any of the ten children fails in bind
 * instead. getRoot returns the outer FrameLayout that holds them all.
 */
package com.branetor.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.shared.R;

public final class FragmentIssueListBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed root to FrameLayout, so a layout whose
   * root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addIssue;

  /**
   * Binding object built from the errorBanner view, rather than the view itself.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout issueListLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  private FragmentIssueListBinding(@NonNull FrameLayout rootView, @NonNull TextView addIssue,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull FrameLayout focusRemover,
      @NonNull TextView header, @NonNull ImageView headerIcon,
      @NonNull LinearLayout issueListLayout, @NonNull TextView next,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout space,
      @NonNull FrameLayout stickyButton) {
    this.rootView = rootView;
    this.addIssue = addIssue;
    this.errorBanner = errorBanner;
    this.focusRemover = focusRemover;
    this.header = header;
    this.headerIcon = headerIcon;
    this.issueListLayout = issueListLayout;
    this.next = next;
    this.scrollView = scrollView;
    this.space = space;
    this.stickyButton = stickyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false still lets the inflater derive layout params from it;
    // attaching is done by hand below so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_issue_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      id = R.id.addIssue;
      TextView addIssue = ViewBindings.findChildViewById(rootView, id);
      if (addIssue == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binderrorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.issueListLayout;
      LinearLayout issueListLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListLayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stickyButton;
      FrameLayout stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentIssueListBinding((FrameLayout) rootView, addIssue, binderrorBanner,
          focusRemover, header, headerIcon, issueListLayout, next, scrollView, space, stickyButton);
    }
    // Example: if header is absent, id still equals R.id.header, and getResourceName gives a name
    // of the form package:id/header, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
