/*
 * Inflates or wraps view_main_button_roadside, whose root is a RoadsideMainButtonView. bind
 * exposes that root twice, through getRoot and through roadsideButton, so both refer to the same
 * object. A root of another type throws ClassCastException in bind.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.RoadsideMainButtonView;

public final class ViewMainButtonRoadsideBinding implements ViewBinding {
  @NonNull
  private final RoadsideMainButtonView rootView;

  /**
   * Same instance as rootView, set from the cast in bind rather than found by ID among children.
   */
  @NonNull
  public final RoadsideMainButtonView roadsideButton;

  private ViewMainButtonRoadsideBinding(@NonNull RoadsideMainButtonView rootView,
      @NonNull RoadsideMainButtonView roadsideButton) {
    this.rootView = rootView;
    this.roadsideButton = roadsideButton;
  }

  @Override
  @NonNull
  public RoadsideMainButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainButtonRoadsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainButtonRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, if asked, is done
    // by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_main_button_roadside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainButtonRoadsideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoadsideMainButtonView roadsideButton = (RoadsideMainButtonView) rootView;

    return new ViewMainButtonRoadsideBinding((RoadsideMainButtonView) rootView, roadsideButton);
  }
}
