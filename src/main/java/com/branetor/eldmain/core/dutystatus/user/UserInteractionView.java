package com.branetor.eldmain.core.dutystatus.user;

/**
 * Timeouts arrive on the presenter clock's scheduler thread.
 */
public interface UserInteractionView {
    /*
     * Called when the user has not interacted for a minute.
     */
    void userHasTimedOut();
}
