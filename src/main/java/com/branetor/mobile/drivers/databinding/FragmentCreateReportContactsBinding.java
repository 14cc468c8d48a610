/*
 * Binds the FrameLayout root of R.layout.fragment_create_report_contacts to eleven required child
 * views. Among them are two TextInputEditText fields, an ErrorTextInputLayout named phone, a
 * CheckBox and a ConstraintLayout. The inflate overloads inflate the layout and hand its root to
 * bind. bind searches for each child by ID in the order the fields are declared and throws
 * NullPointerException naming the first ID not found. It calls the private constructor only when
 * all eleven are present, so callers never get a partly filled binding.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import com.branetor.mobile.drivers.R;

/**
 * A view binding class for the layout file {@code fragment_create_report_contacts.xml}.
 */
public final class FragmentCreateReportContactsBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the given view cast to FrameLayout, not the result of a child
   * lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextView next;

  /**
   * Typed as ErrorTextInputLayout, so the element with this ID must be that class or a subclass.
   * Otherwise the assignment from the generic findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ErrorTextInputLayout phone;

  @NonNull
  public final CheckBox savePhoneCheckbox;

  @NonNull
  public final ConstraintLayout savePhoneLayout;

  @NonNull
  public final TextView savePhoneSubtitle;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView titleText;

  /**
   * Private; its only caller is bind, after all eleven views are known to be non-null.
   */
  private FragmentCreateReportContactsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText firstName, @NonNull FrameLayout focusRemover,
      @NonNull TextInputEditText lastName, @NonNull TextView next,
      @NonNull ErrorTextInputLayout phone, @NonNull CheckBox savePhoneCheckbox,
      @NonNull ConstraintLayout savePhoneLayout, @NonNull TextView savePhoneSubtitle,
      @NonNull FrameLayout space, @NonNull TextView textView12, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.focusRemover = focusRemover;
    this.lastName = lastName;
    this.next = next;
    this.phone = phone;
    this.savePhoneCheckbox = savePhoneCheckbox;
    this.savePhoneLayout = savePhoneLayout;
    this.savePhoneSubtitle = savePhoneSubtitle;
    this.space = space;
    this.textView12 = textView12;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateReportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the layout root; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_create_report_contacts, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReportContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: with phone missing, the lookups for firstName, focusRemover, lastName and next
    // succeed, the fifth breaks, and the message names the resource for R.id.phone.
    missingId: {
      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      ErrorTextInputLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.savePhoneCheckbox;
      CheckBox savePhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.savePhoneLayout;
      ConstraintLayout savePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneLayout == null) {
        break missingId;
      }

      id = R.id.savePhoneSubtitle;
      TextView savePhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after every
      // child has been found.
      return new FragmentCreateReportContactsBinding((FrameLayout) rootView, firstName,
          focusRemover, lastName, next, phone, savePhoneCheckbox, savePhoneLayout,
          savePhoneSubtitle, space, textView12, titleText);
    }
    // Converts the ID to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
