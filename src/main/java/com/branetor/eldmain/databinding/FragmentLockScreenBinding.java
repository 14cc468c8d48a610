/*
 * Gives typed access to the lock-screen layout's root, its compose host and three text views, so
 * callers avoid repeated view lookups. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind resolves every required child once and
 * fails fast, naming the first one it cannot find. Otherwise it builds a holder whose references
 * never change afterwards.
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

public final class FragmentLockScreenBinding implements ViewBinding {
  /**
   * This is the same object as activityStatusLockedLayout, because bind casts the single root view
   * to fill both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityStatusLockedLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView lockScreenDisclaimer;

  @NonNull
  public final TextView lockScreenSelectText;

  @NonNull
  public final TextView ruleSetDescription;

  private FragmentLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityStatusLockedLayout, @NonNull ComposeView composeView,
      @NonNull TextView lockScreenDisclaimer, @NonNull TextView lockScreenSelectText,
      @NonNull TextView ruleSetDescription) {
    this.rootView = rootView;
    this.activityStatusLockedLayout = activityStatusLockedLayout;
    this.composeView = composeView;
    this.lockScreenDisclaimer = lockScreenDisclaimer;
    this.lockScreenSelectText = lockScreenSelectText;
    this.ruleSetDescription = ruleSetDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater can still build layout params from the parent
    // while the attach step is done by hand below. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockScreenBinding bind(@NonNull View rootView) {
    // The root itself serves as the locked-status layout, so a root that is not a ConstraintLayout
    // throws ClassCastException before any child is checked.
    ConstraintLayout activityStatusLockedLayout = (ConstraintLayout) rootView;

    int id;
    // Each step writes its id before searching, so breaking out leaves id on the first missing
    // view. For example, if compose_view is found but lock_screen_disclaimer is not, the message
    // names lock_screen_disclaimer and the last two views are never searched.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.lock_screen_disclaimer;
      TextView lockScreenDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenDisclaimer == null) {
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

      return new FragmentLockScreenBinding((ConstraintLayout) rootView,
          activityStatusLockedLayout, composeView, lockScreenDisclaimer, lockScreenSelectText,
          ruleSetDescription);
    }
    // The numeric id becomes its full resource name, so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
