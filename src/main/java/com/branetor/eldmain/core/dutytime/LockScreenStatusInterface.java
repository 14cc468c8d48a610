/*
 * Lets a lock screen receive the current duty status and rule-set description.
 */
package com.branetor.eldmain.core.dutytime;

import com.branetor.mobile.timercalculations.DutyStatus;

public interface LockScreenStatusInterface {

    void updateCurrentStatus(DutyStatus currentStatus);

    void setRuleSetDescription(String ruleSetDescription);
}
