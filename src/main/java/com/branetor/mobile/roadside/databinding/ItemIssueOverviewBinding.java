/*
 * Holds typed references to the views of the item_issue_overview layout, rooted at a
 * ConstraintLayout; five of these views are of the Info type. inflate produces the tree, and bind
 * fills the instance by looking up each id in turn. The private constructor runs only after every
 * lookup has returned a view. The first failed lookup is turned into a NullPointerException that
 * carries that id's resource name.
 */
package com.branetor.mobile.roadside.databinding;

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

import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.roadside.R;

/**
 * The view fields are public and final and set once from bind's lookups; only rootView is private,
 * and getRoot exposes it.
 */
public final class ItemIssueOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Info causeInfo;

  @NonNull
  public final Info correctionInfo;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView issueIcon;

  @NonNull
  public final Info issueInfo;

  @NonNull
  public final TextView issueLabel;

  @NonNull
  public final Info serviceProviderInfo;

  @NonNull
  public final Info unitNumberInfo;

  /**
   * Only bind calls this, so no field is ever null on a constructed instance.
   */
  private ItemIssueOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull Info causeInfo,
      @NonNull Info correctionInfo, @NonNull TextView details, @NonNull ImageView issueIcon,
      @NonNull Info issueInfo, @NonNull TextView issueLabel, @NonNull Info serviceProviderInfo,
      @NonNull Info unitNumberInfo) {
    this.rootView = rootView;
    this.causeInfo = causeInfo;
    this.correctionInfo = correctionInfo;
    this.details = details;
    this.issueIcon = issueIcon;
    this.issueInfo = issueInfo;
    this.issueLabel = issueLabel;
    this.serviceProviderInfo = serviceProviderInfo;
    this.unitNumberInfo = unitNumberInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the inflated tree, which is the view a caller attaches or
    // displays.
    return rootView;
  }

  @NonNull
  public static ItemIssueOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached and its root layout params are not built against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after this call so that root is always the item's own root
    // view, which is what bind needs.
    View root = inflater.inflate(R.layout.item_issue_overview, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueOverviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // On a break, id names the view that was not found; a successful run returns inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.causeInfo;
      Info causeInfo = ViewBindings.findChildViewById(rootView, id);
      if (causeInfo == null) {
        break missingId;
      }

      id = R.id.correctionInfo;
      Info correctionInfo = ViewBindings.findChildViewById(rootView, id);
      if (correctionInfo == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.issueIcon;
      ImageView issueIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueIcon == null) {
        break missingId;
      }

      id = R.id.issueInfo;
      Info issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.issueLabel;
      TextView issueLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueLabel == null) {
        break missingId;
      }

      id = R.id.serviceProviderInfo;
      Info serviceProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderInfo == null) {
        break missingId;
      }

      id = R.id.unitNumberInfo;
      Info unitNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemIssueOverviewBinding((ConstraintLayout) rootView, causeInfo, correctionInfo,
          details, issueIcon, issueInfo, issueLabel, serviceProviderInfo, unitNumberInfo);
    }
    // Example: if causeInfo and correctionInfo are found but details is missing, id is
    // R.id.details and the message carries <package>:id/details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
