/*
 * Wraps the dialog_calendar layout: inflate builds the view tree and passes it to bind, which
 * finds the calendar view and the cancel and ok text views by ID and stores them with the root.
 * Callers read the public fields and show getRoot in a dialog.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private DialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the branch below adds the root instead, so a true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a LinearLayout root element.
      return new DialogCalendarBinding((LinearLayout) rootView, calendarView, cancel, ok);
    }
    // id names the first lookup that failed, so if the calendar view exists but cancel does not,
    // the message reports the cancel ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
