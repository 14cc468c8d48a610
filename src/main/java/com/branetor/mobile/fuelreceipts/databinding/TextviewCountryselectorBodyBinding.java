/*
 * Binds the textview_countryselector_body layout, whose root is itself a TextView. The same view
 * therefore serves as both getRoot() and the text1 field, and bind() does no child lookups and so
 * cannot report a missing child.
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

public final class TextviewCountryselectorBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TextviewCountryselectorBodyBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewCountryselectorBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewCountryselectorBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the TextView root; when
    // attachToParent is true, it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.textview_countryselector_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewCountryselectorBodyBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a NullPointerException that names
    // rootView, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; on success, text1 and the
    // root are the same object.
    TextView textView = (TextView) rootView;

    return new TextviewCountryselectorBodyBinding((TextView) rootView, textView);
  }
}
