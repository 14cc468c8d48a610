/*
 * Holds typed references to the views of the fragment_new_receipt layout so a fragment can reach
 * each receipt form widget directly. The static inflate and bind methods are the entry points. The
 * overloads without a component fetch DataBindingUtil's default component and pass it on to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding and return its result typed as
 * this class. Every field is public final and assigned once in the constructor, so each keeps
 * pointing at the same view object for the binding's whole life.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.TextInputAutoComplete;

/**
 * Abstract because ViewDataBinding leaves executeBindings, invalidateAll, hasPendingBindings,
 * setVariable and onFieldChange to a subclass. The factories below therefore always hand back an
 * instance of a concrete subclass, seen through this type.
 */
public abstract class FragmentNewReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addPhoto;

  @NonNull
  public final ImageButton addPhotoFromGallery;

  @NonNull
  public final TextView addReceipt;

  @NonNull
  public final LetterSpacingTextView customerName;

  @NonNull
  public final LetterSpacingTextView customerNumber;

  /**
   * Each entry field in this class comes as a TextInputLayout ending in Parent, the input inside
   * it, and a separate LetterSpacingTextView ending in Error. For example, dateParent, dateField
   * and dateFieldError form one such set, and unitParent, unitNumber and unitNumberError form
   * another.
   */
  @NonNull
  public final TextInputEditText dateField;

  @NonNull
  public final LetterSpacingTextView dateFieldError;

  @NonNull
  public final Button dateFieldLayout;

  @NonNull
  public final TextInputLayout dateParent;

  @NonNull
  public final TextInputEditText editTextFuel;

  @NonNull
  public final LetterSpacingTextView editTextFuelError;

  @NonNull
  public final TextInputEditText editTextState;

  @NonNull
  public final LetterSpacingTextView editTextStateError;

  /**
   * This is a nested binding for another layout, not a View, so its own widgets are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout firstStepFields;

  @NonNull
  public final LetterSpacingTextView firstStepLabel;

  @NonNull
  public final View focusRemover;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final TextInputLayout fuelParent;

  @NonNull
  public final Button fuelTypeSpinner;

  @NonNull
  public final TextInputEditText gallons;

  @NonNull
  public final LetterSpacingTextView gallonsError;

  @NonNull
  public final TextInputLayout gallonsParent;

  @NonNull
  public final LetterSpacingTextView photoError;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ImageButton photoRemove;

  @NonNull
  public final TextInputEditText pricePerUnit;

  @NonNull
  public final LetterSpacingTextView pricePerUnitError;

  @NonNull
  public final TextInputLayout pricePerUnitParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout secondStepFields;

  @NonNull
  public final LetterSpacingTextView secondStepLabel;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextInputLayout stateParent;

  @NonNull
  public final Button stateSpinner;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final LinearLayout telematic;

  @NonNull
  public final TextView telematicBody;

  @NonNull
  public final LinearLayout telematicHeader;

  @NonNull
  public final ImageView telematicHeaderIcon;

  @NonNull
  public final TextView telematicHeaderText;

  @NonNull
  public final TextInputLayout totalParent;

  @NonNull
  public final TextInputEditText totalPrice;

  @NonNull
  public final LetterSpacingTextView totalPriceError;

  /**
   * Unlike the other inputs, this uses the app's own TextInputAutoComplete type instead of
   * TextInputEditText, so code that treats all inputs alike must allow for it.
   */
  @NonNull
  public final TextInputAutoComplete unitNumber;

  @NonNull
  public final LetterSpacingTextView unitNumberError;

  @NonNull
  public final TextInputLayout unitParent;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass views in exactly
   * this order. Many share a type, such as the LetterSpacingTextView error labels, so swapping two
   * of them still compiles but wires the wrong view to a field.
   */
  protected FragmentNewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addPhoto, ImageButton addPhotoFromGallery, TextView addReceipt,
      LetterSpacingTextView customerName, LetterSpacingTextView customerNumber,
      TextInputEditText dateField, LetterSpacingTextView dateFieldError, Button dateFieldLayout,
      TextInputLayout dateParent, TextInputEditText editTextFuel,
      LetterSpacingTextView editTextFuelError, TextInputEditText editTextState,
      LetterSpacingTextView editTextStateError, ViewErrorBannerBinding errorBanner,
      LinearLayout firstStepFields, LetterSpacingTextView firstStepLabel, View focusRemover,
      ScrollView form, TextInputLayout fuelParent, Button fuelTypeSpinner,
      TextInputEditText gallons, LetterSpacingTextView gallonsError, TextInputLayout gallonsParent,
      LetterSpacingTextView photoError, ImageView photoImageView, RelativeLayout photoLayout,
      ImageButton photoRemove, TextInputEditText pricePerUnit,
      LetterSpacingTextView pricePerUnitError, TextInputLayout pricePerUnitParent,
      ProgressBar progressBar, LinearLayout secondStepFields,
      LetterSpacingTextView secondStepLabel, FrameLayout space, TextInputLayout stateParent,
      Button stateSpinner, FrameLayout stickyButton, LinearLayout telematic, TextView telematicBody,
      LinearLayout telematicHeader, ImageView telematicHeaderIcon, TextView telematicHeaderText,
      TextInputLayout totalParent, TextInputEditText totalPrice,
      LetterSpacingTextView totalPriceError, TextInputAutoComplete unitNumber,
      LetterSpacingTextView unitNumberError, TextInputLayout unitParent) {
    // Java requires the super call first. It gives ViewDataBinding the component, the root view
    // and the count of observed local fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.addPhotoFromGallery = addPhotoFromGallery;
    this.addReceipt = addReceipt;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.dateField = dateField;
    this.dateFieldError = dateFieldError;
    this.dateFieldLayout = dateFieldLayout;
    this.dateParent = dateParent;
    this.editTextFuel = editTextFuel;
    this.editTextFuelError = editTextFuelError;
    this.editTextState = editTextState;
    this.editTextStateError = editTextStateError;
    this.errorBanner = errorBanner;
    this.firstStepFields = firstStepFields;
    this.firstStepLabel = firstStepLabel;
    this.focusRemover = focusRemover;
    this.form = form;
    this.fuelParent = fuelParent;
    this.fuelTypeSpinner = fuelTypeSpinner;
    this.gallons = gallons;
    this.gallonsError = gallonsError;
    this.gallonsParent = gallonsParent;
    this.photoError = photoError;
    this.photoImageView = photoImageView;
    this.photoLayout = photoLayout;
    this.photoRemove = photoRemove;
    this.pricePerUnit = pricePerUnit;
    this.pricePerUnitError = pricePerUnitError;
    this.pricePerUnitParent = pricePerUnitParent;
    this.progressBar = progressBar;
    this.secondStepFields = secondStepFields;
    this.secondStepLabel = secondStepLabel;
    this.space = space;
    this.stateParent = stateParent;
    this.stateSpinner = stateSpinner;
    this.stickyButton = stickyButton;
    this.telematic = telematic;
    this.telematicBody = telematicBody;
    this.telematicHeader = telematicHeader;
    this.telematicHeaderIcon = telematicHeaderIcon;
    this.telematicHeaderText = telematicHeaderText;
    this.totalParent = totalParent;
    this.totalPrice = totalPrice;
    this.totalPriceError = totalPriceError;
    this.unitNumber = unitNumber;
    this.unitNumberError = unitNumberError;
    this.unitParent = unitParent;
  }

  @NonNull
  public static FragmentNewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps LayoutInflater's meaning: when attachToRoot is true the
    // inflated tree is added to root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this binding to fragment_new_receipt; inflateInternal does the
    // inflation and returns the typed binding.
    return ViewDataBinding.<FragmentNewReceiptBinding>inflateInternal(inflater, R.layout.fragment_new_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout parameters are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<FragmentNewReceiptBinding>inflateInternal(inflater, R.layout.fragment_new_receipt, null, false, component);
  }

  public static FragmentNewReceiptBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_new_receipt tree, since the
    // static ViewDataBinding.bind below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a ViewDataBinding.
    return (FragmentNewReceiptBinding)bind(component, view, R.layout.fragment_new_receipt);
  }
}
