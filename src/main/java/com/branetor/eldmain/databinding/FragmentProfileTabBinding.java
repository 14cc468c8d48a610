/*
 * Gives typed access to the profile-tab layout. Its LinearLayout root holds five read-only text
 * views and two nested LinearLayout containers. Either inflate overload inflates the layout and
 * calls bind, and bind may also be used on a root inflated elsewhere. bind searches for seven
 * children in a fixed order, stops at the first one absent and throws with its resource name. When
 * all are present it builds a holder whose references never change, so callers fill in the text
 * views through these fields and do not look them up again.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentProfileTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manifestReadOnly;

  @NonNull
  public final LinearLayout recordedRunInfoLayout;

  @NonNull
  public final LinearLayout runInfoScrollLayout;

  @NonNull
  public final TextView trailerLabel;

  @NonNull
  public final TextView trailerReadOnlyUnitNumber;

  @NonNull
  public final TextView truckReadOnlyUnitNumber;

  @NonNull
  public final TextView vinReadOnly;

  private FragmentProfileTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manifestReadOnly, @NonNull LinearLayout recordedRunInfoLayout,
      @NonNull LinearLayout runInfoScrollLayout, @NonNull TextView trailerLabel,
      @NonNull TextView trailerReadOnlyUnitNumber, @NonNull TextView truckReadOnlyUnitNumber,
      @NonNull TextView vinReadOnly) {
    this.rootView = rootView;
    this.manifestReadOnly = manifestReadOnly;
    this.recordedRunInfoLayout = recordedRunInfoLayout;
    this.runInfoScrollLayout = runInfoScrollLayout;
    this.trailerLabel = trailerLabel;
    this.trailerReadOnlyUnitNumber = trailerReadOnlyUnitNumber;
    this.truckReadOnlyUnitNumber = truckReadOnlyUnitNumber;
    this.vinReadOnly = vinReadOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTabBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching, so the exception always names the first missing view
    // in this order. For example, if trailerLabel and vinReadOnly are both absent, trailerLabel is
    // reported and the last three lookups never run.
    missingId: {
      id = R.id.manifestReadOnly;
      TextView manifestReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (manifestReadOnly == null) {
        break missingId;
      }

      id = R.id.recordedRunInfo_layout;
      // The generic lookup is cast to LinearLayout, so a different container class under this id
      // throws ClassCastException rather than being reported as missing.
      LinearLayout recordedRunInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordedRunInfoLayout == null) {
        break missingId;
      }

      id = R.id.runInfo_scrollLayout;
      LinearLayout runInfoScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (runInfoScrollLayout == null) {
        break missingId;
      }

      id = R.id.trailerLabel;
      TextView trailerLabel = ViewBindings.findChildViewById(rootView, id);
      if (trailerLabel == null) {
        break missingId;
      }

      id = R.id.trailerReadOnlyUnitNumber;
      TextView trailerReadOnlyUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (trailerReadOnlyUnitNumber == null) {
        break missingId;
      }

      id = R.id.truckReadOnlyUnitNumber;
      TextView truckReadOnlyUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (truckReadOnlyUnitNumber == null) {
        break missingId;
      }

      id = R.id.vinReadOnly;
      TextView vinReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (vinReadOnly == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout; any other class throws
      // ClassCastException after all seven children were found.
      return new FragmentProfileTabBinding((LinearLayout) rootView, manifestReadOnly,
          recordedRunInfoLayout, runInfoScrollLayout, trailerLabel, trailerReadOnlyUnitNumber,
          truckReadOnlyUnitNumber, vinReadOnly);
    }
    // getResourceName turns the id into a readable name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
