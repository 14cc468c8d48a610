/*
 * Holds typed references to the views of the fragment_onboarding_page layout: an image, two text
 * views and a button under a LinearLayout root. Callers either inflate the layout through an
 * inflate overload, which hands the result to bind, or pass an already inflated view to bind. bind
 * looks up each child by id and throws if one is absent, so every public field is non-null once an
 * instance exists.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final Button ok;

  /**
   * Private, so the only instances are the ones bind builds after all four lookups have succeeded.
   */
  private FragmentOnboardingPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView mainText, @NonNull TextView secondaryText, @NonNull Button ok) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainText = mainText;
    this.secondaryText = secondaryText;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while the parent still supplies the root's layout params; the root is then
    // added by hand.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view's id, which the exception below names by its full resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentOnboardingPageBinding((LinearLayout) rootView, icon, mainText, secondaryText, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
