/*
 * Binds the no-shareable-logs dialog layout, a ConstraintLayout root with one ImageView and one
 * TextView, to typed fields. The inflate overloads hand the inflated root to bind. bind looks up
 * imageView2 and then noShareableLogs, and throws if either is absent.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class DialogNoShareableLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView noShareableLogs;

  private DialogNoShareableLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView noShareableLogs) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.noShareableLogs = noShareableLogs;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoShareableLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoShareableLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_no_shareable_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoShareableLogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView2 is checked first, so when both children are absent the exception names
      // imageView2.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.noShareableLogs;
      TextView noShareableLogs = ViewBindings.findChildViewById(rootView, id);
      if (noShareableLogs == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new DialogNoShareableLogsBinding((ConstraintLayout) rootView, imageView2,
          noShareableLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
