/*
 * Gives typed access to the check image, title text and unit image that the view_unit_type layout
 * places into a parent supplied by the caller. inflate adds that content directly into parent and
 * binds parent itself, so getRoot returns the caller's container rather than a view of this
 * layout. bind finds the three children by id or throws, naming the first one missing.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.kiosk.R;

public final class ViewUnitTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unitImageView;

  private ViewUnitTypeBinding(@NonNull View rootView, @NonNull ImageView checkImageView,
      @NonNull TextView title, @NonNull ImageView unitImageView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.title = title;
    this.unitImageView = unitImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent, so repeating
    // the call on one parent adds a second set of children.
    inflater.inflate(R.layout.view_unit_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUnitTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is check_image_view, title, unitImageView. id is updated before each lookup, so a
    // break reports the first absent view.
    missingId: {
      id = R.id.check_image_view;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unitImageView;
      ImageView unitImageView = ViewBindings.findChildViewById(rootView, id);
      if (unitImageView == null) {
        break missingId;
      }

      return new ViewUnitTypeBinding(rootView, checkImageView, title, unitImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
