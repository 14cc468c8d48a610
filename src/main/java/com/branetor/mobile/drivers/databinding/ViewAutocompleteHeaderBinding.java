/*
 * Gives typed access to the autocomplete header, whose layout root is itself a TextView with no
 * named children; both inflate overloads funnel into bind, which only null-checks and casts.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

public final class ViewAutocompleteHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewAutocompleteHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: a non-null parent only supplies LayoutParams, and attaching is left to
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_autocomplete_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ViewAutocompleteHeaderBinding((TextView) rootView);
  }
}
