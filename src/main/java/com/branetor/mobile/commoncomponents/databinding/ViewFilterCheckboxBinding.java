/*
 * Binds an ImageView and a TextView that R.layout.view_filter_checkbox adds into a caller's
 * container, and uses that container as the root. inflate attaches the layout's views to parent
 * and then binds parent itself, so getRoot returns the container. bind fails with the resource
 * name of the first child it cannot find.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class ViewFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  private ViewFilterCheckboxBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why parent must be non-null and is
    // what bind searches.
    inflater.inflate(R.layout.view_filter_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports it. For example, a found imageView with no
    // text child yields a message naming R.id.text.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewFilterCheckboxBinding(rootView, imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
