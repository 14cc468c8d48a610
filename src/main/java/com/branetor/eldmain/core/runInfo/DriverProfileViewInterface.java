/*
 * Contract a driver profile view implements: it is handed a User and told when to show that user's
 * details.
 */
package com.branetor.eldmain.core.runInfo;

import com.branetor.eldmain.core.events.models.User;

public interface DriverProfileViewInterface {

    void setUser(User user);

    void displayUserInfo();
}
