/*
 * Backs the active-issue list adapter: it holds the list the rows are drawn from and fills each
 * row view from the issue at its position.
 */
package com.branetor.eldmain.core.malfunctions.presentation;

import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.ui.hoursofservice.adapter.ActiveIssueAdapter;
import com.branetor.mobile.timercalculations.EldStatus;

import java.util.List;

public class ActiveIssueListPresenter {
    private List<ActiveIssue> activeIssues;

    public ActiveIssueListPresenter(List<ActiveIssue> activeIssues) {
        this.activeIssues = activeIssues;
    }

    public void setActiveIssues(List<ActiveIssue> activeIssues) {
        this.activeIssues = activeIssues;
    }

    public void onBindRepositoryRowViewAtPosition(int position, ActiveIssueAdapter.ActiveIssuesView rowView) {
        ActiveIssue activeIssue = activeIssues.get(position);

        rowView.setTitle(activeIssue.getIssueType().getDescription());
        rowView.setDescription(activeIssue.getIssueDescription());
        // The image flag is true only for issues of type Malfunction.
        rowView.setImage(EldStatus.Type.Malfunction.equals(activeIssue.getIssueType()));

    }

    /**
     * Requires a non-null list; getActiveIssue instead returns null when no list is set.
     */
    public int getIssuesSize() {
        return activeIssues.size();
    }

    public ActiveIssue getActiveIssue(int position) {
        if (activeIssues == null)
            return null;
        else
            return activeIssues.get(position);
    }
}
