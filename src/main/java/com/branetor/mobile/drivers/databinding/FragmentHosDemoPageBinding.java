/*
 * Binds the HOS demo page layout, a LinearLayout root holding a description text and an icon
 * image, to typed fields. inflate produces the layout and passes its root to bind, which checks
 * both children and throws, naming the first one that is absent.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class FragmentHosDemoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  private FragmentHosDemoPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosDemoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosDemoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_hos_demo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHosDemoPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The icon is found by the platform's android.R.id.icon rather than by an id from this app's
      // R class. The layout must give the image that framework id, and a failure message then
      // names an android package resource.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new FragmentHosDemoPageBinding((LinearLayout) rootView, description, icon);
    }
    // Turns the last id tried back into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
