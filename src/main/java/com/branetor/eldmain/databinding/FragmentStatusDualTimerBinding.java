/*
 * Inflates or wraps the fragment_status_dual_timer layout and exposes six of its child views, two
 * ProgressBars and four TextViews, as final fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up every child id in a fixed order. bind then either builds
 * the object through the private constructor or throws, naming the first id it could not find.
 * Instances can only come from bind or inflate, and their fields are set once and never
 * reassigned.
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

public final class FragmentStatusDualTimerBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar insetTimerProgress;

  @NonNull
  public final TextView timerInsetLabel;

  @NonNull
  public final TextView timerInsetValue;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final ProgressBar timerProgressBar;

  @NonNull
  public final TextView timerValue;

  private FragmentStatusDualTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar insetTimerProgress, @NonNull TextView timerInsetLabel,
      @NonNull TextView timerInsetValue, @NonNull TextView timerLabel,
      @NonNull ProgressBar timerProgressBar, @NonNull TextView timerValue) {
    this.rootView = rootView;
    this.insetTimerProgress = insetTimerProgress;
    this.timerInsetLabel = timerInsetLabel;
    this.timerInsetValue = timerInsetValue;
    this.timerLabel = timerLabel;
    this.timerProgressBar = timerProgressBar;
    this.timerValue = timerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds the root without layout params from any container.
   */
  @NonNull
  public static FragmentStatusDualTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusDualTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_status_dual_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusDualTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so if timer_inset_label and timer_value are both absent, id still
    // holds timer_inset_label when the block is left and only that one is named.
    missingId: {
      id = R.id.inset_timer_Progress;
      ProgressBar insetTimerProgress = ViewBindings.findChildViewById(rootView, id);
      if (insetTimerProgress == null) {
        break missingId;
      }

      id = R.id.timer_inset_label;
      TextView timerInsetLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerInsetLabel == null) {
        break missingId;
      }

      id = R.id.timer_inset_value;
      TextView timerInsetValue = ViewBindings.findChildViewById(rootView, id);
      if (timerInsetValue == null) {
        break missingId;
      }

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

      // The passed root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new FragmentStatusDualTimerBinding((ConstraintLayout) rootView, insetTimerProgress,
          timerInsetLabel, timerInsetValue, timerLabel, timerProgressBar, timerValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
