/*
 * Binds the found_adapter_list layout, exposing its LinearLayout root, a ListView and a
 * noAdaptersFound TextView as final fields. Both inflate overloads end in bind. bind requires both
 * children and throws with the resource name of the first one missing.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FoundAdapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView foundAdapterList;

  @NonNull
  public final TextView noAdaptersFound;

  private FoundAdapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView foundAdapterList, @NonNull TextView noAdaptersFound) {
    this.rootView = rootView;
    this.foundAdapterList = foundAdapterList;
    this.noAdaptersFound = noAdaptersFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true the view is added to it
    // after inflation, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.found_adapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundAdapterListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foundAdapterList;
      ListView foundAdapterList = ViewBindings.findChildViewById(rootView, id);
      if (foundAdapterList == null) {
        break missingId;
      }

      id = R.id.noAdaptersFound;
      TextView noAdaptersFound = ViewBindings.findChildViewById(rootView, id);
      if (noAdaptersFound == null) {
        break missingId;
      }

      return new FoundAdapterListBinding((LinearLayout) rootView, foundAdapterList,
          noAdaptersFound);
    }
    // Example: a layout containing foundAdapterList but no noAdaptersFound leaves id at
    // R.id.noAdaptersFound, so the message names that id rather than the list's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
