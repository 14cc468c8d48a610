/*
 * Binds the fragment_main_edvir_button layout, whose only required child is a ButtonMain with id
 * edvir. inflate builds the tree and passes it to bind, which returns the binding or throws if
 * that id is absent.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.ButtonMain;

public final class FragmentMainEdvirButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonMain edvir;

  private FragmentMainEdvirButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMain edvir) {
    this.rootView = rootView;
    this.edvir = edvir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainEdvirButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree without a parent container and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEdvirButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only provides layout params; the view is attached afterwards if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_edvir_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEdvirButtonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    // With a single lookup, id is always R.id.edvir whenever the block is left through the break.
    missingId: {
      id = R.id.edvir;
      ButtonMain edvir = ViewBindings.findChildViewById(rootView, id);
      if (edvir == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentMainEdvirButtonBinding((ConstraintLayout) rootView, edvir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
