/*
 * Binds the item_customers layout, whose views are inflated straight into a caller-supplied
 * parent, to three LetterSpacingTextView fields. inflate adds the layout's content to parent and
 * then binds parent itself. The lookups of customerName, customerNumber and dotNumber therefore
 * search the whole parent, and bind throws with the name of the first id not found.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ItemCustomersBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which after inflate is the parent itself, so getRoot
   * returns the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LetterSpacingTextView customerName;

  @NonNull
  public final LetterSpacingTextView customerNumber;

  @NonNull
  public final LetterSpacingTextView dotNumber;

  private ItemCustomersBinding(@NonNull View rootView,
      @NonNull LetterSpacingTextView customerName,
      @NonNull LetterSpacingTextView customerNumber,
      @NonNull LetterSpacingTextView dotNumber) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.dotNumber = dotNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it; a null parent is rejected
    // here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated content to parent, so each
    // call adds another copy of the views to parent.
    inflater.inflate(R.layout.item_customers, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCustomersBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.dotNumber;
      LetterSpacingTextView dotNumber = ViewBindings.findChildViewById(rootView, id);
      if (dotNumber == null) {
        break missingId;
      }

      // No cast is applied, so any view type can serve as the root here.
      return new ItemCustomersBinding(rootView, customerName, customerNumber, dotNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
