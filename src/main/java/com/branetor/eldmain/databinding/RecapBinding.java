/*
 * Gives typed access to the 14 views of the recap layout, whose root is a ConstraintLayout. The
 * views are text labels, plain View separators and backgrounds, and a RecyclerView. inflate
 * creates the view tree and passes the root to bind, which checks each ID in turn. bind constructs
 * the instance only when every ID is found, and otherwise throws with the first missing ID's
 * resource name.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class RecapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and public and filled once by the private constructor, so they stay non-null
   * for the life of the instance.
   */
  @NonNull
  public final TextView createDayWarning;

  /**
   * currectCycleBackground, listLabels and the three dividers are typed as plain View, so only
   * View methods are reachable on them without a cast.
   */
  @NonNull
  public final View currectCycleBackground;

  @NonNull
  public final TextView currentCycleTimeLabel;

  @NonNull
  public final TextView gainTime;

  @NonNull
  public final View listLabels;

  @NonNull
  public final TextView recapCurrentCycleTime;

  @NonNull
  public final TextView recapDateLabel;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter on it, so the list shows no
   * rows until a caller assigns one through this field.
   */
  @NonNull
  public final RecyclerView recapDayRecycler;

  @NonNull
  public final View recapDivider1;

  @NonNull
  public final View recapDivider3;

  @NonNull
  public final View recapDivider4;

  @NonNull
  public final TextView recapTimeAsterisk;

  @NonNull
  public final TextView recapTimeLabel;

  @NonNull
  public final TextView userCycle;

  /**
   * Parameter order mirrors the fields and the argument list in bind; since most parameters are
   * TextView or View, a mismatch would compile and bind the wrong view.
   */
  private RecapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createDayWarning,
      @NonNull View currectCycleBackground, @NonNull TextView currentCycleTimeLabel,
      @NonNull TextView gainTime, @NonNull View listLabels,
      @NonNull TextView recapCurrentCycleTime, @NonNull TextView recapDateLabel,
      @NonNull RecyclerView recapDayRecycler, @NonNull View recapDivider1,
      @NonNull View recapDivider3, @NonNull View recapDivider4,
      @NonNull TextView recapTimeAsterisk, @NonNull TextView recapTimeLabel,
      @NonNull TextView userCycle) {
    this.rootView = rootView;
    this.createDayWarning = createDayWarning;
    this.currectCycleBackground = currectCycleBackground;
    this.currentCycleTimeLabel = currentCycleTimeLabel;
    this.gainTime = gainTime;
    this.listLabels = listLabels;
    this.recapCurrentCycleTime = recapCurrentCycleTime;
    this.recapDateLabel = recapDateLabel;
    this.recapDayRecycler = recapDayRecycler;
    this.recapDivider1 = recapDivider1;
    this.recapDivider3 = recapDivider3;
    this.recapDivider4 = recapDivider4;
    this.recapTimeAsterisk = recapTimeAsterisk;
    this.recapTimeLabel = recapTimeLabel;
    this.userCycle = userCycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding by hand keeps the ConstraintLayout root, not the parent,
    // flowing into bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null in this order; if both gain_time and recap_date_label are
    // missing, the message names gain_time because it is checked first.
    missingId: {
      id = R.id.create_day_warning;
      TextView createDayWarning = ViewBindings.findChildViewById(rootView, id);
      if (createDayWarning == null) {
        break missingId;
      }

      id = R.id.currectCycleBackground;
      View currectCycleBackground = ViewBindings.findChildViewById(rootView, id);
      if (currectCycleBackground == null) {
        break missingId;
      }

      id = R.id.currentCycleTimeLabel;
      TextView currentCycleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentCycleTimeLabel == null) {
        break missingId;
      }

      id = R.id.gain_time;
      TextView gainTime = ViewBindings.findChildViewById(rootView, id);
      if (gainTime == null) {
        break missingId;
      }

      id = R.id.list_labels;
      View listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.recap_currentCycleTime;
      TextView recapCurrentCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (recapCurrentCycleTime == null) {
        break missingId;
      }

      id = R.id.recap_date_label;
      TextView recapDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (recapDateLabel == null) {
        break missingId;
      }

      // If the view with this ID is not a RecyclerView, the assignment throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.recapDayRecycler;
      RecyclerView recapDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recapDayRecycler == null) {
        break missingId;
      }

      // Only recap_divider_1, recap_divider_3 and recap_divider_4 are looked up, so each must
      // exist in the layout for bind to succeed.
      id = R.id.recap_divider_1;
      View recapDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (recapDivider1 == null) {
        break missingId;
      }

      id = R.id.recap_divider_3;
      View recapDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (recapDivider3 == null) {
        break missingId;
      }

      id = R.id.recap_divider_4;
      View recapDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (recapDivider4 == null) {
        break missingId;
      }

      id = R.id.recap_timeAsterisk;
      TextView recapTimeAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (recapTimeAsterisk == null) {
        break missingId;
      }

      id = R.id.recap_time_label;
      TextView recapTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recapTimeLabel == null) {
        break missingId;
      }

      id = R.id.user_cycle;
      TextView userCycle = ViewBindings.findChildViewById(rootView, id);
      if (userCycle == null) {
        break missingId;
      }

      // Reached only when all 14 views were found; the cast requires the layout root itself, and a
      // root of any other class throws ClassCastException here.
      return new RecapBinding((ConstraintLayout) rootView, createDayWarning, currectCycleBackground,
          currentCycleTimeLabel, gainTime, listLabels, recapCurrentCycleTime, recapDateLabel,
          recapDayRecycler, recapDivider1, recapDivider3, recapDivider4, recapTimeAsterisk,
          recapTimeLabel, userCycle);
    }
    // The numeric ID is converted to its package:type/entry name so the exception message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
