/*
 * Binds fragment_provider_rate_pager from an inflater or an existing view, exposing listView,
 * nextRate, textView and viewPager. bind checks them in that order and stops at the first missing
 * one, throwing a NullPointerException with that view's resource name. No binding object is
 * created unless all four are found.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.roadside.R;

/**
 * Holds the views of fragment_provider_rate_pager that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentProviderRatePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nextRate;

  @NonNull
  public final TextView textView;

  /**
   * Typed as FrameLayout, so only FrameLayout and View methods are reachable through this field.
   */
  @NonNull
  public final FrameLayout viewPager;

  private FragmentProviderRatePagerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView, @NonNull TextView nextRate, @NonNull TextView textView, @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.listView = listView;
    this.nextRate = nextRate;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderRatePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderRatePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_provider_rate_pager, parent, false);
    // The layout is never attached during inflation; this branch adds it and needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderRatePagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first so the exit knows what failed.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nextRate;
      TextView nextRate = ViewBindings.findChildViewById(rootView, id);
      if (nextRate == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Example: if textView is absent, the break comes before this lookup and the message ends in
      // id/textView.
      id = R.id.viewPager;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProviderRatePagerBinding((ConstraintLayout) rootView, listView, nextRate, textView, viewPager);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
