/*
 * Turns the alert_connection_lost layout into typed references for its text, alert image,
 * guideline and ok button. inflate creates the view tree and always delegates to bind. bind
 * searches the root's children for each required id in order and builds the binding only if all
 * are found. Otherwise it throws a NullPointerException with the resource name of the first view
 * it could not find. The ConstraintLayout root is stored twice, as rootView and as submissionView.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class AlertConnectionLostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessDeniedTextView;

  @NonNull
  public final ImageView alertView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button ok;

  /**
   * This is the same object as rootView, because bind casts the root into it rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout submissionView;

  private AlertConnectionLostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessDeniedTextView, @NonNull ImageView alertView,
      @NonNull Guideline guideline3, @NonNull Button ok,
      @NonNull ConstraintLayout submissionView) {
    this.rootView = rootView;
    this.accessDeniedTextView = accessDeniedTextView;
    this.alertView = alertView;
    this.guideline3 = guideline3;
    this.ok = ok;
    this.submissionView = submissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConnectionLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than parent.
    // addView attaches that root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_connection_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConnectionLostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the order accessDeniedTextView, alertView, guideline3, ok. The first null one
    // breaks out with id still set to its resource id.
    missingId: {
      id = R.id.accessDeniedTextView;
      TextView accessDeniedTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedTextView == null) {
        break missingId;
      }

      id = R.id.alertView;
      ImageView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast directly. A root of another
      // type throws ClassCastException here.
      ConstraintLayout submissionView = (ConstraintLayout) rootView;

      return new AlertConnectionLostBinding((ConstraintLayout) rootView, accessDeniedTextView,
          alertView, guideline3, ok, submissionView);
    }
    // The numeric id is converted to its resource name so that the exception states which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
