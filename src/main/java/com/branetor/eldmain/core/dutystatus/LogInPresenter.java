/*
 * Chooses the log-in page heading once, when the view loads: with no current user the view shows
 * driver information, otherwise co-driver information.
 */
package com.branetor.eldmain.core.dutystatus;

import com.branetor.eldmain.core.dutystatus.user.UserController;

public class LogInPresenter {
    private final UserController userController;
    private LogInViewInterface view;

    public LogInPresenter(UserController userController) {
        this.userController = userController;
    }

    public void viewLoaded(LogInViewInterface view) {
        this.view = view;
        setLogInPageTitle();
    }

    /**
     * Compares by reference, so an unload from a different view leaves the registered view in
     * place.
     */
    public void viewUnLoaded(LogInViewInterface view) {
        if (view == this.view) {
            this.view = null;
        }
    }

    private void setLogInPageTitle() {
        if (userController.getCurrentUser() == null) {
            view.setDriverInformation();
        } else {
            view.setCoDriverInformation();
        }
    }
}
