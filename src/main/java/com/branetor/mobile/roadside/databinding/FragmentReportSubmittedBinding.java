/*
 * Wraps the fragment_report_submitted view tree with its next and timer TextViews. Both inflate
 * overloads end in bind, which checks next and then timer before it constructs the instance.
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
 * Holds the views of fragment_report_submitted that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentReportSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView timer;

  private FragmentReportSubmittedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView next, @NonNull TextView timer) {
    this.rootView = rootView;
    this.next = next;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_submitted, parent, false);
    // The view is added only after inflation, so the bind below runs on a tree that is already in
    // parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSubmittedBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when next and timer are both absent only next is reported.
    // id is reassigned before each lookup, so the break leaves it pointing at the view that
    // failed.
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other kind of view, and
      // nothing here catches it.
      return new FragmentReportSubmittedBinding((ConstraintLayout) rootView, next, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
