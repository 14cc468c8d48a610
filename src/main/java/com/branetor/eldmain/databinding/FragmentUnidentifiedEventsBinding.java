/*
 * Binds the fragment_unidentified_events layout: inflate builds the view tree, then bind looks up
 * three required descendants by id and returns an object holding direct references to them and to
 * the root. A missing view ends bind with a NullPointerException naming the first id that could
 * not be found, in the order divider, caption label, list.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentUnidentifiedEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventCaptionLabel;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final ConstraintLayout parentLayout;

  private FragmentUnidentifiedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView eventCaptionLabel, @NonNull RecyclerView eventList,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventCaptionLabel = eventCaptionLabel;
    this.eventList = eventList;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnidentifiedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnidentifiedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with parent used only for layout params, and is added
    // afterwards if asked; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_unidentified_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnidentifiedEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the block with id still set to the view it was seeking, so
    // only the first missing view is reported even if later ones are absent too.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventCaptionLabel;
      TextView eventCaptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventCaptionLabel == null) {
        break missingId;
      }

      id = R.id.eventList;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      // parentLayout is the root itself, so this field and getRoot() return the same object.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new FragmentUnidentifiedEventsBinding((ConstraintLayout) rootView, divider,
          eventCaptionLabel, eventList, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
