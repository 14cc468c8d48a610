/*
 * Wraps the fragment_report_escalated view tree so callers reach its root and its next TextView
 * through fields. Callers either call inflate, which builds the tree and passes it to bind, or
 * call bind on a tree they already hold. bind looks up each view once and throws when one is
 * absent.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.roadside.R;

/**
 * Holds the views of fragment_report_escalated that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentReportEscalatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView next;

  /**
   * Private, so every instance comes out of bind with both views already checked.
   */
  private FragmentReportEscalatedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView next) {
    this.rootView = rootView;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportEscalatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportEscalatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout params, and the addView below
    // does the attaching. That is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_escalated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportEscalatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new FragmentReportEscalatedBinding((ConstraintLayout) rootView, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
