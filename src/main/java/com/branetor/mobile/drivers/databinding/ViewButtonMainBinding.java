/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding root and header, icon and iconText are found beneath it. Unlike the
 * single-view bindings there is no detached inflate; bind looks up the three children in order and
 * fails on the first one absent.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class ViewButtonMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  private ViewButtonMainBinding(@NonNull View rootView, @NonNull TextView header,
      @NonNull ImageView icon, @NonNull TextView iconText) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a separate inflated view.
    inflater.inflate(R.layout.view_button_main, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewButtonMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier being looked up, so after a break it names the first missing
    // child; for example, if header is found but icon is not, the message names the icon id.
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      return new ViewButtonMainBinding(rootView, header, icon, iconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
