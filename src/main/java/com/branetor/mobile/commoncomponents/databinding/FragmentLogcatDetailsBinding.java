/*
 * Binds the fragment_logcat_details layout, a ScrollView root holding eight required TextView
 * children, to typed public fields. inflate creates the layout from its resource and passes the
 * root to bind, or bind can be called on an existing root. bind checks the ids one at a time and
 * builds the object only if all eight views are found. Otherwise it throws a NullPointerException
 * naming the first id that was absent.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class FragmentLogcatDetailsBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to. getRoot exposes it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView reqLabel;

  @NonNull
  public final TextView request;

  @NonNull
  public final TextView resLabel;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView url;

  /**
   * Every child parameter is a TextView, so only position tells them apart. The call in bind must
   * list them in the same order, or the fields would point at the wrong views without any compile
   * error.
   */
  private FragmentLogcatDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView code,
      @NonNull TextView date, @NonNull TextView method, @NonNull TextView reqLabel,
      @NonNull TextView request, @NonNull TextView resLabel, @NonNull TextView response,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.code = code;
    this.date = date;
    this.method = method;
    this.reqLabel = reqLabel;
    this.request = request;
    this.resLabel = resLabel;
    this.response = response;
    this.url = url;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogcatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogcatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only provides layout parameters. Attaching is done
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logcat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogcatDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The labeled block skips the constructor on the first miss. If code and url were both absent,
    // id would stay R.id.code, and only code would be reported.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.reqLabel;
      TextView reqLabel = ViewBindings.findChildViewById(rootView, id);
      if (reqLabel == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.resLabel;
      TextView resLabel = ViewBindings.findChildViewById(rootView, id);
      if (resLabel == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast means a root that is not a ScrollView
      // throws ClassCastException here.
      return new FragmentLogcatDetailsBinding((ScrollView) rootView, code, date, method, reqLabel,
          request, resLabel, response, url);
    }
    // getResourceName turns the id into a package:type/entry name. An id unknown to the resources
    // would throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
