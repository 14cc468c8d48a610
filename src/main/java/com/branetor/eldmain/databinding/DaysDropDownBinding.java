/*
 * Binds the days drop-down layout, a RelativeLayout root with two TextViews and a RecyclerView, to
 * typed fields. Either inflate overload ends in bind, which looks up three children by id and
 * reuses the root as listContainerLayout. bind throws an exception naming the first missing child,
 * and no instance is built in that case.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class DaysDropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createLogTextView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout listContainerLayout;

  /**
   * Found by id only. bind attaches no adapter or layout manager, so the caller must set those
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView logDaysRecyclerView;

  @NonNull
  public final TextView viewAllLogsTextView;

  private DaysDropDownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createLogTextView, @NonNull RelativeLayout listContainerLayout,
      @NonNull RecyclerView logDaysRecyclerView, @NonNull TextView viewAllLogsTextView) {
    this.rootView = rootView;
    this.createLogTextView = createLogTextView;
    this.listContainerLayout = listContainerLayout;
    this.logDaysRecyclerView = logDaysRecyclerView;
    this.viewAllLogsTextView = viewAllLogsTextView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.days_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createLogTextView;
      TextView createLogTextView = ViewBindings.findChildViewById(rootView, id);
      if (createLogTextView == null) {
        break missingId;
      }

      // Cast, not looked up, between the first and second lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException before logDaysRecyclerView is even
      // checked.
      RelativeLayout listContainerLayout = (RelativeLayout) rootView;

      id = R.id.logDaysRecyclerView;
      RecyclerView logDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAllLogsTextView;
      TextView viewAllLogsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLogsTextView == null) {
        break missingId;
      }

      return new DaysDropDownBinding((RelativeLayout) rootView, createLogTextView,
          listContainerLayout, logDaysRecyclerView, viewAllLogsTextView);
    }
    // Converts the failing int id to its resource name for the message. For example, with
    // createLogTextView present and logDaysRecyclerView absent, the message ends in the
    // logDaysRecyclerView id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
