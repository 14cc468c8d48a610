/*
 * Wraps the dialog_eula layout: bind finds the accept text view, the bottom panel, the content
 * root, a WebView and an included error banner under the RelativeLayout root. The banner is not
 * kept as a raw view but passed to ViewErrorBannerBinding.bind, so the holder exposes that nested
 * binding and the banner's own child checks run during this bind.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class DialogEulaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * A nested binding rather than a view; the banner's root is reached through
   * errorBanner.getRoot().
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final WebView eula;

  private DialogEulaBinding(@NonNull RelativeLayout rootView, @NonNull TextView accept,
      @NonNull LinearLayout bottomPanel, @NonNull ConstraintLayout contentRoot,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull WebView eula) {
    this.rootView = rootView;
    this.accept = accept;
    this.bottomPanel = bottomPanel;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.eula = eula;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEulaBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Found as a plain View because it is only handed on to the nested bind below.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // A required view missing inside the banner makes this nested bind throw, before the eula
      // WebView is even looked up.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.eula;
      WebView eula = ViewBindings.findChildViewById(rootView, id);
      if (eula == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of dialog_eula.
      return new DialogEulaBinding((RelativeLayout) rootView, accept, bottomPanel, contentRoot,
          binding_errorBanner, eula);
    }
    // id holds the first failing lookup of this method only; failures inside the banner's bind
    // throw from there with that method's own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
