/*
 * Turns the activity_codriver_login layout into typed view references. inflate builds the view
 * tree and always hands its root to bind. bind looks up each required child by id, in a fixed
 * order. It either returns a binding that holds them all or throws, naming the first view it could
 * not find. The root view also serves as activityLayout, so getRoot() and activityLayout return
 * the same object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ActivityCodriverLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout activityLayout;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final FrameLayout container;

  private ActivityCodriverLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLayout, @NonNull LinearLayout backBtn,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.backBtn = backBtn;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodriverLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view is never attached, and the inflater gets no parent to
    // supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodriverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself rather than
    // parent. A non-null parent still supplies layout parameters, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_codriver_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodriverLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout activityLayout = (ConstraintLayout) rootView;

      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityCodriverLoginBinding((ConstraintLayout) rootView, activityLayout, backBtn,
          container);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if backBtn is found but container is not, the message names the container resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
