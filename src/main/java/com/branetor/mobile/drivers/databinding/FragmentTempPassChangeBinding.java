/*
 * Binds the views of the fragment_temp_pass_change layout: two ErrorTextInputLayout fields, seven
 * TextViews, a LinearLayout and a nested binding for an included divider layout. inflate builds
 * the layout detached, attaches it only on request and passes the root to bind. bind resolves each
 * child by id in field order and wraps the found divider view in its own
 * ViewStripedDividerBinding. Any missing child stops binding with a NullPointerException naming
 * it. The root must be a RelativeLayout because bind casts it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewStripedDividerBinding;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.drivers.R;

public final class FragmentTempPassChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorTextInputLayout confirmPassword;

  @NonNull
  public final TextView lengthError;

  @NonNull
  public final TextView lengthErrorIcon;

  @NonNull
  public final TextView letterError;

  @NonNull
  public final TextView letterErrorIcon;

  @NonNull
  public final ErrorTextInputLayout newPassword;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView numberError;

  @NonNull
  public final TextView numberErrorIcon;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Not a view but the binding of an included layout; that layout's root is reached through
   * space.getRoot().
   */
  @NonNull
  public final ViewStripedDividerBinding space;

  private FragmentTempPassChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorTextInputLayout confirmPassword, @NonNull TextView lengthError,
      @NonNull TextView lengthErrorIcon, @NonNull TextView letterError,
      @NonNull TextView letterErrorIcon, @NonNull ErrorTextInputLayout newPassword,
      @NonNull TextView next, @NonNull TextView numberError, @NonNull TextView numberErrorIcon,
      @NonNull LinearLayout passwordLayout, @NonNull ViewStripedDividerBinding space) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.lengthError = lengthError;
    this.lengthErrorIcon = lengthErrorIcon;
    this.letterError = letterError;
    this.letterErrorIcon = letterErrorIcon;
    this.newPassword = newPassword;
    this.next = next;
    this.numberError = numberError;
    this.numberErrorIcon = numberErrorIcon;
    this.passwordLayout = passwordLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempPassChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempPassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with attaching done below, so bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_temp_pass_change, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempPassChangeBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmPassword;
      ErrorTextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.lengthError;
      TextView lengthError = ViewBindings.findChildViewById(rootView, id);
      if (lengthError == null) {
        break missingId;
      }

      id = R.id.lengthErrorIcon;
      TextView lengthErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (lengthErrorIcon == null) {
        break missingId;
      }

      id = R.id.letterError;
      TextView letterError = ViewBindings.findChildViewById(rootView, id);
      if (letterError == null) {
        break missingId;
      }

      id = R.id.letterErrorIcon;
      TextView letterErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (letterErrorIcon == null) {
        break missingId;
      }

      id = R.id.newPassword;
      ErrorTextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.numberError;
      TextView numberError = ViewBindings.findChildViewById(rootView, id);
      if (numberError == null) {
        break missingId;
      }

      id = R.id.numberErrorIcon;
      TextView numberErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorIcon == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.space;
      // Fetched as a plain View because it is the root of an included layout; it gets its typed
      // wrapper only after the null check.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error, even though every outer view here was already found.
      ViewStripedDividerBinding binding_space = ViewStripedDividerBinding.bind(space);

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentTempPassChangeBinding((RelativeLayout) rootView, confirmPassword,
          lengthError, lengthErrorIcon, letterError, letterErrorIcon, newPassword, next,
          numberError, numberErrorIcon, passwordLayout, binding_space);
    }
    // id still holds the last id tried, which is the first one found missing, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
