/*
 * Binds the status_selector layout, a LinearLayout root containing an ImageSwitcher, a TextView, a
 * ListView and a nested clickable LinearLayout. inflate creates the tree detached, attaches it
 * when asked, and calls bind. bind resolves the four children in declaration order and throws on
 * the first missing one. A returned binding therefore holds every field non-null.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class StatusSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageSwitcher, so bind's assignment casts the lookup result; a view of another class
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final ImageSwitcher arrowImage;

  @NonNull
  public final TextView lockScreenSelectText;

  @NonNull
  public final ListView statusList;

  /**
   * Found by lookup among the root's descendants, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout statusSelectorClickable;

  private StatusSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSwitcher arrowImage, @NonNull TextView lockScreenSelectText,
      @NonNull ListView statusList, @NonNull LinearLayout statusSelectorClickable) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.lockScreenSelectText = lockScreenSelectText;
    this.statusList = statusList;
    this.statusSelectorClickable = statusSelectorClickable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false ensures the returned view is the status selector's own
    // root.
    View root = inflater.inflate(R.layout.status_selector, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusSelectorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order; if arrowImage is missing, the remaining three are never
      // checked.
      id = R.id.arrowImage;
      ImageSwitcher arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.lockScreenSelectText;
      TextView lockScreenSelectText = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSelectText == null) {
        break missingId;
      }

      id = R.id.statusList;
      ListView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.statusSelectorClickable;
      LinearLayout statusSelectorClickable = ViewBindings.findChildViewById(rootView, id);
      if (statusSelectorClickable == null) {
        break missingId;
      }

      return new StatusSelectorBinding((LinearLayout) rootView, arrowImage, lockScreenSelectText,
          statusList, statusSelectorClickable);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
