/*
 * Binds the date selector menu, a LinearLayout with two TextViews named as log buttons and a duty
 * status view, to typed fields. Both inflate overloads delegate to bind, which resolves the three
 * children by id in declaration order. It returns an instance only when all three are present and
 * otherwise throws an exception naming the first missing id.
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

public final class DateSelectorMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createNewLogButton;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View dutyStatusView;

  @NonNull
  public final TextView viewAllLogsButton;

  private DateSelectorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createNewLogButton, @NonNull View dutyStatusView,
      @NonNull TextView viewAllLogsButton) {
    this.rootView = rootView;
    this.createNewLogButton = createNewLogButton;
    this.dutyStatusView = dutyStatusView;
    this.viewAllLogsButton = viewAllLogsButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.date_selector_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so the exit path can name it. For example, if
    // createNewLogButton exists but dutyStatusView does not, the exception names dutyStatusView.
    missingId: {
      id = R.id.createNewLogButton;
      TextView createNewLogButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewLogButton == null) {
        break missingId;
      }

      id = R.id.dutyStatusView;
      View dutyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (dutyStatusView == null) {
        break missingId;
      }

      id = R.id.viewAllLogsButton;
      TextView viewAllLogsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLogsButton == null) {
        break missingId;
      }

      return new DateSelectorMenuBinding((LinearLayout) rootView, createNewLogButton, dutyStatusView,
          viewAllLogsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
