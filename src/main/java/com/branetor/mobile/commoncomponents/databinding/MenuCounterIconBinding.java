/*
 * Binds the counter menu icon layout: a FrameLayout root with two TextViews, item and the
 * notification count, exposed as typed fields. inflate creates the layout detached, attaches it if
 * asked, and hands it to bind, which finds item first and then menu_notification_count, throwing
 * with the name of the first absent ID.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class MenuCounterIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView menuNotificationCount;

  private MenuCounterIconBinding(@NonNull FrameLayout rootView, @NonNull TextView item,
      @NonNull TextView menuNotificationCount) {
    this.rootView = rootView;
    this.item = item;
    this.menuNotificationCount = menuNotificationCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCounterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCounterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_counter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCounterIconBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If item is found but menu_notification_count is not, id was reassigned just before the
    // second lookup, so the message names R.id.menu_notification_count.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.menu_notification_count;
      TextView menuNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationCount == null) {
        break missingId;
      }

      return new MenuCounterIconBinding((FrameLayout) rootView, item, menuNotificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
