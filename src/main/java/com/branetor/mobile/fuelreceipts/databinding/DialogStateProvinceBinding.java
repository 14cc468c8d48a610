/*
 * Binds the dialog_state_province layout to typed fields. inflate() creates the view tree, and
 * bind() finds the cancel TextView and the listView RecyclerView; if either is absent, it throws
 * an error that names that view's resource. The same LinearLayout root is exposed both by
 * getRoot() and by the public rootView field.
 */
package com.branetor.mobile.fuelreceipts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.fuelreceipts.R;

public final class DialogStateProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout rootView;

  private DialogStateProvinceBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cancel, @NonNull RecyclerView listView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.cancel = cancel;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogStateProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind() receives the right view; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_state_province, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: before each lookup, id is set to the view being searched, and a null result
    // breaks out with that id. For example, if cancel exists but listView does not, id holds
    // R.id.listView and the error names that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogStateProvinceBinding(rootLayout, cancel, listView, rootLayout);
    }
    // Turns the numeric id into its resource name, so the exception message shows which view was
    // missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
