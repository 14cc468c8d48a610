/*
 * Binds view_roadside_empty, a LinearLayout root with one required TextView, textView3. bind finds
 * the child by ID first and casts the root only afterwards. A missing child is therefore reported
 * by resource name, while a wrong root type throws ClassCastException.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class ViewRoadsideEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView3;

  private ViewRoadsideEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadsideEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadsideEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, and parent, if given, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.view_roadside_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadsideEmptyBinding bind(@NonNull View rootView) {
    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
    // Null here means no view with this ID sits below the root. getResourceName turns the integer
    // into its package:id/name form for the message.
    if (textView3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRoadsideEmptyBinding((LinearLayout) rootView, textView3);
  }
}
