/*
 * Inflates select_company_layout and binds its ConstraintLayout root and six descendants into
 * final fields, with the root also stored as selectCompanyLayout. Both inflate paths end in bind,
 * which resolves each id once in alphabetical field order and stops at the first absent one. The
 * binding only holds references; it wires no clicks and sets no text.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class SelectCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView notNowButton;

  /**
   * A LinearLayout, not a button widget. The layout must keep this id on a LinearLayout, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout selectCompanyButton;

  @NonNull
  public final ConstraintLayout selectCompanyLayout;

  @NonNull
  public final TextView textView3;

  private SelectCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callLayout, @NonNull TextView callPhone, @NonNull View divider,
      @NonNull TextView notNowButton, @NonNull LinearLayout selectCompanyButton,
      @NonNull ConstraintLayout selectCompanyLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.callPhone = callPhone;
    this.divider = divider;
    this.notNowButton = notNowButton;
    this.selectCompanyButton = selectCompanyButton;
    this.selectCompanyLayout = selectCompanyLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped. Whoever adds the view
    // later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout params. The manual
    // addView that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.callLayout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.callPhone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.selectCompanyButton;
      LinearLayout selectCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCompanyButton == null) {
        break missingId;
      }

      // This field takes the root by cast instead of searching, because the child search only
      // covers views below rootView. A non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout selectCompanyLayout = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as selectCompanyLayout, so getRoot()
      // and selectCompanyLayout return the same object.
      return new SelectCompanyLayoutBinding((ConstraintLayout) rootView, callLayout, callPhone,
          divider, notNowButton, selectCompanyButton, selectCompanyLayout, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
