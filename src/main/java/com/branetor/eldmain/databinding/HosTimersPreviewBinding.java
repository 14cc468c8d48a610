/*
 * Wraps the hos_timers_preview layout so callers get typed references to its view pager, its dot
 * container and its LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required child by ID and either builds the binding or throws an exception naming the first ID it
 * could not find.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branetor.eldmain.R;

public final class HosTimersPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final LinearLayout timerPreviewLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private HosTimersPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDot,
      @NonNull LinearLayout timerPreviewLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutDot = layoutDot;
    this.timerPreviewLayout = timerPreviewLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HosTimersPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HosTimersPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while still
    // returning the inflated root, which bind needs. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hos_timers_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HosTimersPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the labeled block reports exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      // The root doubles as timerPreviewLayout, so this field and getRoot return the same
      // LinearLayout. A root of any other type fails this cast once layout_dot has been found.
      LinearLayout timerPreviewLayout = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new HosTimersPreviewBinding((LinearLayout) rootView, layoutDot, timerPreviewLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
