/*
 * Wraps the fragment_report_submission view tree and exposes its RecyclerView as reportView. Both
 * inflate overloads build the tree and forward it to bind, and bind is also the entry point for a
 * tree inflated elsewhere.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.roadside.R;

/**
 * Holds the views of fragment_report_submission that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentReportSubmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reportView;

  private FragmentReportSubmissionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView reportView) {
    this.rootView = rootView;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs. A missing view breaks out to the throw below with
    // id still holding that view's id, while success returns from inside the block.
    missingId: {
      id = R.id.reportView;
      RecyclerView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      return new FragmentReportSubmissionBinding((ConstraintLayout) rootView, reportView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
