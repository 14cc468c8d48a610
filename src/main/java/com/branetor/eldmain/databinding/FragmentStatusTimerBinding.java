/*
 * Wraps the fragment_status_timer layout, holding a ConstraintLayout root plus one ProgressBar and
 * two TextViews as final fields. Both inflate overloads end in bind, which looks up timer_label,
 * timer_progress_Bar and timer_value in that order. It then either builds the object through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentStatusTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final ProgressBar timerProgressBar;

  @NonNull
  public final TextView timerValue;

  private FragmentStatusTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timerLabel, @NonNull ProgressBar timerProgressBar,
      @NonNull TextView timerValue) {
    this.rootView = rootView;
    this.timerLabel = timerLabel;
    this.timerProgressBar = timerProgressBar;
    this.timerValue = timerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, only by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // If only timer_value is missing, the first two lookups succeed, id is left at timer_value and
    // that name ends up in the exception.
    missingId: {
      id = R.id.timer_label;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timer_progress_Bar;
      ProgressBar timerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timerProgressBar == null) {
        break missingId;
      }

      id = R.id.timer_value;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new FragmentStatusTimerBinding((ConstraintLayout) rootView, timerLabel,
          timerProgressBar, timerValue);
    }
    // The id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
