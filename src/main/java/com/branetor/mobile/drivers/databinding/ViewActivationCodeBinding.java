/*
 * Inflates view_activation_code and binds its LinearLayout root and five descendants: two
 * LinearLayouts, two TextViews and a LetterSpacingEditText named one. inflate hands the tree to
 * bind, which resolves ids in alphabetical field order and throws a NullPointerException naming
 * the first absent one. The class changes no visibility, text or input state; callers work through
 * the public fields.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.LetterSpacingEditText;
import com.branetor.mobile.drivers.R;

public final class ViewActivationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LetterSpacingEditText one;

  @NonNull
  public final LinearLayout underscores;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed. The final
   * fields keep the binding tied to this one tree.
   */
  private ViewActivationCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout error,
      @NonNull TextView errorText, @NonNull TextView hintText, @NonNull LetterSpacingEditText one,
      @NonNull LinearLayout underscores) {
    this.rootView = rootView;
    this.error = error;
    this.errorText = errorText;
    this.hintText = hintText;
    this.one = one;
    this.underscores = underscores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added below only on request. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivationCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // one is typed as LetterSpacingEditText, so the layout must use that class for this id. Any
      // other view type here makes the assignment throw ClassCastException.
      id = R.id.one;
      LetterSpacingEditText one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.underscores;
      LinearLayout underscores = ViewBindings.findChildViewById(rootView, id);
      if (underscores == null) {
        break missingId;
      }

      return new ViewActivationCodeBinding((LinearLayout) rootView, error, errorText, hintText, one,
          underscores);
    }
    // Example: if error, errorText and hintText resolve but one does not, id here is R.id.one and
    // the message names it; underscores is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
