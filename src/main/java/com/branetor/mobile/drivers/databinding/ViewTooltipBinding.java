/*
 * Binds the view_tooltip layout, whose views are placed straight into a caller-supplied parent
 * instead of under a root of their own. inflate adds the layout's views to parent and then binds
 * parent itself. As a result, getRoot() returns that parent, and circle is found among its
 * children.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.CircleView;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circle;

  private ViewTooltipBinding(@NonNull View rootView, @NonNull CircleView circle) {
    this.rootView = rootView;
    this.circle = circle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails early, with the
    // parameter name, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent directly; this class offers no
    // detached variant.
    inflater.inflate(R.layout.view_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // rootView must contain a CircleView with this ID; otherwise its resource name is reported
      // in the exception below.
      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      return new ViewTooltipBinding(rootView, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
