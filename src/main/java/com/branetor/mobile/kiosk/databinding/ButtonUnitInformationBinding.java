/*
 * Binds a small layout made of a card, an image and a title to typed fields. inflate adds the
 * layout's content straight into a caller-supplied parent and then binds that parent, so the
 * parent itself becomes the root. bind can also be called on an existing view that already holds
 * the three children.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.kiosk.R;

public final class ButtonUnitInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ButtonUnitInformationBinding(@NonNull View rootView, @NonNull ConstraintLayout card,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent that was passed to inflate, or whatever view was given to bind, not a
    // view inflated from the layout itself.
    return rootView;
  }

  @NonNull
  public static ButtonUnitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front with a message naming "parent", because the layout is added into
    // parent and parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument overload attaches the inflated views to it and
    // returns the parent, so the result is not kept and bind then searches parent for the
    // children.
    inflater.inflate(R.layout.button_unit_information, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonUnitInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the child that was not found, and reaching
    // the return means all three exist. For example, if card is found but img is not, id is
    // R.id.img and the message ends with that id's resource name, of the form package:id/img.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ButtonUnitInformationBinding(rootView, card, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
