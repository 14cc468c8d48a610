package com.branetor.mobile.timercalculations;

import java.util.Comparator;

public class DutyStatusComparator implements Comparator<DutyStatus> {


    @Override
    /**
      *  ranks driving highest, then on duty not driving, then sleeper berth, then all other statuses
     */
    public int compare(DutyStatus left, DutyStatus right) {
        // Returns 1 when left ranks higher, so an ascending sort puts driving last. Null on either
        // side throws NullPointerException.
        switch (left) {
            case DRIVING:
                return right.equals(DutyStatus.DRIVING) ? 0 : 1;
            case ON_DUTY_NOT_DRIVING:
                if (right.equals(DutyStatus.DRIVING)) {
                    return -1;
                } else if (right.equals(DutyStatus.ON_DUTY_NOT_DRIVING)) {
                    return 0;
                } else {
                    return 1;
                }
            case SLEEPER_BERTH:
                if (right.equals(DutyStatus.DRIVING) || right.equals(DutyStatus.ON_DUTY_NOT_DRIVING)) {
                    return -1;
                } else if (right.equals(DutyStatus.SLEEPER_BERTH)) {
                    return 0;
                }
                return 1;
            // Any status outside these three ranks below all of them and ties with every other
            // such status.
            default:
                switch (right) {
                    //you'll notice that off-duty, PC, and YM are equivalent as far as we care for now
                    case DRIVING:
                    case ON_DUTY_NOT_DRIVING:
                    case SLEEPER_BERTH:
                        return -1;
                    default:
                        return 0;
                }
        }
    }
}
