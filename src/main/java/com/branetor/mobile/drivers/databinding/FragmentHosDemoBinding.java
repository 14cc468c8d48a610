/*
 * Binds the HOS demo layout's views to typed fields. inflate builds the layout and hands its root
 * to bind, which resolves each child in order and throws if one is absent. Unlike the other
 * fields, contentRoot is not looked up: it is the root view itself, so it and the value of getRoot
 * are the same object.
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

public final class FragmentHosDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView graph;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView submissionBtn;

  private FragmentHosDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalText, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView graph, @NonNull TextView headerText, @NonNull TextView home,
      @NonNull TextView submissionBtn) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.contentRoot = contentRoot;
    this.graph = graph;
    this.headerText = headerText;
    this.home = home;
    this.submissionBtn = submissionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout params; attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hos_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast once as contentRoot and once for the
   * root field.
   */
  @NonNull
  public static FragmentHosDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the last id tried, so the exception after the block names the view that was
    // absent.
    missingId: {
      id = R.id.additionalText;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      // contentRoot is never looked up, so it can never be reported as absent; a root of another
      // type throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Lookups continue in a fixed order, and the first absent view ends the block.
      id = R.id.graph;
      ImageView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.submissionBtn;
      TextView submissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (submissionBtn == null) {
        break missingId;
      }

      return new FragmentHosDemoBinding((ConstraintLayout) rootView, additionalText, contentRoot,
          graph, headerText, home, submissionBtn);
    }
    // Maps the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
