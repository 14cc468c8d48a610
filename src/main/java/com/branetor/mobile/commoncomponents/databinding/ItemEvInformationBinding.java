/*
 * Wraps the item_ev_information layout, whose root is a single AppCompatTextView, so callers get
 * that view under a typed field. bind needs no child lookups: it casts the root and stores it both
 * as the root and as evDesc.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;

public final class ItemEvInformationBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView evDesc;

  private ItemEvInformationBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView evDesc) {
    this.rootView = rootView;
    this.evDesc = evDesc;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvInformationBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name; a root that is not an AppCompatTextView
    // instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // evDesc and the root are one and the same view.
    AppCompatTextView evDesc = (AppCompatTextView) rootView;

    return new ItemEvInformationBinding((AppCompatTextView) rootView, evDesc);
  }
}
