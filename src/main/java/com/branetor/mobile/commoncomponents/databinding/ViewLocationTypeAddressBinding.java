/*
 * Wraps the view_location_type_address layout in an object holding its LinearLayout root and three
 * child views. Either inflate method builds the tree and passes it to bind, which looks each child
 * up by id and returns a filled instance or throws naming the first id not found, so no public
 * field of a built binding is null.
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
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ViewLocationTypeAddressBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which keeps its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSlidingAddress;

  @NonNull
  public final LetterSpacingTextView locationTypeName;

  @NonNull
  public final TextView slidingAddress;

  private ViewLocationTypeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSlidingAddress, @NonNull LetterSpacingTextView locationTypeName,
      @NonNull TextView slidingAddress) {
    this.rootView = rootView;
    this.llSlidingAddress = llSlidingAddress;
    this.locationTypeName = locationTypeName;
    this.slidingAddress = slidingAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationTypeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationTypeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but with false so the
    // inflater does not attach; attaching by hand keeps root as the inflated view, since an
    // attaching inflate returns the parent instead. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_location_type_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationTypeAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.llSlidingAddress;
      LinearLayout llSlidingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSlidingAddress == null) {
        break missingId;
      }

      id = R.id.locationTypeName;
      LetterSpacingTextView locationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeName == null) {
        break missingId;
      }

      id = R.id.slidingAddress;
      TextView slidingAddress = ViewBindings.findChildViewById(rootView, id);
      if (slidingAddress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else ClassCastException.
      return new ViewLocationTypeAddressBinding((LinearLayout) rootView, llSlidingAddress,
          locationTypeName, slidingAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
