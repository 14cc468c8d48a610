/*
 * Binds a label and value row: a LinearLayout root with two TextViews. inflate builds the layout
 * and passes its root to bind. bind looks up labelTxt and then valueTxt, and builds the binding
 * only when both exist. Otherwise it throws with the resource name of the first missing ID.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class ViewUnitInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView valueTxt;

  private ViewUnitInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTxt,
      @NonNull TextView valueTxt) {
    this.rootView = rootView;
    this.labelTxt = labelTxt;
    this.valueTxt = valueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params. The view is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_unit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelTxt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.valueTxt;
      TextView valueTxt = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt == null) {
        break missingId;
      }

      return new ViewUnitInformationBinding((LinearLayout) rootView, labelTxt, valueTxt);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name for
    // the message, for example valueTxt's name when labelTxt was found but valueTxt was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
