/*
 * Range checks for readings from the truck, plus a percentage helper. Each validator returns its
 * input unchanged when it lies between zero and its Constants maximum, both ends inclusive. It
 * returns null when the input is null or outside that range.
 */
package com.branetor.eldmain.data;

import com.branetor.eldmain.core.Constants;

import java.math.BigDecimal;

public class Utils {

    public static Integer getValidOdometer(Integer odometer) {
        return (odometer == null || odometer < 0 || odometer > Constants.MAX_DISTANCE) ? null : odometer;
    }

    public static BigDecimal getValidEngineHours(BigDecimal engineHours) {
        // The bounds are compared against the BigDecimal's double approximation, not its exact
        // value.
        return (engineHours == null || engineHours.doubleValue() < 0 || engineHours.doubleValue() > Constants.MAX_ENGINE_HOURS) ? null : engineHours;
    }

    public static Integer getValidAccumulatedVehicleMiles(Integer accumulatedVehicleMiles) {
        return (accumulatedVehicleMiles == null || accumulatedVehicleMiles < 0 || accumulatedVehicleMiles > Constants.MAX_ACCUMULATED_DISTANCE) ? null : accumulatedVehicleMiles;
    }

    public static BigDecimal getValidElapsedEngineHours(BigDecimal elapsedEngineHours) {
        return (elapsedEngineHours == null || elapsedEngineHours.doubleValue() < 0 || elapsedEngineHours.doubleValue() > Constants.MAX_ELAPSED_ENGINE_HOURS) ? null : elapsedEngineHours;
    }

    public static int progressPercent(int progress, int total) {
        if (progress <= 0) {
            return 0;
        }
        // total must be non-zero whenever progress is positive. The result rounds half up: 1 of 8
        // gives 12.5, then 13, and 2 of 3 gives 66.67, then 67.
        double percentage = ((double) progress / total) * 100;
        return new BigDecimal(percentage).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }
}
