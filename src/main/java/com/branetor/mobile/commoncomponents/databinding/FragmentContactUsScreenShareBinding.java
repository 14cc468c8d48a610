/*
 * Holds the inflated fragment_contact_us_screen_share layout: a LinearLayout root, an EditText
 * field named checkBox and the next Button. bind looks up the two ids in that order and throws for
 * the first one absent.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class FragmentContactUsScreenShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkBox;

  @NonNull
  public final Button next;

  private FragmentContactUsScreenShareBinding(@NonNull LinearLayout rootView, @NonNull EditText checkBox, @NonNull Button next) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself for bind. The view
    // is added to parent by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_us_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsScreenShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set to the failed lookup lets the message below
    // name exactly that view.
    missingId: {
      id = R.id.checkBox;
      EditText checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout root must be one.
      return new FragmentContactUsScreenShareBinding((LinearLayout) rootView, checkBox, next);
    }
    // For example, with checkBox found and next absent, id is R.id.next and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
