/*
 * Callbacks through which LogInPresenter picks the driver or co-driver heading.
 */
package com.branetor.eldmain.core.dutystatus;

public interface LogInViewInterface {

    void setCoDriverInformation();

    void setDriverInformation();
}
