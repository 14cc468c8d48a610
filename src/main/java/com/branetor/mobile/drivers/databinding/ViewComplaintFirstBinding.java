/*
 * Binds the first complaint layout, a ConstraintLayout holding four text views: complaintHeader,
 * complaints, extra and number. inflate creates the layout detached and optionally adds it to a
 * parent. bind then resolves each child by id in that order and returns a binding only when all
 * four exist; otherwise it throws, naming the first absent id.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class ViewComplaintFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintHeader;

  @NonNull
  public final TextView complaints;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView number;

  private ViewComplaintFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintHeader, @NonNull TextView complaints, @NonNull TextView extra,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.complaintHeader = complaintHeader;
    this.complaints = complaints;
    this.extra = extra;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplaintFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplaintFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for that parent
    // without adding the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_complaint_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplaintFirstBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just tried, so the
    // message after the block reports that view; a layout lacking only extra yields a name ending
    // in id/extra.
    missingId: {
      id = R.id.complaintHeader;
      TextView complaintHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complaintHeader == null) {
        break missingId;
      }

      id = R.id.complaints;
      TextView complaints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complaints == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children are found.
      return new ViewComplaintFirstBinding((ConstraintLayout) rootView, complaintHeader,
          complaints, extra, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
