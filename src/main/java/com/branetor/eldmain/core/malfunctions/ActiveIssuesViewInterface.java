/*
 * Implementers provide getActiveIssues, which takes no arguments and returns nothing, and
 * showActiveIssues, which receives a list of ActiveIssue objects.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.data.models.ActiveIssue;

import java.util.List;

public interface ActiveIssuesViewInterface {

    void getActiveIssues();

    void showActiveIssues(List<ActiveIssue> activeIssues);
}
