/*
 * Provides typed access to the unassigned_log_dialog layout: a LinearLayout root that doubles as
 * the dialog container, plus body and title TextViews. The inflate overloads build the tree and
 * hand it to bind. bind looks up each child in turn and either returns a binding whose fields
 * never change or throws naming the first missing view.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class UnassignedLogDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since the layout's root is this container.
   */
  @NonNull
  public final LinearLayout dlgNoUnassignedLogs;

  @NonNull
  public final TextView noUnassignedLogsDialogBody;

  @NonNull
  public final TextView noUnassignedLogsDialogTitle;

  private UnassignedLogDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgNoUnassignedLogs, @NonNull TextView noUnassignedLogsDialogBody,
      @NonNull TextView noUnassignedLogsDialogTitle) {
    this.rootView = rootView;
    this.dlgNoUnassignedLogs = dlgNoUnassignedLogs;
    this.noUnassignedLogsDialogBody = noUnassignedLogsDialogBody;
    this.noUnassignedLogsDialogTitle = noUnassignedLogsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnassignedLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnassignedLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Adding to the parent happens just
    // below when requested, and that step throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.unassigned_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnassignedLogDialogBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was absent.
    // Body is looked up before title.
    int id;
    missingId: {
      // This cast assumes a LinearLayout root; any other type throws here before the child checks.
      LinearLayout dlgNoUnassignedLogs = (LinearLayout) rootView;

      id = R.id.noUnassignedLogsDialogBody;
      TextView noUnassignedLogsDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (noUnassignedLogsDialogBody == null) {
        break missingId;
      }

      id = R.id.noUnassignedLogsDialogTitle;
      TextView noUnassignedLogsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (noUnassignedLogsDialogTitle == null) {
        break missingId;
      }

      return new UnassignedLogDialogBinding((LinearLayout) rootView, dlgNoUnassignedLogs,
          noUnassignedLogsDialogBody, noUnassignedLogsDialogTitle);
    }
    // Builds the error text from the resource name of the ID that failed, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
