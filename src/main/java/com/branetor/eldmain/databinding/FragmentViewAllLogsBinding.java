/*
 * Gives the fragment_view_all_logs screen typed access to its views: fifteen required descendants
 * plus the root ConstraintLayout. Both inflate overloads create the tree from the layout resource
 * and pass the root to bind; bind finds each view by id in declaration order and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 * Every field is final and assigned once in the private constructor, so code holding the binding
 * can use any field without null checks.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.view.EmptyRecyclerView;

public final class FragmentViewAllLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids (ViewAllLogsSort_btn becomes
   * ViewAllLogsSortBtn), so search the layout for the id form, not the field name.
   */
  @NonNull
  public final ImageButton ViewAllLogsSortBtn;

  @NonNull
  public final RelativeLayout emptyViewViewAllLogsFragment;

  @NonNull
  public final LinearLayout filterByContainer;

  @NonNull
  public final ConstraintLayout filterHeaderlayout;

  @NonNull
  public final TextView initialShareText;

  @NonNull
  public final LinearLayout selectedLogsHeaderLabel;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final ConstraintLayout shareLogsButtonsContainer;

  @NonNull
  public final TextView shareLogsCancelButton;

  @NonNull
  public final TextView shareLogsConfirmButton;

  @NonNull
  public final LinearLayout sortByContainer;

  @NonNull
  public final TextView txtFilterByLabel;

  @NonNull
  public final TextView txtShareSelectionCount;

  @NonNull
  public final TextView txtShareSelectionInfo;

  @NonNull
  public final EmptyRecyclerView viewAllLogsListView;

  /**
   * Arguments arrive already checked by bind; the constructor only stores them, in the same order
   * as the fields.
   */
  private FragmentViewAllLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ViewAllLogsSortBtn,
      @NonNull RelativeLayout emptyViewViewAllLogsFragment, @NonNull LinearLayout filterByContainer,
      @NonNull ConstraintLayout filterHeaderlayout, @NonNull TextView initialShareText,
      @NonNull LinearLayout selectedLogsHeaderLabel, @NonNull LinearLayout shareContainer,
      @NonNull ConstraintLayout shareLogsButtonsContainer,
      @NonNull TextView shareLogsCancelButton, @NonNull TextView shareLogsConfirmButton,
      @NonNull LinearLayout sortByContainer, @NonNull TextView txtFilterByLabel,
      @NonNull TextView txtShareSelectionCount, @NonNull TextView txtShareSelectionInfo,
      @NonNull EmptyRecyclerView viewAllLogsListView) {
    this.rootView = rootView;
    this.ViewAllLogsSortBtn = ViewAllLogsSortBtn;
    this.emptyViewViewAllLogsFragment = emptyViewViewAllLogsFragment;
    this.filterByContainer = filterByContainer;
    this.filterHeaderlayout = filterHeaderlayout;
    this.initialShareText = initialShareText;
    this.selectedLogsHeaderLabel = selectedLogsHeaderLabel;
    this.shareContainer = shareContainer;
    this.shareLogsButtonsContainer = shareLogsButtonsContainer;
    this.shareLogsCancelButton = shareLogsCancelButton;
    this.shareLogsConfirmButton = shareLogsConfirmButton;
    this.sortByContainer = sortByContainer;
    this.txtFilterByLabel = txtFilterByLabel;
    this.txtShareSelectionCount = txtShareSelectionCount;
    this.txtShareSelectionInfo = txtShareSelectionInfo;
    this.viewAllLogsListView = viewAllLogsListView;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is the separate addView step, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_all_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in a fixed order and the first null breaks out with id naming that view;
    // later views are not checked. For example, if share_container is missing, the message is
    // built from R.id.share_container even if further ids are missing as well.
    missingId: {
      id = R.id.ViewAllLogsSort_btn;
      // The lookup is generic, so its result is cast to the declared type; a view that exists
      // under this id but has another class throws ClassCastException instead of the missing-view
      // error.
      ImageButton ViewAllLogsSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (ViewAllLogsSortBtn == null) {
        break missingId;
      }

      id = R.id.emptyView_ViewAllLogsFragment;
      RelativeLayout emptyViewViewAllLogsFragment = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewViewAllLogsFragment == null) {
        break missingId;
      }

      id = R.id.filterBy_container;
      LinearLayout filterByContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterByContainer == null) {
        break missingId;
      }

      id = R.id.filter_headerlayout;
      ConstraintLayout filterHeaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderlayout == null) {
        break missingId;
      }

      id = R.id.initial_share_text;
      TextView initialShareText = ViewBindings.findChildViewById(rootView, id);
      if (initialShareText == null) {
        break missingId;
      }

      id = R.id.selectedLogsHeaderLabel;
      LinearLayout selectedLogsHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLogsHeaderLabel == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareLogsButtonsContainer;
      ConstraintLayout shareLogsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareLogsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.shareLogs_cancelButton;
      TextView shareLogsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLogsCancelButton == null) {
        break missingId;
      }

      id = R.id.shareLogs_confirmButton;
      TextView shareLogsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLogsConfirmButton == null) {
        break missingId;
      }

      id = R.id.sortBy_container;
      LinearLayout sortByContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortByContainer == null) {
        break missingId;
      }

      id = R.id.txtFilterByLabel;
      TextView txtFilterByLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterByLabel == null) {
        break missingId;
      }

      id = R.id.txtShareSelectionCount;
      TextView txtShareSelectionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShareSelectionCount == null) {
        break missingId;
      }

      id = R.id.txtShareSelectionInfo;
      TextView txtShareSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtShareSelectionInfo == null) {
        break missingId;
      }

      id = R.id.viewAllLogsListView;
      // Typed as EmptyRecyclerView, so a view of any class that this cast rejects under this id
      // fails here rather than being reported as missing.
      EmptyRecyclerView viewAllLogsListView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLogsListView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must receive a ConstraintLayout; a different
      // root class throws ClassCastException only after all fifteen lookups have succeeded.
      return new FragmentViewAllLogsBinding((ConstraintLayout) rootView, ViewAllLogsSortBtn,
          emptyViewViewAllLogsFragment, filterByContainer, filterHeaderlayout, initialShareText,
          selectedLogsHeaderLabel, shareContainer, shareLogsButtonsContainer, shareLogsCancelButton,
          shareLogsConfirmButton, sortByContainer, txtFilterByLabel, txtShareSelectionCount,
          txtShareSelectionInfo, viewAllLogsListView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
