/*
 * Binds the textview_countryselector_header layout, whose root is a single TextView. The binding
 * only holds that root and has no other view fields, so callers set its text through getRoot().
 */
package com.branetor.mobile.fuelreceipts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.fuelreceipts.R;

public final class TextviewCountryselectorHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewCountryselectorHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewCountryselectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewCountryselectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() receives the TextView root rather than the parent;
    // attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.textview_countryselector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewCountryselectorHeaderBinding bind(@NonNull View rootView) {
    // A null view is rejected with a message naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new TextviewCountryselectorHeaderBinding((TextView) rootView);
  }
}
