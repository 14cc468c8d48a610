/*
 * Binds the part_breakdown_overview layout, whose LinearLayout root is exposed twice, as getRoot
 * and as breakdownPart, plus seven required Info views. inflate produces the root, and bind
 * resolves the Info views in order, throwing for the first one missing.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.Info;

public final class PartBreakdownOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by searching the root's
   * children.
   */
  @NonNull
  public final LinearLayout breakdownPart;

  @NonNull
  public final Info cause;

  @NonNull
  public final Info componentDesc;

  @NonNull
  public final Info correction;

  @NonNull
  public final Info downTime;

  @NonNull
  public final Info handleTime;

  @NonNull
  public final Info reason;

  @NonNull
  public final Info rollTime;

  private PartBreakdownOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout breakdownPart, @NonNull Info cause, @NonNull Info componentDesc,
      @NonNull Info correction, @NonNull Info downTime, @NonNull Info handleTime,
      @NonNull Info reason, @NonNull Info rollTime) {
    this.rootView = rootView;
    this.breakdownPart = breakdownPart;
    this.cause = cause;
    this.componentDesc = componentDesc;
    this.correction = correction;
    this.downTime = downTime;
    this.handleTime = handleTime;
    this.reason = reason;
    this.rollTime = rollTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartBreakdownOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBreakdownOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_breakdown_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBreakdownOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if Info
      // views are also missing. id has no value yet, but no break can happen before its first
      // assignment below.
      LinearLayout breakdownPart = (LinearLayout) rootView;

      // Each lookup stores its id before searching, so a failed check leaves id naming that view.
      // For example, with cause and componentDesc present but correction absent, the message names
      // correction, and downTime onward are not looked up.
      id = R.id.cause;
      Info cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.componentDesc;
      Info componentDesc = ViewBindings.findChildViewById(rootView, id);
      if (componentDesc == null) {
        break missingId;
      }

      id = R.id.correction;
      Info correction = ViewBindings.findChildViewById(rootView, id);
      if (correction == null) {
        break missingId;
      }

      id = R.id.downTime;
      Info downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.handleTime;
      Info handleTime = ViewBindings.findChildViewById(rootView, id);
      if (handleTime == null) {
        break missingId;
      }

      id = R.id.reason;
      Info reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.rollTime;
      Info rollTime = ViewBindings.findChildViewById(rootView, id);
      if (rollTime == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same reference, so getRoot() and
      // breakdownPart are equal under ==.
      return new PartBreakdownOverviewBinding((LinearLayout) rootView, breakdownPart, cause,
          componentDesc, correction, downTime, handleTime, reason, rollTime);
    }
    // Only the first missing id is reported even if several views are absent, since the block
    // exits at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
