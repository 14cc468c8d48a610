/*
 * Inflates report_progress_page and binds its RelativeLayout root and sixteen descendants, among
 * them a RecyclerView, a ViewPager and a VerticalScrollingView. inflate always ends in bind, and
 * bind can also be called alone on a tree that is already built. In both cases the ids are
 * resolved once and no view is configured, so adapters, listeners and text are left to the caller.
 * All sixteen children are required: one absent id stops the whole binding with a
 * NullPointerException naming it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.VerticalScrollingView;

public final class ReportProgressPageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blueTint;

  @NonNull
  public final TextView callHistory;

  @NonNull
  public final RelativeLayout callHistoryParent;

  @NonNull
  public final LinearLayout callLogHeader;

  @NonNull
  public final RecyclerView callLogList;

  @NonNull
  public final LinearLayout callLogView;

  @NonNull
  public final VerticalScrollingView contentRoot;

  @NonNull
  public final ViewPager etaPager;

  @NonNull
  public final TextView etaTime;

  @NonNull
  public final RelativeLayout etaView;

  @NonNull
  public final TextView newItemsCounter;

  @NonNull
  public final TextView providersHeader;

  @NonNull
  public final TextView providersSubHeader;

  @NonNull
  public final TextView serviceProvider;

  @NonNull
  public final TextView serviceTypeView;

  @NonNull
  public final TextView viewReport;

  /**
   * Private, so instances come only from bind, which has already found every argument. All fields
   * are final, so a binding stays tied to the tree it was built from; a new tree needs a new
   * binding.
   */
  private ReportProgressPageBinding(@NonNull RelativeLayout rootView, @NonNull View blueTint,
      @NonNull TextView callHistory, @NonNull RelativeLayout callHistoryParent,
      @NonNull LinearLayout callLogHeader, @NonNull RecyclerView callLogList,
      @NonNull LinearLayout callLogView, @NonNull VerticalScrollingView contentRoot,
      @NonNull ViewPager etaPager, @NonNull TextView etaTime, @NonNull RelativeLayout etaView,
      @NonNull TextView newItemsCounter, @NonNull TextView providersHeader,
      @NonNull TextView providersSubHeader, @NonNull TextView serviceProvider,
      @NonNull TextView serviceTypeView, @NonNull TextView viewReport) {
    this.rootView = rootView;
    this.blueTint = blueTint;
    this.callHistory = callHistory;
    this.callHistoryParent = callHistoryParent;
    this.callLogHeader = callLogHeader;
    this.callLogList = callLogList;
    this.callLogView = callLogView;
    this.contentRoot = contentRoot;
    this.etaPager = etaPager;
    this.etaTime = etaTime;
    this.etaView = etaView;
    this.newItemsCounter = newItemsCounter;
    this.providersHeader = providersHeader;
    this.providersSubHeader = providersSubHeader;
    this.serviceProvider = serviceProvider;
    this.serviceTypeView = serviceTypeView;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportProgressPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportProgressPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, and attached below
    // only on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.report_progress_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportProgressPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup skip the remaining lookups and the return with a
    // single break. Control lands on the throw below, with id set to the view that was missing.
    missingId: {
      id = R.id.blueTint;
      View blueTint = ViewBindings.findChildViewById(rootView, id);
      if (blueTint == null) {
        break missingId;
      }

      id = R.id.callHistory;
      TextView callHistory = ViewBindings.findChildViewById(rootView, id);
      if (callHistory == null) {
        break missingId;
      }

      id = R.id.callHistoryParent;
      // The search covers each child's whole subtree, so a view nested inside another bound
      // container, such as callHistoryParent, is found the same way as a direct child.
      RelativeLayout callHistoryParent = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryParent == null) {
        break missingId;
      }

      id = R.id.callLogHeader;
      LinearLayout callLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (callLogHeader == null) {
        break missingId;
      }

      id = R.id.callLogList;
      RecyclerView callLogList = ViewBindings.findChildViewById(rootView, id);
      if (callLogList == null) {
        break missingId;
      }

      id = R.id.callLogView;
      LinearLayout callLogView = ViewBindings.findChildViewById(rootView, id);
      if (callLogView == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      // Unlike the root-level fields in sibling bindings, contentRoot is a descendant found by
      // search. The layout must give this id to a VerticalScrollingView below the root, or the
      // typed assignment fails.
      VerticalScrollingView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.etaPager;
      ViewPager etaPager = ViewBindings.findChildViewById(rootView, id);
      if (etaPager == null) {
        break missingId;
      }

      id = R.id.etaTime;
      TextView etaTime = ViewBindings.findChildViewById(rootView, id);
      if (etaTime == null) {
        break missingId;
      }

      id = R.id.etaView;
      RelativeLayout etaView = ViewBindings.findChildViewById(rootView, id);
      if (etaView == null) {
        break missingId;
      }

      id = R.id.newItemsCounter;
      TextView newItemsCounter = ViewBindings.findChildViewById(rootView, id);
      if (newItemsCounter == null) {
        break missingId;
      }

      id = R.id.providersHeader;
      TextView providersHeader = ViewBindings.findChildViewById(rootView, id);
      if (providersHeader == null) {
        break missingId;
      }

      id = R.id.providersSubHeader;
      TextView providersSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (providersSubHeader == null) {
        break missingId;
      }

      id = R.id.serviceProvider;
      TextView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.serviceTypeView;
      TextView serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      id = R.id.viewReport;
      TextView viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the TextView
      // type, so swapping two would still compile and would silently bind the wrong view.
      return new ReportProgressPageBinding((RelativeLayout) rootView, blueTint, callHistory,
          callHistoryParent, callLogHeader, callLogList, callLogView, contentRoot, etaPager,
          etaTime, etaView, newItemsCounter, providersHeader, providersSubHeader, serviceProvider,
          serviceTypeView, viewReport);
    }
    // Example: if blueTint through etaView all resolve but newItemsCounter does not, id here is
    // R.id.newItemsCounter. getResourceName turns it into a name of the form
    // <package>:id/newItemsCounter for the message, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
