/*
 * Binds the change-completed dialog layout, a ConstraintLayout root with an ImageView and two
 * TextViews, to typed fields. Both inflate overloads lead to bind, which finds ic,
 * loginLinkSuccess and textView by id in that order and reuses the root as regSuccess. The first
 * missing id aborts bind with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class DialogChangeCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView loginLinkSuccess;

  /**
   * Same object as rootView, because bind casts the root into it instead of searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout regSuccess;

  @NonNull
  public final TextView textView;

  private DialogChangeCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ic,
      @NonNull TextView loginLinkSuccess, @NonNull ConstraintLayout regSuccess,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ic = ic;
    this.loginLinkSuccess = loginLinkSuccess;
    this.regSuccess = regSuccess;
    this.textView = textView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.loginLinkSuccess;
      TextView loginLinkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkSuccess == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException only
      // after ic and loginLinkSuccess have been found.
      ConstraintLayout regSuccess = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogChangeCompletedBinding((ConstraintLayout) rootView, ic, loginLinkSuccess,
          regSuccess, textView);
    }
    // The message names the last id assigned before the break, for example textView when the other
    // two children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
