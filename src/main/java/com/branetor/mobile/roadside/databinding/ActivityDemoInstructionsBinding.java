/*
 * Binds the activity_demo_instructions layout: a banner view, a title, an icon and an ok text view
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks
 * each child up by id in a fixed order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ActivityDemoInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the banner.
   */
  @NonNull
  public final View blueBanner;

  @NonNull
  public final TextView demoModeTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ok;

  private ActivityDemoInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueBanner, @NonNull TextView demoModeTitle, @NonNull ImageView icon,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.blueBanner = blueBanner;
    this.demoModeTitle = demoModeTitle;
    this.icon = icon;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view it returns is the layout's own root,
    // which bind casts; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_demo_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoInstructionsBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; it is assigned before every lookup so a break out of the
    // block leaves the failing id in place.
    int id;
    missingId: {
      id = R.id.blueBanner;
      View blueBanner = ViewBindings.findChildViewById(rootView, id);
      if (blueBanner == null) {
        break missingId;
      }

      id = R.id.demoModeTitle;
      TextView demoModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (demoModeTitle == null) {
        break missingId;
      }

      // Lookups run in declaration order: if blueBanner and demoModeTitle are found but icon is
      // not, id stays R.id.icon, ok is never searched, and the message names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new ActivityDemoInstructionsBinding((ConstraintLayout) rootView, blueBanner,
          demoModeTitle, icon, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
