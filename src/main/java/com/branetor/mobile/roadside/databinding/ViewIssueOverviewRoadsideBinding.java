/*
 * Binds the roadside issue overview layout, rooted in a LinearLayout, to its details text and an
 * Info view from the common components module. inflate creates the tree and passes its root to
 * bind. bind looks up both children and either builds the binding or throws with the resource name
 * of the first missing id.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.roadside.R;

public final class ViewIssueOverviewRoadsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final Info issueInfoField;

  private ViewIssueOverviewRoadsideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView details, @NonNull Info issueInfoField) {
    this.rootView = rootView;
    this.details = details;
    this.issueInfoField = issueInfoField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIssueOverviewRoadsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIssueOverviewRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. When
    // attachToParent is true the parent must be non-null, since it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.view_issue_overview_roadside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIssueOverviewRoadsideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // details is checked before issueInfoField, so if both are absent the message names details.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.issueInfoField;
      Info issueInfoField = ViewBindings.findChildViewById(rootView, id);
      if (issueInfoField == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewIssueOverviewRoadsideBinding((LinearLayout) rootView, details,
          issueInfoField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
