/*
 * Binds one date selector item, a RelativeLayout root holding an ImageView and a TextView, to
 * typed fields. bind is reached through either inflate overload or called with a view inflated
 * elsewhere. It looks up both children and throws an exception naming the first one missing.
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

public final class DateSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView certifiedImage;

  @NonNull
  public final TextView dateSelectorText;

  private DateSelectorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView certifiedImage, @NonNull TextView dateSelectorText) {
    this.rootView = rootView;
    this.certifiedImage = certifiedImage;
    this.dateSelectorText = dateSelectorText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.date_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id resource is certified_image while the field is certifiedImage. Because this lookup
      // runs first, it is the name reported when both children are absent.
      id = R.id.certified_image;
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.dateSelectorText;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      return new DateSelectorItemBinding((RelativeLayout) rootView, certifiedImage,
          dateSelectorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
