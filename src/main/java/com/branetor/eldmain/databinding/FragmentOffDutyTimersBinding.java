/*
 * Binds the off-duty timers layout, giving typed access to four quadrant timer views and one arrow
 * image inside a ConstraintLayout root. Callers either go through inflate, which inflates the
 * layout and passes the root to bind, or call bind on an existing root. bind resolves all five
 * children once and throws if any is absent. The two top quadrants are typed as DualTimer and the
 * two bottom ones as StatusTimer, so the layout must declare those classes under the matching ids.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.timers.DualTimer;
import com.branetor.eldmain.ui.timers.StatusTimer;

public final class FragmentOffDutyTimersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusTimer leftBottomQuadrantTimer;

  @NonNull
  public final ImageView leftTimerArrow;

  @NonNull
  public final DualTimer leftTopQuadrantTimer;

  @NonNull
  public final StatusTimer rightBottomQuadrantTimer;

  @NonNull
  public final DualTimer rightTopQuadrantTimer;

  private FragmentOffDutyTimersBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusTimer leftBottomQuadrantTimer, @NonNull ImageView leftTimerArrow,
      @NonNull DualTimer leftTopQuadrantTimer, @NonNull StatusTimer rightBottomQuadrantTimer,
      @NonNull DualTimer rightTopQuadrantTimer) {
    this.rootView = rootView;
    this.leftBottomQuadrantTimer = leftBottomQuadrantTimer;
    this.leftTimerArrow = leftTimerArrow;
    this.leftTopQuadrantTimer = leftTopQuadrantTimer;
    this.rightBottomQuadrantTimer = rightBottomQuadrantTimer;
    this.rightTopQuadrantTimer = rightTopQuadrantTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffDutyTimersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffDutyTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_off_duty_timers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffDutyTimersBinding bind(@NonNull View rootView) {
    int id;
    // When a child is absent, the block exits with id set to that child. For example, if only
    // rightBottomQuadrantTimer is missing, the first three lookups succeed, id is left at
    // rightBottomQuadrantTimer, and rightTopQuadrantTimer is never searched.
    missingId: {
      id = R.id.leftBottomQuadrantTimer;
      // findChildViewById is generic, so its result is cast to the local type here. A view with
      // the right id but an unrelated class throws ClassCastException instead of taking the
      // missing-id path.
      StatusTimer leftBottomQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuadrantTimer == null) {
        break missingId;
      }

      id = R.id.leftTimerArrow;
      ImageView leftTimerArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftTimerArrow == null) {
        break missingId;
      }

      id = R.id.leftTopQuadrantTimer;
      DualTimer leftTopQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuadrantTimer == null) {
        break missingId;
      }

      id = R.id.rightBottomQuadrantTimer;
      StatusTimer rightBottomQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuadrantTimer == null) {
        break missingId;
      }

      id = R.id.rightTopQuadrantTimer;
      DualTimer rightTopQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuadrantTimer == null) {
        break missingId;
      }

      return new FragmentOffDutyTimersBinding((ConstraintLayout) rootView, leftBottomQuadrantTimer,
          leftTimerArrow, leftTopQuadrantTimer, rightBottomQuadrantTimer, rightTopQuadrantTimer);
    }
    // getResourceName gives the package, type and entry name, so the message shows a readable id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
