/*
 * Wraps the cluster layout, whose root is a single TextView, in a binding object. inflate builds
 * the view and hands it to bind, which checks for null and exposes that same TextView both as the
 * root and as marker.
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

public final class LayoutClusterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView marker;

  private LayoutClusterBinding(@NonNull TextView rootView, @NonNull TextView marker) {
    this.rootView = rootView;
    this.marker = marker;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view; attaching happens in the next step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClusterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // marker and the root are the same object; the cast throws ClassCastException if the given
    // root is not a TextView.
    TextView marker = (TextView) rootView;

    return new LayoutClusterBinding((TextView) rootView, marker);
  }
}
