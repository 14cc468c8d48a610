/*
 * Wraps the activity_eta_arrived layout in one object that exposes its LinearLayout root, two
 * Buttons and a TextView. inflate parses the layout and hands the result to bind; a caller that
 * already holds an inflated view can call bind directly. bind looks up the three children in a
 * fixed order and builds the object only when all are found, so every instance it returns has all
 * fields set.
 */
package com.branetor.mobile.drivers.databinding;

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
import com.branetor.mobile.drivers.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityEtaArrivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button no;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView waitTimeText;

  /**
   * Private, so bind is the only source of instances.
   */
  private ActivityEtaArrivedBinding(@NonNull LinearLayout rootView, @NonNull Button no, @NonNull Button ok, @NonNull TextView waitTimeText) {
    this.rootView = rootView;
    this.no = no;
    this.ok = ok;
    this.waitTimeText = waitTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtaArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtaArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eta_arrived, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it; inflating with
    // false above still lets that parent supply layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtaArrivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding the id that failed: if no and ok are found
    // but waitTimeText is not, the exception names R.id.waitTimeText.
    missingId: {
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.waitTimeText;
      TextView waitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeText == null) {
        break missingId;
      }

      return new ActivityEtaArrivedBinding((LinearLayout) rootView, no, ok, waitTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
