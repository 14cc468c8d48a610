/*
 * The rendering contract GraphPresenter drives: it configures the axis labels and spacing first,
 * then pushes totals and the list of line segments each time status times are shown.
 */
package com.branetor.eldmain.core.hoursofservice.graph;

import java.util.List;

public interface GraphViewInterface {
    void showTotalHours(String offDutyHours, String sleepingHours,
                        String drivingHours, String onDutyHours);

    void configureXAxis(List<String> xAxisLabels);

    void configureYAxis(List<String> yAxisLabels);

    void setYCoordinatesPerLabel(int maxYLabel);

    /**
     * GraphPresenter passes 60 per label, with the minute-of-hour of the graph's start and end in
     * the two hour-named parameters.
     */
    void setXCoordinatesPerLabel(int xCoordinatesPerLabel, int hourOfDayStartTime,
                                 int hourOfDayEndTime);

    void drawLines(List<GraphLine> lines);

}
