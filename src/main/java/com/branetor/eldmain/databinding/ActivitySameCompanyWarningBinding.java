/*
 * Turns the activity_same_company_warning layout into typed references for its texts, alert image,
 * call and dismiss views, and guideline. inflate creates the tree and passes it to bind. bind
 * finds each required view under the root in a fixed order and returns a binding holding them. If
 * a view is absent, bind stops and throws a NullPointerException naming the first missing id. The
 * ConstraintLayout root is exposed both through getRoot() and as submissionView, which are one
 * object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ActivitySameCompanyWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessDeniedTextView;

  @NonNull
  public final ImageView alertTextView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final Guideline guideline3;

  /**
   * This is the root view itself rather than a child. It is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout submissionView;

  @NonNull
  public final TextView waitTimeText;

  private ActivitySameCompanyWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessDeniedTextView, @NonNull ImageView alertTextView,
      @NonNull TextView call, @NonNull TextView dismiss, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout submissionView, @NonNull TextView waitTimeText) {
    this.rootView = rootView;
    this.accessDeniedTextView = accessDeniedTextView;
    this.alertTextView = alertTextView;
    this.call = call;
    this.dismiss = dismiss;
    this.guideline3 = guideline3;
    this.submissionView = submissionView;
    this.waitTimeText = waitTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and never attaches the result, so the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivitySameCompanyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCompanyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent. Attaching is
    // done by addView only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_same_company_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCompanyWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // id is reassigned just before each search. If a search returns null, the break leaves id
    // pointing at that view for the error message below.
    missingId: {
      id = R.id.accessDeniedTextView;
      TextView accessDeniedTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedTextView == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      ImageView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // A Guideline is looked up and required like any other child, so a layout without guideline3
      // fails the whole bind.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The root is cast here because findChildViewById only searches children and could never
      // return the root. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout submissionView = (ConstraintLayout) rootView;

      id = R.id.waitTimeText;
      TextView waitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeText == null) {
        break missingId;
      }

      return new ActivitySameCompanyWarningBinding((ConstraintLayout) rootView, accessDeniedTextView,
          alertTextView, call, dismiss, guideline3, submissionView, waitTimeText);
    }
    // Only a break reaches this point. For example, if call is missing, the message names call,
    // and dismiss, guideline3 and waitTimeText are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
