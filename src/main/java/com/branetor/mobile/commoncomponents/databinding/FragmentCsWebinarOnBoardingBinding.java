/*
 * Holds the inflated fragment_cs_webinar_on_boarding layout: a LinearLayout root, the ok Button,
 * and skipBtn, which is a TextView rather than a Button. bind requires both ids and throws for the
 * first one it cannot find.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class FragmentCsWebinarOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView skipBtn;

  private FragmentCsWebinarOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull Button ok, @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.ok = ok;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsWebinarOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsWebinarOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps attachToRoot false so it returns the new root for bind. Attaching is done
    // by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cs_webinar_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsWebinarOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // ok is checked before skipBtn, so when both are missing the message names only R.id.ok.
    missingId: {
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCsWebinarOnBoardingBinding((LinearLayout) rootView, ok, skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
