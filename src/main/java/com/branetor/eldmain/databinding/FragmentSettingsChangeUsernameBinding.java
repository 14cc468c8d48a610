/*
 * Binds the fragment_settings_change_username layout to typed references for its RelativeLayout
 * root and its children: four ErrorTextInputLayout fields, two LinearLayout checkbox rows with
 * their TextViews, two more LinearLayouts, a LetterSpacingTextView and an included error banner.
 * Either inflate overload builds the view tree and hands it to bind. bind finds every child by id,
 * wraps the banner in a ViewErrorBannerBinding and passes everything to the private constructor.
 * If any child is absent, bind throws, so a returned instance has every field set.
 */
package com.branetor.eldmain.databinding;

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

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class FragmentSettingsChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorTextInputLayout confirmPassword;

  @NonNull
  public final ErrorTextInputLayout currentPassword;

  /**
   * Holds a nested binding rather than a View, so the banner's inner views are reached through
   * this object and not looked up again.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final ErrorTextInputLayout newPassword;

  @NonNull
  public final LinearLayout passwordCheckbox;

  @NonNull
  public final TextView passwordCheckboxText;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LetterSpacingTextView register;

  @NonNull
  public final ErrorTextInputLayout userId;

  @NonNull
  public final LinearLayout usernameCheckbox;

  @NonNull
  public final TextView usernameCheckboxText;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found. The final
   * fields are set once and never change.
   */
  private FragmentSettingsChangeUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorTextInputLayout confirmPassword, @NonNull ErrorTextInputLayout currentPassword,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull ErrorTextInputLayout newPassword,
      @NonNull LinearLayout passwordCheckbox, @NonNull TextView passwordCheckboxText,
      @NonNull LinearLayout passwordLayout, @NonNull LetterSpacingTextView register,
      @NonNull ErrorTextInputLayout userId, @NonNull LinearLayout usernameCheckbox,
      @NonNull TextView usernameCheckboxText, @NonNull LinearLayout usernameLayout) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.errorBanner = errorBanner;
    this.newPassword = newPassword;
    this.passwordCheckbox = passwordCheckbox;
    this.passwordCheckboxText = passwordCheckboxText;
    this.passwordLayout = passwordLayout;
    this.register = register;
    this.userId = userId;
    this.usernameCheckbox = usernameCheckbox;
    this.usernameCheckboxText = usernameCheckboxText;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root. Attaching stays manual
    // so that the inflater returns the root and not the parent. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_settings_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangeUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmPassword;
      ErrorTextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      ErrorTextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Looked up as a plain View because it is the root of an included layout. Its typed form
      // comes from the nested bind below.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The banner is wrapped as soon as it is found, before newPassword and the later views are
      // checked. If this bind fails, it fails ahead of any later missing-view error.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.newPassword;
      ErrorTextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.passwordCheckbox;
      LinearLayout passwordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckbox == null) {
        break missingId;
      }

      id = R.id.passwordCheckboxText;
      TextView passwordCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckboxText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.register;
      LetterSpacingTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.userId;
      ErrorTextInputLayout userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.usernameCheckbox;
      LinearLayout usernameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (usernameCheckbox == null) {
        break missingId;
      }

      id = R.id.usernameCheckboxText;
      TextView usernameCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (usernameCheckboxText == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSettingsChangeUsernameBinding((RelativeLayout) rootView, confirmPassword,
          currentPassword, binding_errorBanner, newPassword, passwordCheckbox, passwordCheckboxText,
          passwordLayout, register, userId, usernameCheckbox, usernameCheckboxText, usernameLayout);
    }
    // Resolves the failing id to its resource name so the exception names the view, in the form
    // package:id/register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
