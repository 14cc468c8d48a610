/*
 * Binds a layout whose whole content is a single TextView. That view is exposed both as the root
 * and as iconView. inflate creates it from the layout resource and passes it to bind. bind checks
 * for null and casts, and does no child lookups.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.eldmain.R;

public final class PanelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iconView;

  private PanelItemBinding(@NonNull TextView rootView, @NonNull TextView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelItemBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id block used for layouts with children, since bind
    // searches for nothing; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same object, so changes made through iconView also change the root;
    // a root that is not a TextView throws ClassCastException.
    TextView iconView = (TextView) rootView;

    return new PanelItemBinding((TextView) rootView, iconView);
  }
}
