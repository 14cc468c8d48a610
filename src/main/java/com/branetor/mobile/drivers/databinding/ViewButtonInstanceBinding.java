/*
 * Gives typed access to the instance button layout, whose root is the custom ButtonMain view with
 * no named children; inflate creates the view, and bind only null-checks it and casts it to
 * ButtonMain.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.ButtonMain;

public final class ViewButtonInstanceBinding implements ViewBinding {
  @NonNull
  private final ButtonMain rootView;

  private ViewButtonInstanceBinding(@NonNull ButtonMain rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonMain getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_instance, parent, false);
    if (attachToParent) {
      // The view is added only after a detached inflate, so a true attachToParent with a null
      // parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonInstanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewButtonInstanceBinding((ButtonMain) rootView);
  }
}
