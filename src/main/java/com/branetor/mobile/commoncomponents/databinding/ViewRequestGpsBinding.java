/*
 * Binds the view_request_gps layout: a LinearLayout root exposed as both rootView and
 * noGpsEnabled, and an enableGps text view. Inflating goes through inflate, which calls bind on
 * the inflated root. bind takes the root as noGpsEnabled and searches only for enableGps, throwing
 * if it is absent.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class ViewRequestGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout instance as rootView.
   */
  @NonNull
  public final LinearLayout noGpsEnabled;

  @NonNull
  public final TextView enableGps;

  private ViewRequestGpsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noGpsEnabled, @NonNull TextView enableGps) {
    this.rootView = rootView;
    this.noGpsEnabled = noGpsEnabled;
    this.enableGps = enableGps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.view_request_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestGpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not searched for, because findChildViewById searches only the root's
      // descendants; it is cast directly instead.
      LinearLayout noGpsEnabled = (LinearLayout) rootView;

      id = R.id.enableGps;
      TextView enableGps = ViewBindings.findChildViewById(rootView, id);
      if (enableGps == null) {
        break missingId;
      }

      return new ViewRequestGpsBinding((LinearLayout) rootView, noGpsEnabled, enableGps);
    }
    // enableGps is the only lookup, so this always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
