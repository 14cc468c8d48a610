package com.branetor.eldmain.ui;

/**
 * Package-private, so only types in this package can implement it.
 */
interface MoreOptionsExpandedInterface {
    /*
    Notifies that the active issues page is showing.
     */
    void showingActiveIssues();
}
