/*
 * Wraps the fragment_registration layout, a FrameLayout root holding an ActivationCodeTextView, an
 * error banner and a TextView. inflate creates the tree and passes it to bind. bind looks up the
 * three ids in order and turns the banner view into its own nested binding before checking the
 * last view. A binding exists only if all three were found; otherwise bind throws naming the first
 * missing id.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.registration.ActivationCodeTextView;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed to the project's own view class, so the lookup result must be an ActivationCodeTextView
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ActivationCodeTextView activationCode;

  /**
   * A nested binding for the included banner layout, not a View.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView register;

  private FragmentRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull ActivationCodeTextView activationCode, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView register) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.errorBanner = errorBanner;
    this.register = register;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent adds the view afterwards
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the missing view; if activationCode is
    // absent, neither the banner nor register is searched.
    missingId: {
      id = R.id.activationCode;
      ActivationCodeTextView activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Built before register is checked, so a missing register discards this wrapper and the
      // error still names register.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentRegistrationBinding((FrameLayout) rootView, activationCode,
          binding_errorBanner, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
