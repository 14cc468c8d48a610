/*
 * Binds the views of the fragment_settings layout to typed, final fields so callers can reach each
 * widget without their own id lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up thirty-four child ids in turn and then calls the private constructor
 * with every result. If any lookup comes back null, bind throws a NullPointerException naming that
 * id, so a returned binding never holds a null field. Three entries, errorBanner, space1 and
 * space2, are stored as their own binding objects instead of as raw views.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

/**
 * Holds one reference per looked-up view plus the root, all final and set once by the constructor,
 * so a field keeps pointing at the view found at bind time even if that view is later removed or
 * replaced in the tree.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its FrameLayout type is why bind casts the inflated
   * root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout accountDeactivatedInProcess;

  @NonNull
  public final TextView accountDeactivation;

  @NonNull
  public final TextView carrierInfo;

  @NonNull
  public final RelativeLayout carrierInfoLayout;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView coDriverHint;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView country;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LetterSpacingTextView customerName;

  @NonNull
  public final LetterSpacingTextView customerNumber;

  @NonNull
  public final LinearLayout deactivateAccount;

  @NonNull
  public final LetterSpacingTextView dotNumber;

  @NonNull
  public final LinearLayout driverSettings;

  @NonNull
  public final ErrorTextInputLayout email;

  /**
   * Holds a nested binding for the errorBanner view rather than the view itself, so the banner's
   * own children are reached through this object.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ErrorTextInputLayout lastName;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final TextInputEditText licenseNumber;

  @NonNull
  public final TextInputLayout licenseNumberLayout;

  @NonNull
  public final TextInputEditText licenseState;

  @NonNull
  public final TextInputLayout licenseStateLayout;

  @NonNull
  public final LetterSpacingTextView logOut;

  @NonNull
  public final ErrorTextInputLayout name;

  @NonNull
  public final ErrorTextInputLayout phoneNumber;

  /**
   * space1 and space2 share the ViewMediumDividerBinding type, but each is built from its own view
   * found in bind.
   */
  @NonNull
  public final ViewMediumDividerBinding space1;

  @NonNull
  public final ViewMediumDividerBinding space2;

  @NonNull
  public final TextView unit;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final TextInputEditText userid;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * after all lookups succeed; the parameter order must match the argument list at the end of
   * bind, and because many parameters share a type, a swap would still compile and cross-wire the
   * fields.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout accountDeactivatedInProcess, @NonNull TextView accountDeactivation,
      @NonNull TextView carrierInfo, @NonNull RelativeLayout carrierInfoLayout,
      @NonNull LinearLayout changePassword, @NonNull TextView changePasswordText,
      @NonNull ImageView chevron, @NonNull TextView coDriverHint, @NonNull LinearLayout container,
      @NonNull LinearLayout contentRoot, @NonNull TextView country, @NonNull Spinner countrySpinner,
      @NonNull LetterSpacingTextView customerName, @NonNull LetterSpacingTextView customerNumber,
      @NonNull LinearLayout deactivateAccount, @NonNull LetterSpacingTextView dotNumber,
      @NonNull LinearLayout driverSettings, @NonNull ErrorTextInputLayout email,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull ImageView info,
      @NonNull ErrorTextInputLayout lastName, @NonNull LinearLayout licenseLayout,
      @NonNull TextInputEditText licenseNumber, @NonNull TextInputLayout licenseNumberLayout,
      @NonNull TextInputEditText licenseState, @NonNull TextInputLayout licenseStateLayout,
      @NonNull LetterSpacingTextView logOut, @NonNull ErrorTextInputLayout name,
      @NonNull ErrorTextInputLayout phoneNumber, @NonNull ViewMediumDividerBinding space1,
      @NonNull ViewMediumDividerBinding space2, @NonNull TextView unit, @NonNull Spinner unitSpinner,
      @NonNull TextInputEditText userid) {
    this.rootView = rootView;
    this.accountDeactivatedInProcess = accountDeactivatedInProcess;
    this.accountDeactivation = accountDeactivation;
    this.carrierInfo = carrierInfo;
    this.carrierInfoLayout = carrierInfoLayout;
    this.changePassword = changePassword;
    this.changePasswordText = changePasswordText;
    this.chevron = chevron;
    this.coDriverHint = coDriverHint;
    this.container = container;
    this.contentRoot = contentRoot;
    this.country = country;
    this.countrySpinner = countrySpinner;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.deactivateAccount = deactivateAccount;
    this.dotNumber = dotNumber;
    this.driverSettings = driverSettings;
    this.email = email;
    this.errorBanner = errorBanner;
    this.info = info;
    this.lastName = lastName;
    this.licenseLayout = licenseLayout;
    this.licenseNumber = licenseNumber;
    this.licenseNumberLayout = licenseNumberLayout;
    this.licenseState = licenseState;
    this.licenseStateLayout = licenseStateLayout;
    this.logOut = logOut;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.space1 = space1;
    this.space2 = space2;
    this.unit = unit;
    this.unitSpinner = unitSpinner;
    this.userid = userid;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the inflater use parent to build the
    // root's layout params; parent must be non-null whenever attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it matches this layout; rootView
   * must be a FrameLayout or the final cast throws ClassCastException, and that cast is only
   * reached after all lookups pass.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block has a single normal exit, the return at its end; every failed lookup
    // breaks out to the throw below with id still set to the failing lookup. Lookups run in
    // declaration order and stop at the first miss, so with chevron and unit both absent only
    // chevron is reported.
    missingId: {
      id = R.id.accountDeactivatedInProcess;
      // findChildViewById searches the descendants of rootView, so the root itself cannot satisfy
      // an id; the result is cast to the declared type on assignment, so a view of the wrong class
      // fails with ClassCastException rather than producing null.
      ConstraintLayout accountDeactivatedInProcess = ViewBindings.findChildViewById(rootView, id);
      if (accountDeactivatedInProcess == null) {
        break missingId;
      }

      id = R.id.account_deactivation;
      TextView accountDeactivation = ViewBindings.findChildViewById(rootView, id);
      if (accountDeactivation == null) {
        break missingId;
      }

      id = R.id.carrierInfo;
      TextView carrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (carrierInfo == null) {
        break missingId;
      }

      id = R.id.carrierInfoLayout;
      RelativeLayout carrierInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carrierInfoLayout == null) {
        break missingId;
      }

      id = R.id.changePassword;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordText;
      TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.coDriverHint;
      TextView coDriverHint = ViewBindings.findChildViewById(rootView, id);
      if (coDriverHint == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.customerName;
      LetterSpacingTextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNumber;
      LetterSpacingTextView customerNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.deactivateAccount;
      LinearLayout deactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccount == null) {
        break missingId;
      }

      id = R.id.dotNumber;
      LetterSpacingTextView dotNumber = ViewBindings.findChildViewById(rootView, id);
      if (dotNumber == null) {
        break missingId;
      }

      id = R.id.driverSettings;
      LinearLayout driverSettings = ViewBindings.findChildViewById(rootView, id);
      if (driverSettings == null) {
        break missingId;
      }

      id = R.id.email;
      ErrorTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Found as a plain View because only the nested binding is kept; ViewErrorBannerBinding.bind
      // runs only once the view exists, and anything it throws propagates out of this method
      // unchanged.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lastName;
      ErrorTextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      LinearLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      TextInputEditText licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseNumberLayout;
      TextInputLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.licenseState;
      TextInputEditText licenseState = ViewBindings.findChildViewById(rootView, id);
      if (licenseState == null) {
        break missingId;
      }

      id = R.id.licenseStateLayout;
      TextInputLayout licenseStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseStateLayout == null) {
        break missingId;
      }

      id = R.id.logOut;
      LetterSpacingTextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.name;
      ErrorTextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      ErrorTextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }
      // Each divider gets its own binding instance even though both use the same binding class.
      ViewMediumDividerBinding binding_space1 = ViewMediumDividerBinding.bind(space1);

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }
      ViewMediumDividerBinding binding_space2 = ViewMediumDividerBinding.bind(space2);

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitSpinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      id = R.id.userid;
      TextInputEditText userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed; the cast to FrameLayout is the only
      // check made on the type of rootView itself.
      return new FragmentSettingsBinding((FrameLayout) rootView, accountDeactivatedInProcess,
          accountDeactivation, carrierInfo, carrierInfoLayout, changePassword, changePasswordText,
          chevron, coDriverHint, container, contentRoot, country, countrySpinner, customerName,
          customerNumber, deactivateAccount, dotNumber, driverSettings, email, binding_errorBanner,
          info, lastName, licenseLayout, licenseNumber, licenseNumberLayout, licenseState,
          licenseStateLayout, logOut, name, phoneNumber, binding_space1, binding_space2, unit,
          unitSpinner, userid);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example ending in id/chevron when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
