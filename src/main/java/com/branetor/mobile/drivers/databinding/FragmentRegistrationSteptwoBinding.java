/*
 * Gives typed, final references to the views in R.layout.fragment_registration_steptwo so callers
 * read fields instead of searching by id. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up twenty-three views in a fixed order, wraps the error banner view in its
 * own nested binding, and only then calls the private constructor. An instance exists only when
 * every required view was found; otherwise bind throws before any object is made. Nothing changes
 * after construction, so the binding holds no state beyond these references.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;

public final class FragmentRegistrationSteptwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ErrorTextInputLayout confirmPassword;

  /**
   * A plain TextInputEditText, unlike the name, email, phone and password fields, which are
   * ErrorTextInputLayout wrappers; code that treats all form fields alike must handle this one
   * separately.
   */
  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LetterSpacingTextView customerName;

  @NonNull
  public final LetterSpacingTextView customerNumber;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final LetterSpacingTextView dotNumber;

  @NonNull
  public final ErrorTextInputLayout emailAddress;

  /**
   * Holds the nested binding built from the banner view, not the view itself, so the banner's
   * children are reached through that object's fields.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final ErrorTextInputLayout firstName;

  @NonNull
  public final ErrorTextInputLayout lastName;

  /**
   * lengthError, letterError and numberError each have a matching TextView ending in Icon, so
   * these six message views come in pairs.
   */
  @NonNull
  public final TextView lengthError;

  @NonNull
  public final TextView lengthErrorIcon;

  @NonNull
  public final TextView letterError;

  @NonNull
  public final TextView letterErrorIcon;

  @NonNull
  public final TextView numberError;

  @NonNull
  public final TextView numberErrorIcon;

  @NonNull
  public final ErrorTextInputLayout password;

  @NonNull
  public final ErrorTextInputLayout phoneNumber;

  @NonNull
  public final TextView register;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ErrorTextInputLayout userName;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null here. Arguments are
   * positional and follow the alphabetical field order. Seven share the type ErrorTextInputLayout
   * and seven are TextView, so swapping two of the same type still compiles but binds the wrong
   * views.
   */
  private FragmentRegistrationSteptwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevron, @NonNull ErrorTextInputLayout confirmPassword,
      @NonNull TextInputEditText country, @NonNull Spinner countrySpinner,
      @NonNull LetterSpacingTextView customerName, @NonNull LetterSpacingTextView customerNumber,
      @NonNull FrameLayout divider, @NonNull LetterSpacingTextView dotNumber,
      @NonNull ErrorTextInputLayout emailAddress, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull ErrorTextInputLayout firstName, @NonNull ErrorTextInputLayout lastName,
      @NonNull TextView lengthError, @NonNull TextView lengthErrorIcon,
      @NonNull TextView letterError, @NonNull TextView letterErrorIcon,
      @NonNull TextView numberError, @NonNull TextView numberErrorIcon,
      @NonNull ErrorTextInputLayout password, @NonNull ErrorTextInputLayout phoneNumber,
      @NonNull TextView register, @NonNull ScrollView scroll, @NonNull ErrorTextInputLayout userName) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.confirmPassword = confirmPassword;
    this.country = country;
    this.countrySpinner = countrySpinner;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.divider = divider;
    this.dotNumber = dotNumber;
    this.emailAddress = emailAddress;
    this.errorBanner = errorBanner;
    this.firstName = firstName;
    this.lastName = lastName;
    this.lengthError = lengthError;
    this.lengthErrorIcon = lengthErrorIcon;
    this.letterError = letterError;
    this.letterErrorIcon = letterErrorIcon;
    this.numberError = numberError;
    this.numberErrorIcon = numberErrorIcon;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.register = register;
    this.scroll = scroll;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the root of the inflated layout when
    // an inflate overload was used.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from a parent, and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type for
    // the root. Attaching is left to the step below, so this call returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_registration_steptwo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSteptwoBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id still in 'id'.
    int id;
    // Lookup order decides which id is reported: if chevron and userName are both absent, the
    // message names chevron, because its check runs first and breaks out before userName is
    // searched.
    missingId: {
      id = R.id.chevron;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is cast to the declared local type, so a view with the right id but another
      // class fails with ClassCastException instead of the missing-view message.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      ErrorTextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.country;
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotNumber;
      LetterSpacingTextView dotNumber = ViewBindings.findChildViewById(rootView, id);
      if (dotNumber == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      ErrorTextInputLayout emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The banner subtree is bound at once, so any exception from ViewErrorBannerBinding.bind
      // surfaces before the lookups for firstName through userName run.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.firstName;
      ErrorTextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      ErrorTextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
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

      id = R.id.password;
      ErrorTextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      ErrorTextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.userName;
      ErrorTextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another class passes all the
      // lookups above and then fails here with ClassCastException.
      return new FragmentRegistrationSteptwoBinding((RelativeLayout) rootView, chevron,
          confirmPassword, country, countrySpinner, customerName, customerNumber, divider, dotNumber,
          emailAddress, binding_errorBanner, firstName, lastName, lengthError, lengthErrorIcon,
          letterError, letterErrorIcon, numberError, numberErrorIcon, password, phoneNumber,
          register, scroll, userName);
    }
    // Turns the numeric id left in 'id' into its full resource name of the form
    // package:type/entry; for example, a missing chevron gives a name ending in :id/chevron.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so a caller that catches it can
    // see which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
