/*
 * Binds the truck_attention_modal layout, a LinearLayout root holding a body TextView and a title
 * TextView. Both inflate overloads pass the detached root to bind, which looks up the body before
 * the title. bind throws NullPointerException naming the first absent ID, so a returned binding
 * always has both views.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class TruckAttentionModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView truckConnectionDialogBody;

  @NonNull
  public final TextView truckConnectionDialogTitle;

  private TruckAttentionModalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView truckConnectionDialogBody,
      @NonNull TextView truckConnectionDialogTitle) {
    this.rootView = rootView;
    this.truckConnectionDialogBody = truckConnectionDialogBody;
    this.truckConnectionDialogTitle = truckConnectionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckAttentionModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckAttentionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the modal's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.truck_attention_modal, parent, false);
    // Attachment dereferences parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckAttentionModalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked before the title, so when both are missing the error names the body.
      id = R.id.truckConnectionDialogBody;
      TextView truckConnectionDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (truckConnectionDialogBody == null) {
        break missingId;
      }

      id = R.id.truckConnectionDialogTitle;
      TextView truckConnectionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckConnectionDialogTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a non-LinearLayout root throws ClassCastException
      // here.
      return new TruckAttentionModalBinding((LinearLayout) rootView, truckConnectionDialogBody,
          truckConnectionDialogTitle);
    }
    // The resource name of the failed ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
