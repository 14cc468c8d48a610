/*
 * Holds the four duty-status totals as display strings, which GraphPresenter passes to the view's
 * total-hours fields. The constructor is private and there are no setters, so instances come only
 * from Builder and are fixed once built.
 */
package com.branetor.eldmain.core.hoursofservice.graph;

public class GraphTimeTotals {

    /**
     * Each total is a String, despite the Millis names, in whatever format the builder's caller
     * supplied; a total whose builder method was never called stays null.
     */
    private String offDutyMillis;
    private String sleepBerthMillis;
    private String drivingMillis;
    private String onDutyMillis;

    private GraphTimeTotals() { }

    public String getOffDutyMillis() {
        return offDutyMillis;
    }

    public String getSleepBerthMillis() {
        return sleepBerthMillis;
    }

    public String getDrivingMillis() {
        return drivingMillis;
    }

    public String getOnDutyMillis() {
        return onDutyMillis;
    }


    /**
     * Each setter returns this so calls chain. build copies the current values into a new
     * instance, so one builder can produce several independent results.
     */
    public static class Builder {

        private String builderOffDutyMillis;
        private String builderSleepBerthMillis;
        private String builderDrivingMillis;
        private String builderOnDutyMillis;

        public Builder offDutyMillis(String milliseconds) {
            builderOffDutyMillis = milliseconds;
            return this;
        }

        public Builder sleepBerthMillis(String milliseconds) {
            builderSleepBerthMillis = milliseconds;
            return this;
        }

        public Builder drivingMillis(String milliseconds) {
            builderDrivingMillis = milliseconds;
            return this;
        }

        public Builder onDutyMillis(String milliseconds) {
            builderOnDutyMillis = milliseconds;
            return this;
        }

        /**
         * Copies all four values; later builder calls don't change an instance already built.
         */
        public GraphTimeTotals build() {
            GraphTimeTotals graphTimeTotals = new GraphTimeTotals();
            graphTimeTotals.drivingMillis = builderDrivingMillis;
            graphTimeTotals.onDutyMillis = builderOnDutyMillis;
            graphTimeTotals.sleepBerthMillis = builderSleepBerthMillis;
            graphTimeTotals.offDutyMillis = builderOffDutyMillis;

            return graphTimeTotals;
        }
    }

}
