/*
 * Binds the active-issues screen, whose only required child is the issue list, so bind needs a
 * single lookup before it either builds the binding or throws with that id's resource name. Both
 * inflate overloads end in bind, and getRoot hands back the same RelativeLayout that bind
 * received.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * A ViewBinding for the fragment_active_issues.xml layout.
 */
public final class FragmentActiveIssuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView issuesRvActiveIssues;

  private FragmentActiveIssuesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView issuesRvActiveIssues) {
    this.rootView = rootView;
    this.issuesRvActiveIssues = issuesRvActiveIssues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveIssuesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // With only one lookup, a failed bind always names R.id.issues_rv_ActiveIssues in its
      // message.
      id = R.id.issues_rv_ActiveIssues;
      RecyclerView issuesRvActiveIssues = ViewBindings.findChildViewById(rootView, id);
      if (issuesRvActiveIssues == null) {
        break missingId;
      }

      return new FragmentActiveIssuesBinding((RelativeLayout) rootView, issuesRvActiveIssues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
