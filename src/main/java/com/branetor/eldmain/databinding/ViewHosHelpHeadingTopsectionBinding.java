/*
 * Wraps the view_hos_help_heading_topsection layout, a ConstraintLayout root with one image view
 * and two text views. inflate builds the tree and bind finds the three children by id, so callers
 * can set the header texts and image through fields instead of repeated lookups.
 */
package com.branetor.eldmain.databinding;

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

import com.branetor.eldmain.R;

public final class ViewHosHelpHeadingTopsectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView branetorLogo;

  @NonNull
  public final TextView txtBottomHeader;

  @NonNull
  public final TextView txtTopHeader;

  private ViewHosHelpHeadingTopsectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView branetorLogo, @NonNull TextView txtBottomHeader,
      @NonNull TextView txtTopHeader) {
    this.rootView = rootView;
    this.branetorLogo = branetorLogo;
    this.txtBottomHeader = txtBottomHeader;
    this.txtTopHeader = txtTopHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHosHelpHeadingTopsectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHosHelpHeadingTopsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added with addView,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.view_hos_help_heading_topsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHosHelpHeadingTopsectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null the error path reads the
    // id that failed.
    missingId: {
      id = R.id.branetorLogo;
      ImageView branetorLogo = ViewBindings.findChildViewById(rootView, id);
      if (branetorLogo == null) {
        break missingId;
      }

      id = R.id.txtBottomHeader;
      TextView txtBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomHeader == null) {
        break missingId;
      }

      id = R.id.txtTopHeader;
      TextView txtTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTopHeader == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new ViewHosHelpHeadingTopsectionBinding((ConstraintLayout) rootView, branetorLogo,
          txtBottomHeader, txtTopHeader);
    }
    // Turns the failed id into its resource name, so a missing txtTopHeader yields a message
    // naming id/txtTopHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
