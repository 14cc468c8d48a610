/*
 * Binds the fragment_status layout to typed references: a ConstraintLayout root that is also
 * stored as activityStatusUnlockedLayout, a PanelView, a ComposeView and two TextViews. inflate
 * hands the tree to bind. bind looks up the four children in order and throws with the first
 * missing id; otherwise it builds the instance through the private constructor.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.bottom_panel.PanelView;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the cast root to it without a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout activityStatusUnlockedLayout;

  @NonNull
  public final PanelView bottomPanel;

  /**
   * Found under the id compose_view; it is the only id in this layout whose spelling differs from
   * its field name.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView lockScreenSelectText;

  @NonNull
  public final TextView ruleSetDescription;

  private FragmentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityStatusUnlockedLayout, @NonNull PanelView bottomPanel,
      @NonNull ComposeView composeView, @NonNull TextView lockScreenSelectText,
      @NonNull TextView ruleSetDescription) {
    this.rootView = rootView;
    this.activityStatusUnlockedLayout = activityStatusUnlockedLayout;
    this.bottomPanel = bottomPanel;
    this.composeView = composeView;
    this.lockScreenSelectText = lockScreenSelectText;
    this.ruleSetDescription = ruleSetDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout activityStatusUnlockedLayout = (ConstraintLayout) rootView;
      id = R.id.bottomPanel;
      PanelView bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.lockScreenSelectText;
      TextView lockScreenSelectText = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSelectText == null) {
        break missingId;
      }

      id = R.id.ruleSetDescription;
      TextView ruleSetDescription = ViewBindings.findChildViewById(rootView, id);
      if (ruleSetDescription == null) {
        break missingId;
      }

      return new FragmentStatusBinding((ConstraintLayout) rootView, activityStatusUnlockedLayout,
          bottomPanel, composeView, lockScreenSelectText, ruleSetDescription);
    }
    // Turns the id left by the failed step into its resource name, in the form
    // package:id/compose_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
