/*
 * Wraps the view_pager_hos layout, a ConstraintLayout holding a PanelView, a ViewPager, a
 * RelativeLayout and an included layout that is wrapped in its own SelectDateLogBinding. inflate
 * creates the tree and bind resolves the direct children by id, delegating the included section to
 * SelectDateLogBinding.bind. A missing direct child stops binding with a NullPointerException that
 * names its id.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.bottom_panel.PanelView;

public final class ViewPagerHosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PanelView bottomPanel;

  @NonNull
  public final ViewPager hosViewPager;

  /**
   * Nested binding for the included section, which gives access to its views through its own
   * fields rather than through this class.
   */
  @NonNull
  public final SelectDateLogBinding includeDateLog;

  @NonNull
  public final RelativeLayout selectedDayLayout;

  private ViewPagerHosBinding(@NonNull ConstraintLayout rootView, @NonNull PanelView bottomPanel,
      @NonNull ViewPager hosViewPager, @NonNull SelectDateLogBinding includeDateLog,
      @NonNull RelativeLayout selectedDayLayout) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.hosViewPager = hosViewPager;
    this.includeDateLog = includeDateLog;
    this.selectedDayLayout = selectedDayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pager_hos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerHosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomPanel;
      PanelView bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.hosViewPager;
      ViewPager hosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hosViewPager == null) {
        break missingId;
      }

      // The include is first looked up as a plain View, so a missing include is reported under
      // include_date_log here rather than failing inside the nested bind.
      id = R.id.include_date_log;
      View includeDateLog = ViewBindings.findChildViewById(rootView, id);
      if (includeDateLog == null) {
        break missingId;
      }
      // Any exception from SelectDateLogBinding.bind propagates directly and skips the missing-id
      // path below. It runs before selectedDayLayout is looked up.
      SelectDateLogBinding binding_includeDateLog = SelectDateLogBinding.bind(includeDateLog);

      id = R.id.selectedDayLayout;
      RelativeLayout selectedDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedDayLayout == null) {
        break missingId;
      }

      return new ViewPagerHosBinding((ConstraintLayout) rootView, bottomPanel, hosViewPager,
          binding_includeDateLog, selectedDayLayout);
    }
    // Reached only from a break, with id holding the last id tried. For example, the message ends
    // in id/selectedDayLayout when that RelativeLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
