/*
 * Binds fragment_overview from an inflater or an existing view, giving callers next and
 * overviewListView as final fields. Lookups run next, then overviewListView. The first miss throws
 * a NullPointerException naming that id.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.roadside.R;

/**
 * Holds the views of fragment_overview that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView overviewListView;

  private FragmentOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView next, @NonNull RecyclerView overviewListView) {
    this.rootView = rootView;
    this.next = next;
    this.overviewListView = overviewListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's LayoutParams match it, but attaching is left to the branch
    // below so the method still returns the layout root.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which id failed.
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.overviewListView;
      RecyclerView overviewListView = ViewBindings.findChildViewById(rootView, id);
      if (overviewListView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new FragmentOverviewBinding((ConstraintLayout) rootView, next, overviewListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/overviewListView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
