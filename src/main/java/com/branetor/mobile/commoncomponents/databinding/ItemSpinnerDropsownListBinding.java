/*
 * Wraps the item_spinner_dropsown_list layout, whose root is a lone TextView. That one view is
 * exposed both as getRoot() and as text1, with no child lookups.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;

public final class ItemSpinnerDropsownListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerDropsownListBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropsownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropsownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when non-null, supplies layout params only; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_spinner_dropsown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropsownListBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView when given null, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so text1 and getRoot() return the same object. A
    // non-TextView root throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerDropsownListBinding((TextView) rootView, text1);
  }
}
