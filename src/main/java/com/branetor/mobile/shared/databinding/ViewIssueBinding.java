/*
 * Holds typed references to the views of the view_issue layout: header, category, sub-category and
 * defect labels with their RecyclerViews, a details EditText, and a delete Group, icon and label.
 * inflate builds the tree and passes it to bind, which resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the ConstraintLayout
 * that all lookups ran under.
 */
package com.branetor.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.shared.R;

public final class ViewIssueBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final TextView deleteIcon;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final EditText details;

  @NonNull
  public final TextView issueCategory;

  @NonNull
  public final RecyclerView issueCategoryList;

  @NonNull
  public final TextView issueDefects;

  @NonNull
  public final RecyclerView issueDefectsList;

  @NonNull
  public final TextView issueHeader;

  @NonNull
  public final TextView issueSubCategory;

  @NonNull
  public final RecyclerView issueSubCategoryList;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field holds a
   * real view.
   */
  private ViewIssueBinding(@NonNull ConstraintLayout rootView, @NonNull Group deleteGroup,
      @NonNull TextView deleteIcon, @NonNull TextView deleteLabel, @NonNull EditText details,
      @NonNull TextView issueCategory, @NonNull RecyclerView issueCategoryList,
      @NonNull TextView issueDefects, @NonNull RecyclerView issueDefectsList,
      @NonNull TextView issueHeader, @NonNull TextView issueSubCategory,
      @NonNull RecyclerView issueSubCategoryList) {
    this.rootView = rootView;
    this.deleteGroup = deleteGroup;
    this.deleteIcon = deleteIcon;
    this.deleteLabel = deleteLabel;
    this.details = details;
    this.issueCategory = issueCategory;
    this.issueCategoryList = issueCategoryList;
    this.issueDefects = issueDefects;
    this.issueDefectsList = issueDefectsList;
    this.issueHeader = issueHeader;
    this.issueSubCategory = issueSubCategory;
    this.issueSubCategoryList = issueSubCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // return value the layout's own root rather than the parent, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_issue, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one from inflate. Each field comes from
   * a by-id search under rootView.
   */
  @NonNull
  public static ViewIssueBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // message below names it.
    missingId: {
      id = R.id.deleteGroup;
      Group deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      TextView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteLabel;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.issueCategory;
      TextView issueCategory = ViewBindings.findChildViewById(rootView, id);
      if (issueCategory == null) {
        break missingId;
      }

      id = R.id.issueCategoryList;
      RecyclerView issueCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (issueCategoryList == null) {
        break missingId;
      }

      id = R.id.issueDefects;
      TextView issueDefects = ViewBindings.findChildViewById(rootView, id);
      if (issueDefects == null) {
        break missingId;
      }

      id = R.id.issueDefectsList;
      RecyclerView issueDefectsList = ViewBindings.findChildViewById(rootView, id);
      if (issueDefectsList == null) {
        break missingId;
      }

      id = R.id.issueHeader;
      TextView issueHeader = ViewBindings.findChildViewById(rootView, id);
      if (issueHeader == null) {
        break missingId;
      }

      id = R.id.issueSubCategory;
      TextView issueSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (issueSubCategory == null) {
        break missingId;
      }

      id = R.id.issueSubCategoryList;
      RecyclerView issueSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (issueSubCategoryList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The block is left by return, so the throw
      // below runs only after a break.
      return new ViewIssueBinding((ConstraintLayout) rootView, deleteGroup, deleteIcon, deleteLabel,
          details, issueCategory, issueCategoryList, issueDefects, issueDefectsList, issueHeader,
          issueSubCategory, issueSubCategoryList);
    }
    // Turns the numeric id into its full resource name, e.g. one ending in id/details, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
