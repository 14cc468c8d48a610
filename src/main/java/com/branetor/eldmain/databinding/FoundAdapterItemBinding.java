/*
 * Binds the found_adapter_item row layout, a RelativeLayout root with an ImageView and a TextView,
 * giving list code direct references to both. inflate builds the row and passes it to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FoundAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the foundAdapterBonded id; bind checks it before foundAdapterItemText, so a row
   * missing both reports this one.
   */
  @NonNull
  public final ImageView foundAdapterBonded;

  @NonNull
  public final TextView foundAdapterItemText;

  private FoundAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foundAdapterBonded, @NonNull TextView foundAdapterItemText) {
    this.rootView = rootView;
    this.foundAdapterBonded = foundAdapterBonded;
    this.foundAdapterItemText = foundAdapterItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A row inflated this way gets no parent layout params; the three-argument form, called with
    // the list as parent and attachToParent false, resolves the root's layout params against that
    // list instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.found_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foundAdapterBonded;
      ImageView foundAdapterBonded = ViewBindings.findChildViewById(rootView, id);
      if (foundAdapterBonded == null) {
        break missingId;
      }

      id = R.id.foundAdapterItemText;
      TextView foundAdapterItemText = ViewBindings.findChildViewById(rootView, id);
      if (foundAdapterItemText == null) {
        break missingId;
      }

      return new FoundAdapterItemBinding((RelativeLayout) rootView, foundAdapterBonded,
          foundAdapterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
