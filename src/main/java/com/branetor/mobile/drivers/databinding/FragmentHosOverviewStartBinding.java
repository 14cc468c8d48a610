/*
 * Binds the HOS overview start layout to typed fields for its text views and image. inflate builds
 * the layout and hands its root to bind. bind checks five children in order and either returns a
 * fully populated instance or throws, naming the first absent id.
 */
package com.branetor.mobile.drivers.databinding;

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

import com.branetor.mobile.drivers.R;

public final class FragmentHosOverviewStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalText1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView request;

  private FragmentHosOverviewStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalText1, @NonNull ImageView image, @NonNull TextView mainText,
      @NonNull TextView more, @NonNull TextView request) {
    this.rootView = rootView;
    this.additionalText1 = additionalText1;
    this.image = image;
    this.mainText = mainText;
    this.more = more;
    this.request = request;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosOverviewStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosOverviewStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_hos_overview_start, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view already inflated from this layout; the root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentHosOverviewStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds whichever id was tried last, and that is the one the error reports.
    missingId: {
      // The order decides which view the error reports: if both image and request were absent,
      // only image would be named.
      id = R.id.additionalText1;
      TextView additionalText1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalText1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FragmentHosOverviewStartBinding((ConstraintLayout) rootView, additionalText1,
          image, mainText, more, request);
    }
    // Resolves the failing id to its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
