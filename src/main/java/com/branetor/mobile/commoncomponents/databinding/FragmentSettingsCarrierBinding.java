/*
 * Binds the views of the fragment_settings_carrier layout, rooted at a LinearLayout, to final
 * fields. The twelve looked-up views come in six pairs: a TextInputLayout and a TextInputEditText
 * whose name adds a Text suffix. inflate builds the layout and passes its root to bind, which
 * looks up every id in declaration order and builds the binding only when none is missing;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.mobile.commoncomponents.R;

public final class FragmentSettingsCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each layout field and its Text partner are found independently by id; the binding does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout carrier24PeriodStarting;

  @NonNull
  public final TextInputEditText carrier24PeriodStartingText;

  @NonNull
  public final TextInputLayout carrierAddress;

  @NonNull
  public final TextInputEditText carrierAddressText;

  @NonNull
  public final TextInputLayout carrierDotNumber;

  @NonNull
  public final TextInputEditText carrierDotNumberText;

  @NonNull
  public final TextInputLayout carrierEmail;

  @NonNull
  public final TextInputEditText carrierEmailText;

  @NonNull
  public final TextInputLayout carrierName;

  @NonNull
  public final TextInputEditText carrierNameText;

  @NonNull
  public final TextInputLayout localTerminalAddress;

  @NonNull
  public final TextInputEditText localTerminalAddressText;

  /**
   * Private and reached only from bind; arguments are positional and the layout and text types
   * alternate, so any reordering of the pairs must be made here and in bind together.
   */
  private FragmentSettingsCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout carrier24PeriodStarting,
      @NonNull TextInputEditText carrier24PeriodStartingText,
      @NonNull TextInputLayout carrierAddress, @NonNull TextInputEditText carrierAddressText,
      @NonNull TextInputLayout carrierDotNumber, @NonNull TextInputEditText carrierDotNumberText,
      @NonNull TextInputLayout carrierEmail, @NonNull TextInputEditText carrierEmailText,
      @NonNull TextInputLayout carrierName, @NonNull TextInputEditText carrierNameText,
      @NonNull TextInputLayout localTerminalAddress,
      @NonNull TextInputEditText localTerminalAddressText) {
    this.rootView = rootView;
    this.carrier24PeriodStarting = carrier24PeriodStarting;
    this.carrier24PeriodStartingText = carrier24PeriodStartingText;
    this.carrierAddress = carrierAddress;
    this.carrierAddressText = carrierAddressText;
    this.carrierDotNumber = carrierDotNumber;
    this.carrierDotNumberText = carrierDotNumberText;
    this.carrierEmail = carrierEmail;
    this.carrierEmailText = carrierEmailText;
    this.carrierName = carrierName;
    this.carrierNameText = carrierNameText;
    this.localTerminalAddress = localTerminalAddress;
    this.localTerminalAddressText = localTerminalAddressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and has no container layout params.
   */
  @NonNull
  public static FragmentSettingsCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so parent only supplies layout params during inflation;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_settings_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree shaped like this layout, whether inflated here or elsewhere.
   */
  @NonNull
  public static FragmentSettingsCarrierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below with id left on the failing lookup; for example a
    // missing carrierEmailText reports that id and skips the last four lookups.
    missingId: {
      id = R.id.carrier24PeriodStarting;
      TextInputLayout carrier24PeriodStarting = ViewBindings.findChildViewById(rootView, id);
      if (carrier24PeriodStarting == null) {
        break missingId;
      }

      id = R.id.carrier24PeriodStartingText;
      TextInputEditText carrier24PeriodStartingText = ViewBindings.findChildViewById(rootView, id);
      if (carrier24PeriodStartingText == null) {
        break missingId;
      }

      id = R.id.carrierAddress;
      TextInputLayout carrierAddress = ViewBindings.findChildViewById(rootView, id);
      if (carrierAddress == null) {
        break missingId;
      }

      id = R.id.carrierAddressText;
      TextInputEditText carrierAddressText = ViewBindings.findChildViewById(rootView, id);
      if (carrierAddressText == null) {
        break missingId;
      }

      id = R.id.carrierDotNumber;
      TextInputLayout carrierDotNumber = ViewBindings.findChildViewById(rootView, id);
      if (carrierDotNumber == null) {
        break missingId;
      }

      id = R.id.carrierDotNumberText;
      TextInputEditText carrierDotNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carrierDotNumberText == null) {
        break missingId;
      }

      id = R.id.carrierEmail;
      TextInputLayout carrierEmail = ViewBindings.findChildViewById(rootView, id);
      if (carrierEmail == null) {
        break missingId;
      }

      id = R.id.carrierEmailText;
      TextInputEditText carrierEmailText = ViewBindings.findChildViewById(rootView, id);
      if (carrierEmailText == null) {
        break missingId;
      }

      id = R.id.carrierName;
      TextInputLayout carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.carrierNameText;
      TextInputEditText carrierNameText = ViewBindings.findChildViewById(rootView, id);
      if (carrierNameText == null) {
        break missingId;
      }

      id = R.id.localTerminalAddress;
      TextInputLayout localTerminalAddress = ViewBindings.findChildViewById(rootView, id);
      if (localTerminalAddress == null) {
        break missingId;
      }

      id = R.id.localTerminalAddressText;
      TextInputEditText localTerminalAddressText = ViewBindings.findChildViewById(rootView, id);
      if (localTerminalAddressText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only after all twelve lookups
      // pass.
      return new FragmentSettingsCarrierBinding((LinearLayout) rootView, carrier24PeriodStarting,
          carrier24PeriodStartingText, carrierAddress, carrierAddressText, carrierDotNumber,
          carrierDotNumberText, carrierEmail, carrierEmailText, carrierName, carrierNameText,
          localTerminalAddress, localTerminalAddressText);
    }
    // Converts the failing numeric id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
