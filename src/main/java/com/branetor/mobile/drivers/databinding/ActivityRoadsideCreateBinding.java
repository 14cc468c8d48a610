/*
 * Binds the activity_roadside_create layout, a LinearLayout root holding a TextView demoHeader and
 * a FrameLayout. The FrameLayout carries the id R.id.fragment_container, the id that
 * SelectCustomerActivity and SubmissionActivity pass to findFragmentById and replace, though the
 * field here is named fragmentContainer. bind finds both children and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.drivers.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityRoadsideCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView demoHeader;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityRoadsideCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView demoHeader, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.demoHeader = demoHeader;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadsideCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadsideCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a non-null parent contributes only layout params until the
    // flag below asks for addView.
    View root = inflater.inflate(R.layout.activity_roadside_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadsideCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // demoHeader is checked first, so a layout lacking both children reports demoHeader.
    missingId: {
      id = R.id.demoHeader;
      TextView demoHeader = ViewBindings.findChildViewById(rootView, id);
      if (demoHeader == null) {
        break missingId;
      }

      // The resource id keeps its underscore form while the field uses camel case; renaming the id
      // in the layout changes R.id.fragment_container and every reference to it.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityRoadsideCreateBinding((LinearLayout) rootView, demoHeader, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
