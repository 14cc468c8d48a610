/*
 * Gives typed access to the check image and title text that the view_checkable_box layout places
 * into a parent supplied by the caller. inflate adds that content straight into parent and then
 * binds parent itself, so getRoot returns the caller's container. bind resolves both children by
 * id or throws, naming the first one missing.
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

public final class ViewCheckableBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView title;

  private ViewCheckableBoxBinding(@NonNull View rootView, @NonNull ImageView checkImageView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind is given parent
    // rather than a returned view.
    inflater.inflate(R.layout.view_checkable_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckableBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // check_image_view is looked up before title, and id holds whichever lookup failed.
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

      // No cast is needed, since the root is held as a plain View.
      return new ViewCheckableBoxBinding(rootView, checkImageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
