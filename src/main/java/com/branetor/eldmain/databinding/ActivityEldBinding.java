/*
 * Turns the activity_eld layout, whose root is a DrawerLayout, into typed references for the
 * toolbar, app bar, connection bar, fragment container, content frame and overlays. inflate always
 * routes through bind. bind checks the required views one at a time in a fixed order and stops at
 * the first one missing. When that happens it throws a NullPointerException carrying that view's
 * resource name. One child is an included layout, so bind builds a nested PageOverlayBinding for
 * it and stores that binding, not the raw view. The root doubles as drawerLayout, so getRoot() and
 * drawerLayout are the same object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ActivityEldBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot(), and it is the exact object also stored in
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView connectionBar;

  /**
   * bind fills this by casting the root, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainContentFrame;

  @NonNull
  public final LinearLayout overlayGeneratingPdf;

  @NonNull
  public final LetterSpacingTextView toolbarTitle;

  /**
   * This holds a binding object, not a view. Its own fields reach the views inside the included
   * overlay layout, and its root is the view found under transparentModalLayout.
   */
  @NonNull
  public final PageOverlayBinding transparentModalLayout;

  @NonNull
  public final RelativeLayout waitOverlay;

  private ActivityEldBinding(@NonNull DrawerLayout rootView, @NonNull Toolbar actionBar,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView connectionBar,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout mainContentFrame, @NonNull LinearLayout overlayGeneratingPdf,
      @NonNull LetterSpacingTextView toolbarTitle,
      @NonNull PageOverlayBinding transparentModalLayout, @NonNull RelativeLayout waitOverlay) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.connectionBar = connectionBar;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.mainContentFrame = mainContentFrame;
    this.overlayGeneratingPdf = overlayGeneratingPdf;
    this.toolbarTitle = toolbarTitle;
    this.transparentModalLayout = transparentModalLayout;
    this.waitOverlay = waitOverlay;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the DrawerLayout root rather than parent. A
    // non-null parent still supplies layout parameters, and addView attaches the view afterwards
    // if asked.
    View root = inflater.inflate(R.layout.activity_eld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failed view.
    // Because the order is fixed, the error always names the earliest missing view in this
    // sequence, even if later ones are missing too.
    missingId: {
      id = R.id.actionBar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.connectionBar;
      TextView connectionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectionBar == null) {
        break missingId;
      }

      // The DrawerLayout is the root itself, which findChildViewById would not match because it
      // searches children only. A root of any other type throws ClassCastException at this cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_content_frame;
      LinearLayout mainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.overlayGeneratingPdf;
      LinearLayout overlayGeneratingPdf = ViewBindings.findChildViewById(rootView, id);
      if (overlayGeneratingPdf == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      LetterSpacingTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transparentModalLayout;
      // This is typed as a plain View because it is only an anchor for the included layout's own
      // binding below.
      View transparentModalLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentModalLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged and is not reported under
      // this class's missing-view message. waitOverlay is looked up only after this step succeeds.
      PageOverlayBinding binding_transparentModalLayout = PageOverlayBinding.bind(transparentModalLayout);

      id = R.id.waitOverlay;
      RelativeLayout waitOverlay = ViewBindings.findChildViewById(rootView, id);
      if (waitOverlay == null) {
        break missingId;
      }

      return new ActivityEldBinding((DrawerLayout) rootView, actionBar, appBarLayout, connectionBar,
          drawerLayout, fragmentContainer, mainContentFrame, overlayGeneratingPdf, toolbarTitle,
          binding_transparentModalLayout, waitOverlay);
    }
    // getResourceName turns the failed id into its full resource name so the exception identifies
    // the view. For example, a missing toolbar_title yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
