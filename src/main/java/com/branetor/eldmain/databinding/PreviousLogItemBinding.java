/*
 * Wraps the previous_log_item layout, a RelativeLayout holding an arrow ImageView and a date
 * TextView, and gives callers direct references to both. Either inflate overload builds the views
 * and passes the root to bind. bind finds each child by ID and returns an instance, or throws
 * naming the first ID it could not find.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class PreviousLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView dateTvPreviousLogsList;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private PreviousLogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull TextView dateTvPreviousLogsList) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dateTvPreviousLogsList = dateTvPreviousLogsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching waits
    // for the next step; attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.previous_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousLogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.date_tv_PreviousLogsList;
      TextView dateTvPreviousLogsList = ViewBindings.findChildViewById(rootView, id);
      if (dateTvPreviousLogsList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root throws ClassCastException here even when
      // both children were found.
      return new PreviousLogItemBinding((RelativeLayout) rootView, arrowImage,
          dateTvPreviousLogsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
