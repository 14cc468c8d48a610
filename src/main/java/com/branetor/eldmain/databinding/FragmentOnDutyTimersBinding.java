/*
 * Binds the on-duty timers layout, giving typed access to four quadrant timers and one arrow image
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and then call bind, and
 * bind can also be used on a root inflated elsewhere. bind searches the five children once in a
 * fixed order and throws naming the first one it cannot find. Three quadrants are typed as
 * StatusTimer and the top-right one as ComplianceTimer, so the layout must declare those classes
 * under the matching ids.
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
import com.branetor.eldmain.ui.timers.ComplianceTimer;
import com.branetor.eldmain.ui.timers.StatusTimer;

public final class FragmentOnDutyTimersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusTimer leftBottomQuadrantTimer;

  @NonNull
  public final StatusTimer leftTopQuadrantTimer;

  @NonNull
  public final StatusTimer rightBottomQuadrantTimer;

  @NonNull
  public final ImageView rightTimerArrow;

  @NonNull
  public final ComplianceTimer rightTopQuadrantTimer;

  private FragmentOnDutyTimersBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusTimer leftBottomQuadrantTimer, @NonNull StatusTimer leftTopQuadrantTimer,
      @NonNull StatusTimer rightBottomQuadrantTimer, @NonNull ImageView rightTimerArrow,
      @NonNull ComplianceTimer rightTopQuadrantTimer) {
    this.rootView = rootView;
    this.leftBottomQuadrantTimer = leftBottomQuadrantTimer;
    this.leftTopQuadrantTimer = leftTopQuadrantTimer;
    this.rightBottomQuadrantTimer = rightBottomQuadrantTimer;
    this.rightTimerArrow = rightTimerArrow;
    this.rightTopQuadrantTimer = rightTopQuadrantTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDutyTimersBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDutyTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation and only when asked. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_on_duty_timers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDutyTimersBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are missing. For example,
    // if both rightTimerArrow and rightTopQuadrantTimer are absent, the arrow is named because its
    // check runs first.
    missingId: {
      id = R.id.leftBottomQuadrantTimer;
      StatusTimer leftBottomQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuadrantTimer == null) {
        break missingId;
      }

      id = R.id.leftTopQuadrantTimer;
      StatusTimer leftTopQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuadrantTimer == null) {
        break missingId;
      }

      id = R.id.rightBottomQuadrantTimer;
      StatusTimer rightBottomQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuadrantTimer == null) {
        break missingId;
      }

      id = R.id.rightTimerArrow;
      ImageView rightTimerArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightTimerArrow == null) {
        break missingId;
      }

      id = R.id.rightTopQuadrantTimer;
      // The generic lookup is cast to ComplianceTimer here, so a different view class under this
      // id fails with ClassCastException rather than through the missing-id path.
      ComplianceTimer rightTopQuadrantTimer = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuadrantTimer == null) {
        break missingId;
      }

      // A root whose top element is not a ConstraintLayout fails at this cast, after all children
      // were found.
      return new FragmentOnDutyTimersBinding((ConstraintLayout) rootView, leftBottomQuadrantTimer,
          leftTopQuadrantTimer, rightBottomQuadrantTimer, rightTimerArrow, rightTopQuadrantTimer);
    }
    // The numeric id is turned into its resource name, so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
