/*
 * Inflates no_companies_layout and wraps its ConstraintLayout root and four descendants in one
 * holder with final fields. Both inflate overloads end in bind, which is also the entry point when
 * a view tree already exists. Each reference is resolved once at bind time, so a layout missing a
 * required id fails at once with a NullPointerException, not at first use. The root is exposed
 * twice: through getRoot and through the noCompaniesLayout field.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class NoCompaniesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout noCompaniesLayout;

  @NonNull
  public final TextView textView2;

  private NoCompaniesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callButton, @NonNull TextView dismissButton,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout noCompaniesLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.dismissButton = dismissButton;
    this.guideline2 = guideline2;
    this.noCompaniesLayout = noCompaniesLayout;
    this.textView2 = textView2;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCompaniesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCompaniesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the view detached. Because the view is then added by hand, attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.no_companies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCompaniesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.callButton;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // There is no search here, because findChildViewById only looks below rootView and would not
      // match the root itself. The field simply reuses the root by cast.
      ConstraintLayout noCompaniesLayout = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new NoCompaniesLayoutBinding((ConstraintLayout) rootView, callButton, dismissButton,
          guideline2, noCompaniesLayout, textView2);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if
    // callButton is found but dismissButton is not, the message ends with the resource name of
    // R.id.dismissButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
