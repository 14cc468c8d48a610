/*
 * Wraps the item_simple_list layout, whose root is a single TextView. That same view serves as
 * both getRoot() and text1, and bind does no child lookups.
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

public final class ItemSimpleListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSimpleListBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListBinding bind(@NonNull View rootView) {
    // Explicit null check so a null argument fails with a NullPointerException naming rootView
    // rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, cast rather than searched. A non-TextView root throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSimpleListBinding((TextView) rootView, text1);
  }
}
