/*
 * Binds the call-log item layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up each required child by id, then either constructs the binding or throws
 * with the name of the first id it could not find. A binding holds references captured once in
 * bind, so views added or replaced later are not reflected in its fields.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ViewCallogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private so every instance comes from bind, which has already checked that all six references
   * are non-null.
   */
  private ViewCallogItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull ImageView imageView, @NonNull View lineDown, @NonNull View lineUp,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself; a given parent
    // only supplies layout params. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_callog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallogItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and reaches the
    // throw. Lookups run in field order, so if time and title were both absent, time would be the
    // one reported.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here, even after all child lookups succeeded.
      return new ViewCallogItemBinding((ConstraintLayout) rootView, guideline4, imageView, lineDown,
          lineUp, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
