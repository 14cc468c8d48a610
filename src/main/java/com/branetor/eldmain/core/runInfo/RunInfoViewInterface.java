/*
 * Contract for the run info screen: it receives an entry to display and exposes a no-argument save
 * action.
 */
package com.branetor.eldmain.core.runInfo;

import com.branetor.eldmain.core.events.models.VehicleEntry;

public interface RunInfoViewInterface {
    void showRunInfo(VehicleEntry runInfo);

    void saveRunInfo();
}
