/*
 * Binds the four views of the fragment_compliance_timer layout, whose root is a ConstraintLayout,
 * to typed, non-null fields. inflate builds the view tree and hands it to bind; bind can also be
 * used directly on a tree inflated elsewhere. bind checks each ID in order and throws a
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentComplianceTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView complianceNoticeImg;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final ProgressBar timerProgressBar;

  @NonNull
  public final TextView timerValue;

  private FragmentComplianceTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView complianceNoticeImg, @NonNull TextView timerLabel,
      @NonNull ProgressBar timerProgressBar, @NonNull TextView timerValue) {
    this.rootView = rootView;
    this.complianceNoticeImg = complianceNoticeImg;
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
   * Inflates without a parent, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static FragmentComplianceTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplianceTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compliance_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplianceTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // A break here leaves id holding the failing ID for the message after the block.
    missingId: {
      id = R.id.complianceNoticeImg;
      ImageView complianceNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (complianceNoticeImg == null) {
        break missingId;
      }

      // The ID names use snake_case, and timer_progress_Bar mixes cases, so field names do not
      // match the layout IDs letter for letter.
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

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentComplianceTimerBinding((ConstraintLayout) rootView, complianceNoticeImg,
          timerLabel, timerProgressBar, timerValue);
    }
    // The thrown message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
