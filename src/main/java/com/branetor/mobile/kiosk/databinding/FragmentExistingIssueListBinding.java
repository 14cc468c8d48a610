/*
 * Binds the existing-issue list screen, rooted at a FrameLayout, to a RecyclerView, a header text,
 * a next text, two frame layouts and a nested error-banner binding. inflate creates the layout
 * detached, attaches it to the parent afterwards only when asked, and passes its root to bind.
 * bind checks the six children in order and builds the binding only when all are present.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.kiosk.R;

public final class FragmentExistingIssueListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the RecyclerView itself is exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView defectList;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  private FragmentExistingIssueListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView defectList, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView headerText, @NonNull TextView next, @NonNull FrameLayout space,
      @NonNull FrameLayout stickyButton) {
    this.rootView = rootView;
    this.defectList = defectList;
    this.errorBanner = errorBanner;
    this.headerText = headerText;
    this.next = next;
    this.space = space;
    this.stickyButton = stickyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind, and addView below does
    // the attaching, so the parent is never what gets bound.
    View root = inflater.inflate(R.layout.fragment_existing_issue_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingIssueListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.defectList;
      RecyclerView defectList = ViewBindings.findChildViewById(rootView, id);
      if (defectList == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The banner view's presence is checked before its own binding is built from it, so a
      // missing banner is reported like any other child.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sticky_button;
      FrameLayout stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException after all lookups succeed.
      return new FragmentExistingIssueListBinding((FrameLayout) rootView, defectList,
          binding_errorBanner, headerText, next, space, stickyButton);
    }
    // For example, if only sticky_button is absent, the five earlier lookups succeed and id is
    // R.id.sticky_button when the block is left, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
