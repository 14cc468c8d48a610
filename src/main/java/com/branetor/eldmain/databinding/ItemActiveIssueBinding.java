/*
 * Binds the item_active_issue row, exposing its arrow and indicator images, its title and
 * description texts, and its RelativeLayout root as typed fields. Either inflate overload inflates
 * the layout and passes it to bind. bind looks up the four child IDs in a fixed order, stops at
 * the first one that is absent, and throws an exception carrying that ID's resource name.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ItemActiveIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIvActiveIssueList;

  @NonNull
  public final TextView descriptionTvActiveIssueList;

  @NonNull
  public final ImageView issueIndicatorIvActiveIssueList;

  /**
   * This is not a separate child: bind fills it with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootViewRlActiveIssueList;

  @NonNull
  public final TextView titleTvActiveIssueList;

  private ItemActiveIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIvActiveIssueList, @NonNull TextView descriptionTvActiveIssueList,
      @NonNull ImageView issueIndicatorIvActiveIssueList,
      @NonNull RelativeLayout rootViewRlActiveIssueList, @NonNull TextView titleTvActiveIssueList) {
    this.rootView = rootView;
    this.arrowIvActiveIssueList = arrowIvActiveIssueList;
    this.descriptionTvActiveIssueList = descriptionTvActiveIssueList;
    this.issueIndicatorIvActiveIssueList = issueIndicatorIvActiveIssueList;
    this.rootViewRlActiveIssueList = rootViewRlActiveIssueList;
    this.titleTvActiveIssueList = titleTvActiveIssueList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from the parent
    // but still returns the row view itself. Attachment happens on the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_active_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveIssueBinding bind(@NonNull View rootView) {
    // Records the ID being looked up at each step, so whichever lookup breaks out leaves its own
    // ID here for the error message.
    int id;
    missingId: {
      id = R.id.arrow_iv_ActiveIssueList;
      ImageView arrowIvActiveIssueList = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvActiveIssueList == null) {
        break missingId;
      }

      id = R.id.description_tv_ActiveIssueList;
      TextView descriptionTvActiveIssueList = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvActiveIssueList == null) {
        break missingId;
      }

      id = R.id.issueIndicator_iv_ActiveIssueList;
      ImageView issueIndicatorIvActiveIssueList = ViewBindings.findChildViewById(rootView, id);
      if (issueIndicatorIvActiveIssueList == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the root is not a RelativeLayout, it throws
      // ClassCastException after the first three children are found and before the title is
      // checked.
      RelativeLayout rootViewRlActiveIssueList = (RelativeLayout) rootView;

      id = R.id.title_tv_ActiveIssueList;
      TextView titleTvActiveIssueList = ViewBindings.findChildViewById(rootView, id);
      if (titleTvActiveIssueList == null) {
        break missingId;
      }

      return new ItemActiveIssueBinding((RelativeLayout) rootView, arrowIvActiveIssueList,
          descriptionTvActiveIssueList, issueIndicatorIvActiveIssueList,
          rootViewRlActiveIssueList, titleTvActiveIssueList);
    }
    // Reached only through a break. For example, if the description view is absent, id still holds
    // R.id.description_tv_ActiveIssueList and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
