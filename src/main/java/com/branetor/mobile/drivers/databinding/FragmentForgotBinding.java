/*
 * Binds the fragment_forgot layout: a RelativeLayout root holding two ErrorTextInputLayout fields,
 * their label rows and LetterSpacingTextView texts, a view under passwordDisabled, an error banner
 * and the forgotNext text view. Callers use inflate or pass an existing tree to bind. bind
 * resolves every ID in a fixed order before the private constructor keeps the references. The
 * error banner is carried as its own nested binding, and all references are final and set once.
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

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;

public final class FragmentForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorTextInputLayout email;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView forgotNext;

  @NonNull
  public final ErrorTextInputLayout login;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View passwordDisabled;

  @NonNull
  public final LinearLayout passwordLabel;

  @NonNull
  public final LetterSpacingTextView passwordText;

  @NonNull
  public final LinearLayout usernameLabel;

  @NonNull
  public final LetterSpacingTextView usernameText;

  /**
   * Private, with bind as the one caller, and bind runs it only once every lookup has produced a
   * view, so no argument here is null.
   */
  private FragmentForgotBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorTextInputLayout email, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView forgotNext, @NonNull ErrorTextInputLayout login,
      @NonNull View passwordDisabled, @NonNull LinearLayout passwordLabel,
      @NonNull LetterSpacingTextView passwordText, @NonNull LinearLayout usernameLabel,
      @NonNull LetterSpacingTextView usernameText) {
    this.rootView = rootView;
    this.email = email;
    this.errorBanner = errorBanner;
    this.forgotNext = forgotNext;
    this.login = login;
    this.passwordDisabled = passwordDisabled;
    this.passwordLabel = passwordLabel;
    this.passwordText = passwordText;
    this.usernameLabel = usernameLabel;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false; the inflater then builds the tree
    // without layout params from a container.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error code below, with id left at the failing ID.
    missingId: {
      id = R.id.email;
      ErrorTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // A missing view inside the included banner layout fails in ViewErrorBannerBinding.bind,
      // before the remaining lookups here run.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      // Layout IDs in snake case, such as forgot_next or password_label, map to camelCase fields
      // like forgotNext; the lookup must use the R.id name, not the field name.
      id = R.id.forgot_next;
      TextView forgotNext = ViewBindings.findChildViewById(rootView, id);
      if (forgotNext == null) {
        break missingId;
      }

      id = R.id.login;
      ErrorTextInputLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.passwordDisabled;
      View passwordDisabled = ViewBindings.findChildViewById(rootView, id);
      if (passwordDisabled == null) {
        break missingId;
      }

      id = R.id.password_label;
      LinearLayout passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.password_text;
      LetterSpacingTextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.username_label;
      LinearLayout usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.username_text;
      LetterSpacingTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      return new FragmentForgotBinding((RelativeLayout) rootView, email, binding_errorBanner,
          forgotNext, login, passwordDisabled, passwordLabel, passwordText, usernameLabel,
          usernameText);
    }
    // For example, if username_text is the only view missing, every earlier lookup succeeds, id
    // stays R.id.username_text, and the message ends in id/username_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
