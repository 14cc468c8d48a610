/*
 * Binds the activity_roadside_demo_prompt layout: a LinearLayout root and one LinearLayout child,
 * demoFooter. With a single child, bind makes one lookup, and the NullPointerException path is
 * taken only when demoFooter is absent from the inflated tree.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.drivers.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityRoadsideDemoPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout demoFooter;

  /**
   * Both arguments are LinearLayouts; the root is the whole layout and demoFooter is a child found
   * under it.
   */
  private ActivityRoadsideDemoPromptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout demoFooter) {
    this.rootView = rootView;
    this.demoFooter = demoFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadsideDemoPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadsideDemoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to the parent separately,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_roadside_demo_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadsideDemoPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.demoFooter;
      LinearLayout demoFooter = ViewBindings.findChildViewById(rootView, id);
      if (demoFooter == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to a layout whose root is a LinearLayout.
      return new ActivityRoadsideDemoPromptBinding((LinearLayout) rootView, demoFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
