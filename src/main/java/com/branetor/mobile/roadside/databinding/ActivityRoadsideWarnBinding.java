/*
 * Binds the activity_roadside_warn layout: an ok text view and two further text views under a
 * ConstraintLayout root that is also exposed as submissionView. inflate creates the tree and bind
 * resolves each required child, throwing with the resource name of the first one missing.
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

public final class ActivityRoadsideWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ok;

  /**
   * Refers to the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout submissionView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private ActivityRoadsideWarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ok,
      @NonNull ConstraintLayout submissionView, @NonNull TextView textView2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.ok = ok;
    this.submissionView = submissionView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadsideWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadsideWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root; the manual addView then
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_roadside_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadsideWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is the submission view itself, so it is cast instead of looked up; a root that is
      // not a ConstraintLayout throws ClassCastException here, after ok has already been found.
      ConstraintLayout submissionView = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityRoadsideWarnBinding((ConstraintLayout) rootView, ok, submissionView,
          textView2, textView4);
    }
    // getResourceName turns the numeric id left by the break into its package-qualified resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
