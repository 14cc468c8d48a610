/*
 * Binds the views of the fragment_codriver_login layout, whose root is a RelativeLayout, to typed,
 * non-null fields. Both inflate overloads inflate the layout and then pass it to bind. bind looks
 * up nine child IDs in order and stops at the first one absent, reporting it by resource name. One
 * entry, errorBanner, is a nested ViewErrorBannerBinding, so the banner's own views are reached
 * through that object rather than from this class.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;

public final class FragmentCodriverLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Holds a nested binding rather than a plain view; it is built from the view found at
   * R.id.errorBanner.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final TextInputEditText login;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final AppCompatTextView register;

  @NonNull
  public final CheckBox rememberMe;

  /**
   * Private; bind is the only caller, and it passes only views that have already been checked for
   * null.
   */
  private FragmentCodriverLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView forgot, @NonNull TextInputEditText login, @NonNull TextView loginButton,
      @NonNull TextView loginError, @NonNull TextInputEditText password,
      @NonNull AppCompatTextView register, @NonNull CheckBox rememberMe) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.errorBanner = errorBanner;
    this.forgot = forgot;
    this.login = login;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.password = password;
    this.register = register;
    this.rememberMe = rememberMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodriverLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodriverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when requested, happens on the next
    // lines, and with attachToParent true a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_codriver_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodriverLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Breaking out of this labeled block jumps to the error path with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Kept as a plain View because it is only checked for null and then handed to the nested
      // binding.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The nested bind runs at this point, so it happens before the lookups for forgot and the
      // later views.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.login;
      TextInputEditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginError;
      TextView loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      AppCompatTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rememberMe;
      CheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // RelativeLayout raises ClassCastException rather than the missing-view error.
      return new FragmentCodriverLoginBinding((RelativeLayout) rootView, cancelButton,
          binding_errorBanner, forgot, login, loginButton, loginError, password, register,
          rememberMe);
    }
    // Builds the package:type/entry name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
