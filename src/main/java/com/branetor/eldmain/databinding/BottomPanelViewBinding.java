/*
 * Turns the bottom_panel_view layout into typed references for its duty-status text, close icon,
 * menu list, panel sections and sync widgets, including the app's own SyncRefreshView. inflate
 * builds the tree and hands it to bind. bind requires every view, finds each under the root in a
 * fixed order, and stops at the first missing one. In that case it throws a NullPointerException
 * carrying that id's resource name. The ConstraintLayout root is also exposed as
 * parentPanelLayout, so that field and getRoot() are one object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.bottom_panel.SyncRefreshView;

public final class BottomPanelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeDutyStatusText;

  @NonNull
  public final ImageView closePanelView;

  /**
   * This RecyclerView is bound as a plain view. Whoever uses the binding still has to give it an
   * adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView menuRecycleView;

  @NonNull
  public final LinearLayout panelBreak;

  @NonNull
  public final RelativeLayout panelHeaderView;

  /**
   * bind fills this by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout parentPanelLayout;

  @NonNull
  public final TextView syncDateDescription;

  @NonNull
  public final TextView syncLogs;

  /**
   * This is a nested ConstraintLayout found among the root's descendants. Unlike
   * parentPanelLayout, it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout syncLogsPanel;

  /**
   * The search is by id only, so a view with this id that is not a SyncRefreshView fails with a
   * ClassCastException from the typed assignment.
   */
  @NonNull
  public final SyncRefreshView syncStatus;

  private BottomPanelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeDutyStatusText, @NonNull ImageView closePanelView,
      @NonNull RecyclerView menuRecycleView, @NonNull LinearLayout panelBreak,
      @NonNull RelativeLayout panelHeaderView, @NonNull ConstraintLayout parentPanelLayout,
      @NonNull TextView syncDateDescription, @NonNull TextView syncLogs,
      @NonNull ConstraintLayout syncLogsPanel, @NonNull SyncRefreshView syncStatus) {
    this.rootView = rootView;
    this.changeDutyStatusText = changeDutyStatusText;
    this.closePanelView = closePanelView;
    this.menuRecycleView = menuRecycleView;
    this.panelBreak = panelBreak;
    this.panelHeaderView = panelHeaderView;
    this.parentPanelLayout = parentPanelLayout;
    this.syncDateDescription = syncDateDescription;
    this.syncLogs = syncLogs;
    this.syncLogsPanel = syncLogsPanel;
    this.syncStatus = syncStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is never attached. The caller places getRoot() in its own
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the panel's root rather than parent.
    // Attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.bottom_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPanelViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Views are checked in the order listed below, and id is set before each search. A break
    // therefore leaves id naming the earliest missing view, and later views are not examined.
    missingId: {
      id = R.id.changeDutyStatusText;
      TextView changeDutyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (changeDutyStatusText == null) {
        break missingId;
      }

      id = R.id.closePanelView;
      ImageView closePanelView = ViewBindings.findChildViewById(rootView, id);
      if (closePanelView == null) {
        break missingId;
      }

      id = R.id.menuRecycleView;
      RecyclerView menuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycleView == null) {
        break missingId;
      }

      id = R.id.panelBreak;
      LinearLayout panelBreak = ViewBindings.findChildViewById(rootView, id);
      if (panelBreak == null) {
        break missingId;
      }

      id = R.id.panelHeaderView;
      RelativeLayout panelHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (panelHeaderView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only children, so it is cast
      // directly. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentPanelLayout = (ConstraintLayout) rootView;

      id = R.id.syncDateDescription;
      TextView syncDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (syncDateDescription == null) {
        break missingId;
      }

      id = R.id.syncLogs;
      TextView syncLogs = ViewBindings.findChildViewById(rootView, id);
      if (syncLogs == null) {
        break missingId;
      }

      id = R.id.syncLogsPanel;
      ConstraintLayout syncLogsPanel = ViewBindings.findChildViewById(rootView, id);
      if (syncLogsPanel == null) {
        break missingId;
      }

      id = R.id.syncStatus;
      // This is the last required lookup. Only when it succeeds does bind construct the binding,
      // so a partial binding is never returned.
      SyncRefreshView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      return new BottomPanelViewBinding((ConstraintLayout) rootView, changeDutyStatusText,
          closePanelView, menuRecycleView, panelBreak, panelHeaderView, parentPanelLayout,
          syncDateDescription, syncLogs, syncLogsPanel, syncStatus);
    }
    // This is reached only through a break. For example, if syncLogs is missing, the exception
    // names syncLogs, and syncLogsPanel and syncStatus are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
