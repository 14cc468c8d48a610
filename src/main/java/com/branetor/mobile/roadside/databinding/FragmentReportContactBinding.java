/*
 * Binds fragment_report_contact from an inflater or an existing view and exposes its six views as
 * final fields: three OutlineBoxEditText inputs, a CheckBox and two TextViews. bind looks them up
 * in the order firstName, lastName, next, phone, savePhoneCheckbox, savePhoneSubtitle. It throws a
 * NullPointerException naming the first one absent, and the binding is built only when every
 * lookup has succeeded.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.roadside.R;

/**
 * Holds the views of fragment_report_contact that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentReportContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutlineBoxEditText firstName;

  @NonNull
  public final OutlineBoxEditText lastName;

  @NonNull
  public final TextView next;

  @NonNull
  public final OutlineBoxEditText phone;

  /**
   * A plain CheckBox; its checked state is read and set through the usual CompoundButton methods.
   */
  @NonNull
  public final CheckBox savePhoneCheckbox;

  @NonNull
  public final TextView savePhoneSubtitle;

  /**
   * Arguments follow the same alphabetical order as the fields, and bind passes them in this
   * order.
   */
  private FragmentReportContactBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineBoxEditText firstName, @NonNull OutlineBoxEditText lastName, @NonNull TextView next, @NonNull OutlineBoxEditText phone, @NonNull CheckBox savePhoneCheckbox, @NonNull TextView savePhoneSubtitle) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.next = next;
    this.phone = phone;
    this.savePhoneCheckbox = savePhoneCheckbox;
    this.savePhoneSubtitle = savePhoneSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_contact, parent, false);
    // Attaching happens after inflation; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportContactBinding bind(@NonNull View rootView) {
    int id;
    // break jumps to the end of this labeled block; the local String declared after it is a
    // separate name.
    missingId: {
      id = R.id.firstName;
      OutlineBoxEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      OutlineBoxEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Example: if phone is absent, firstName, lastName and next have already been found, id is
      // R.id.phone when the break runs, and the message ends in id/phone.
      id = R.id.phone;
      OutlineBoxEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.savePhoneCheckbox;
      CheckBox savePhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.savePhoneSubtitle;
      TextView savePhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneSubtitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentReportContactBinding((ConstraintLayout) rootView, firstName, lastName, next, phone, savePhoneCheckbox, savePhoneSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
