/*
 * Gives typed access to the view_issue_overview layout: a ConstraintLayout root with details and
 * issue_title text views, an img image and an issue_info_field Info view. Both inflate overloads
 * produce a detached tree, attach it to parent only when asked, and then call bind. bind finds the
 * four children by id and throws, naming the first one that is missing. The binding holds those
 * references and nothing else.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.kiosk.R;

public final class ViewIssueOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Info issueInfoField;

  @NonNull
  public final TextView issueTitle;

  private ViewIssueOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull ImageView img, @NonNull Info issueInfoField, @NonNull TextView issueTitle) {
    this.rootView = rootView;
    this.details = details;
    this.img = img;
    this.issueInfoField = issueInfoField;
    this.issueTitle = issueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIssueOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIssueOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not forwarded to the inflater. The addView below attaches the tree instead,
    // so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.view_issue_overview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIssueOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go details, img, issue_info_field, issue_title. id is set before each one, so a
    // break leaves it on the first absent view.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.issue_info_field;
      // The found view is assigned as Info, so a view with this id that is of another class fails
      // with a ClassCastException.
      Info issueInfoField = ViewBindings.findChildViewById(rootView, id);
      if (issueInfoField == null) {
        break missingId;
      }

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new ViewIssueOverviewBinding((ConstraintLayout) rootView, details, img, issueInfoField,
          issueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
