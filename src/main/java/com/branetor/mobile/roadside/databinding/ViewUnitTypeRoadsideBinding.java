/*
 * Binds R.layout.view_unit_type_roadside by inflating it straight into a caller-supplied parent,
 * which then serves as the binding's root. bind looks up the check image, the title and the unit
 * image under that root, and throws a NullPointerException naming the first one it cannot find.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ViewUnitTypeRoadsideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unitImageView;

  private ViewUnitTypeRoadsideBinding(@NonNull View rootView, @NonNull ImageView checkImageView,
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

  /**
   * The only inflate overload requires a parent because the layout is attached to it at once and
   * there is no standalone root to return.
   */
  @NonNull
  public static ViewUnitTypeRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and parent is then bound as the
    // root, so getRoot() returns the caller's ViewGroup; inflating twice into the same parent adds
    // a second set of views with the same IDs.
    inflater.inflate(R.layout.view_unit_type_roadside, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUnitTypeRoadsideBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if unitImageView is missing, the message names
    // R.id.unitImageView even though the first two lookups succeeded.
    int id;
    missingId: {
      id = R.id.checkImageView;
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

      return new ViewUnitTypeRoadsideBinding(rootView, checkImageView, title, unitImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
