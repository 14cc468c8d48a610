/*
 * Binds the hos_timers_pager_item layout to an object with a field for each of its eleven required
 * descendants plus the root. inflate creates the tree and passes it to bind, which finds each view
 * by id in a fixed order, stops at the first one missing with a NullPointerException naming its
 * resource, and otherwise constructs the binding. The root is reachable through both getRoot() and
 * timerPreviewPagerLayout, which refer to the same ConstraintLayout.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class HosTimersPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final TextView breakHoursTextView;

  @NonNull
  public final TextView breakOrOnDutyLabel;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is found by id like the TextViews and
   * must exist in the layout even though it draws nothing.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView cycleLabel;

  @NonNull
  public final TextView cycleTextView;

  @NonNull
  public final TextView driveHoursTextView;

  @NonNull
  public final TextView driveLabel;

  @NonNull
  public final TextView shiftHoursTextView;

  @NonNull
  public final TextView shiftLabel;

  @NonNull
  public final TextView timerPreviewLabel;

  @NonNull
  public final ConstraintLayout timerPreviewPagerLayout;

  /**
   * Private; bind is the only caller and passes non-null views, with timerPreviewPagerLayout being
   * the same object as rootView.
   */
  private HosTimersPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull TextView breakHoursTextView, @NonNull TextView breakOrOnDutyLabel,
      @NonNull Guideline centerGuideLine, @NonNull TextView cycleLabel,
      @NonNull TextView cycleTextView, @NonNull TextView driveHoursTextView,
      @NonNull TextView driveLabel, @NonNull TextView shiftHoursTextView,
      @NonNull TextView shiftLabel, @NonNull TextView timerPreviewLabel,
      @NonNull ConstraintLayout timerPreviewPagerLayout) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.breakHoursTextView = breakHoursTextView;
    this.breakOrOnDutyLabel = breakOrOnDutyLabel;
    this.centerGuideLine = centerGuideLine;
    this.cycleLabel = cycleLabel;
    this.cycleTextView = cycleTextView;
    this.driveHoursTextView = driveHoursTextView;
    this.driveLabel = driveLabel;
    this.shiftHoursTextView = shiftHoursTextView;
    this.shiftLabel = shiftLabel;
    this.timerPreviewLabel = timerPreviewLabel;
    this.timerPreviewPagerLayout = timerPreviewPagerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HosTimersPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HosTimersPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only shapes layout params; attaching is done by the
    // explicit addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hos_timers_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HosTimersPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run top to bottom; each sets id before searching, so a break leaves id on the
    // view that was not found. For example, if cycleLabel is missing, borderView through
    // centerGuideLine have been found, id is R.id.cycleLabel, and the exception reports that
    // resource even if later views are missing too.
    missingId: {
      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.breakHoursTextView;
      TextView breakHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakHoursTextView == null) {
        break missingId;
      }

      id = R.id.breakOrOnDutyLabel;
      TextView breakOrOnDutyLabel = ViewBindings.findChildViewById(rootView, id);
      if (breakOrOnDutyLabel == null) {
        break missingId;
      }

      id = R.id.centerGuideLine;
      // findChildViewById returns whatever type the caller assigns to, so a view of another class
      // under centerGuideLine causes a ClassCastException rather than the missing-view message.
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.cycleLabel;
      TextView cycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cycleLabel == null) {
        break missingId;
      }

      id = R.id.cycleTextView;
      TextView cycleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cycleTextView == null) {
        break missingId;
      }

      id = R.id.driveHoursTextView;
      TextView driveHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (driveHoursTextView == null) {
        break missingId;
      }

      id = R.id.driveLabel;
      TextView driveLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveLabel == null) {
        break missingId;
      }

      id = R.id.shiftHoursTextView;
      TextView shiftHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftHoursTextView == null) {
        break missingId;
      }

      id = R.id.shiftLabel;
      TextView shiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftLabel == null) {
        break missingId;
      }

      id = R.id.timerPreviewLabel;
      TextView timerPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerPreviewLabel == null) {
        break missingId;
      }

      // The root is taken as-is rather than searched for, since the child lookup only walks
      // rootView's descendants; the unchecked cast fails with ClassCastException if the root is
      // another class.
      ConstraintLayout timerPreviewPagerLayout = (ConstraintLayout) rootView;

      return new HosTimersPagerItemBinding((ConstraintLayout) rootView, borderView,
          breakHoursTextView, breakOrOnDutyLabel, centerGuideLine, cycleLabel, cycleTextView,
          driveHoursTextView, driveLabel, shiftHoursTextView, shiftLabel, timerPreviewLabel,
          timerPreviewPagerLayout);
    }
    // Only reached by a break; the full resource name makes the message identify the layout id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
