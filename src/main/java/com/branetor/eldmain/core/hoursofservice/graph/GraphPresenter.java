/*
 * Drives a duty-status graph view. It configures the axes for a log day, turns a list of
 * StatusTime entries into per-status duration totals and a stepped line of points, and pushes both
 * to a GraphViewInterface. Status times come from one of three sources: a live
 * StatusTimeController stream held in disposable, a caller-supplied event list, or
 * DatabaseController queries for suggested-edit or unidentified logs. Every source ends in
 * showTimes. A viewLoaded overload must run first, because it sets the view and
 * indicationsPerHour. viewUnloaded clears both.
 */
package com.branetor.eldmain.core.hoursofservice.graph;

import androidx.annotation.NonNull;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.StatusTime;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class GraphPresenter {

    /**
     * Noon and midnight axis labels, each a single character built from a hex code point;
     * mapHourToLabel returns these instead of a number.
     */
    private static final String sunIcon = new String(Character.toChars(Integer.parseInt("f185", 16)));
    private static final String moonIcon = new String(Character.toChars(Integer.parseInt("f186", 16)));
    /**
     * The list order fixes the y coordinate, because mapStatusToYCoord returns the index: OFF is
     * 0, SB 1, D 2 and ON 3. The view receives the same list in configureYAxis.
     */
    private static final List<String> Y_AXIS_LABELS = Arrays.asList("OFF", "SB", "D", "ON");

    private final StatusTimeController statusTimeController;
    private GraphViewInterface graphViewInterface;
    private Clock clock;
    private final DatabaseController databaseController;
    private Disposable disposable;

    /**
     * Set by setupGraph and used as the divisor base in mapEventTimeToXCoord, so the axes must be
     * set up before any point is mapped.
     */
    private int indicationsPerHour;
    private final SelectedDayController selectedDayController;

    public GraphPresenter(StatusTimeController statusTimeController,
                          Clock clock,
                          DatabaseController databaseController,
                          SelectedDayController selectedDayController) {
        this.statusTimeController = statusTimeController;
        this.clock = clock;
        this.databaseController = databaseController;
        this.selectedDayController = selectedDayController;
    }

    public void viewLoaded(GraphViewInterface graphViewInterface, List<EditableDutyStatusEvent> allEventsForRange) {
        this.graphViewInterface = graphViewInterface;
        // Drop any earlier subscription so a reload doesn't leave two streams drawing into the
        // same view.
        if (disposable != null) {
            disposable.dispose();
        }

        // With no events given, follow the controller's stream: each emission's left part (the log
        // day) sets up the axes and its right part (status times) feeds totals and lines.
        if (allEventsForRange == null) {
            disposable = statusTimeController.getStatusTimesObservable().subscribe(airBusDTO -> {
                setupGraph(airBusDTO.getLeft());
                showTimes(airBusDTO.getRight());
            });
        } else {
            // With caller-supplied events, the axes come from the selected day's log and the
            // events are mapped once, with no subscription.
            setupGraph(selectedDayController.getBaseEldLog());
            List<EditableDutyStatusEvent> suggestedEventDay = allEventsForRange;
            List<StatusTime> statusTimes = statusTimeController.mapEventsToStatusTimes(suggestedEventDay);
            showTimes(statusTimes);
        }
    }

    /**
     * Configures the axes only; the lines and totals come from a later generateGraph or ShowTime
     * call.
     */
    public void viewLoaded(GraphViewInterface graphViewInterface) {
        this.graphViewInterface = graphViewInterface;
        setupGraph(selectedDayController.getBaseEldLog());
    }

    public void generateGraph() {
        List<StatusTime> statusTimes = statusTimeController.getStatusTimes();
        showTimes(statusTimes);
    }

    /**
     * Draws the edit-suggestion events for the given log day without reconfiguring the axes, which
     * stay as set by viewLoaded.
     */
    public void suggestedEditShowTime(BaseEldLog baseEldLog) {
        List<DutyStatusEvent> suggestedEventDay = databaseController.getEditDutyStatusEventsByDateWithPreviousEventIfNoEventAtStartOfDay(baseEldLog);
        List<StatusTime> statusTimesSuggested = statusTimeController.mapEventsToStatusTimes(suggestedEventDay);
        showTimes(statusTimesSuggested);
    }

    public void unidentifiedLogsShowTime(BaseEldLog baseEldLog) {
        List<DutyStatusEvent> uidSelectedList = databaseController.getActiveDutyStatusEventsWithPreviousEventIfNoEventAtStartOfDay(baseEldLog);
        List<StatusTime> statusTimesUnidentified = statusTimeController.mapEventsToStatusTimes(uidSelectedList);
        showTimes(statusTimesUnidentified);
    }

    /**
     * Each entry's duration is the time until the next entry, so the last entry only marks an end
     * and adds nothing. With fewer than two entries every total is zero. Example: OFF at 00:00, D
     * at 06:00 and ON at 08:00 give 6 h off duty, 2 h driving and 0 on duty.
     */
    private void showTimes(List<StatusTime> statusTimes) {
        long offDutyMillis = 0;
        long onDutyMillis = 0;
        long sleepBerthMillis = 0;
        long drivingMillis = 0;

        for (int i = 1; i < statusTimes.size(); i++) {
            StatusTime nextStatusTime = statusTimes.get(i);
            StatusTime statusTime = statusTimes.get(i - 1);
            long delta = nextStatusTime.getTime().toInstant().getMillis() - statusTime.getTime().toInstant().getMillis();
            switch (statusTime.getStatus()) {
                case DRIVING:
                    drivingMillis += delta;
                    break;
                // Personal conveyance counts as off duty and yard moves as on duty, matching the
                // rows that labelFor draws them on.
                case OFF_DUTY:
                case PERSONAL_CONVEYANCE:
                    offDutyMillis += delta;
                    break;
                case ON_DUTY_NOT_DRIVING:
                case YARD_MOVES:
                    onDutyMillis += delta;
                    break;
                // A cleared entry takes the bucket of the special status it ended; with any other
                // previous status its interval is not counted.
                case CLEARED_YM_PC:
                    if (DutyStatus.PERSONAL_CONVEYANCE.equals(statusTime.getPreviousStatus())) {
                        offDutyMillis += delta;
                    } else if (DutyStatus.YARD_MOVES.equals(statusTime.getPreviousStatus())) {
                        onDutyMillis += delta;
                    }
                    break;
                case SLEEPER_BERTH:
                    sleepBerthMillis += delta;
                    break;
            }

        }

        GraphTimeTotals graphTimeTotals = TimeUtils.calculateGraphTimeTotals(
            offDutyMillis,
            onDutyMillis,
            sleepBerthMillis,
            drivingMillis);

        graphViewInterface.showTotalHours(
            graphTimeTotals.getOffDutyMillis(),
            graphTimeTotals.getSleepBerthMillis(),
            graphTimeTotals.getDrivingMillis(),
            graphTimeTotals.getOnDutyMillis());

        List<GraphPoint> graphPoints = getGraphPoints(statusTimes);
        List<GraphLine> lines = createLinesFromPoints(graphPoints);
        graphViewInterface.drawLines(lines);
    }

    @NonNull
    private List<GraphPoint> getGraphPoints(List<StatusTime> statusTimes) {
        List<GraphPoint> graphPoints = Lists.newArrayList();
        // A null or empty list yields no points, which createLinesFromPoints turns into no lines.
        if (statusTimes != null && !statusTimes.isEmpty()) {
            for (StatusTime st : statusTimes) {
                graphPoints.add(mapStatusTimeToPoint(st));
            }
        }
        return graphPoints;
    }

    private void setupGraph(BaseEldLog baseEldLog) {
        // The axis ends at whichever comes first, one day after the graph start or 1 ms after the
        // log's user end of day, so it never spans more than 24 hours.
        DateTime start = TimeUtils.getGraphStartOfDay(baseEldLog);
        DateTime startOfTomorrow = start.plusDays(1);
        DateTime lastMinuteOfDay = baseEldLog.getUserEndOfDay().plusMillis(1);
        DateTime endTime = Ordering.natural().min(lastMinuteOfDay, startOfTomorrow);

        ArrayList<String> xAxisLabels = createXAxisLabels(start, endTime);
        graphViewInterface.configureXAxis(xAxisLabels);
        graphViewInterface.configureYAxis(Y_AXIS_LABELS);

        // The start and end values passed below are minute-of-hour values despite their hour
        // names: a graph starting at 06:30 passes 30. An indicationsPerHour of 60 makes one x unit
        // equal one minute.
        int pixelCountBetweenLines = 60;
        int hourOfDayEndTime = endTime.getMinuteOfHour();
        int hourOfDayStartTime = start.getMinuteOfHour();
        indicationsPerHour = 60;
        graphViewInterface.setXCoordinatesPerLabel(pixelCountBetweenLines, hourOfDayStartTime, hourOfDayEndTime);

        graphViewInterface.setYCoordinatesPerLabel(1);
    }

    private ArrayList<String> createXAxisLabels(DateTime start, DateTime endTime) {
        ArrayList<String> xAxisLabels = new ArrayList<>();
        if (start == null || endTime == null || !start.isBefore(endTime)) {
            return xAxisLabels;
        }
        for (DateTime dt = start; dt.isBefore(endTime); dt = dt.plusHours(1)) {
            // For a start off the hour, jump to the next full hour so labels sit on whole hours.
            // Example: 06:30 to 06:30 the next day yields 7 to 11, the noon icon, 1 to 11, the
            // midnight icon, then 1 to 6: 24 labels, none for the partial first hour.
            if (dt.getMinuteOfHour() != 0) {
                dt = dt.plusMinutes(60 - start.getMinuteOfHour());
            }
            int hourOfDay = dt.getHourOfDay();
            xAxisLabels.add(mapHourToLabel(hourOfDay));
        }
        return xAxisLabels;
    }

    /**
     * Converts to twelve-hour labels, so 15 becomes "3", while 12 and 0 get the icons.
     */
    private String mapHourToLabel(int hourOfDay) {
        if (hourOfDay == 12) {
            return sunIcon;
        } else if (hourOfDay == 0 || hourOfDay == 24) {
            return moonIcon;
        } else if (hourOfDay > 12) {
            return String.valueOf(hourOfDay - 12);
        } else {
            return String.valueOf(hourOfDay);
        }
    }


    private int mapStatusToYCoord(DutyStatus status, DutyStatus previousStatus) {
        return Y_AXIS_LABELS.indexOf(labelFor(status, previousStatus));
    }

    private String labelFor(DutyStatus status, DutyStatus previousStatus) {
        // A cleared yard-move or personal-conveyance entry stays on the row of the status it
        // cleared.
        if (DutyStatus.CLEARED_YM_PC.equals(status)) {
            return labelFor(previousStatus);
        } else {
            return labelFor(status);
        }
    }

    private String labelFor(DutyStatus status) {
        switch (status) {
            case DRIVING:
                return "D";
            case OFF_DUTY:
            case PERSONAL_CONVEYANCE:
                return "OFF";
            case ON_DUTY_NOT_DRIVING:
            case YARD_MOVES:
                return "ON";
            case SLEEPER_BERTH:
                return "SB";
            // Any other status maps to null, which makes indexOf return -1 as the y coordinate.
            default:
                return null;
        }
    }

    @NonNull
    private List<GraphLine> createLinesFromPoints(List<GraphPoint> graphPoints) {
        List<GraphLine> lines = Lists.newArrayList();
        // Each pair except the last becomes a step. A horizontal line runs at pt1's height to
        // pt2's x, then a vertical line runs to pt2, and both start with pt1's style. Example:
        // points (0,0), (360,2) and (600,2) give (0,0)-(360,0) and (360,0)-(360,2), and the final
        // pair gives (360,2)-(600,2).
        for (int j = 1; j < graphPoints.size() - 1; j++) {
            GraphPoint pt1 = graphPoints.get(j - 1);
            GraphPoint pt2 = graphPoints.get(j);

            //separate vertical line:
            GraphPoint newPoint = new GraphPoint(pt2.getX(), pt1.getY(), pt1.getLineStyle());
            GraphLine line1 = new GraphLine(pt1, newPoint);
            GraphLine line2 = new GraphLine(newPoint, pt2);
            lines.add(line1);
            lines.add(line2);
        }

        // The final pair is joined directly, with no corner point; two points give one line and
        // fewer give none.
        if(graphPoints.size() > 1){
            //special one to make sure we go all the way out to the current time
            GraphPoint linePoint = graphPoints.get(graphPoints.size()-1);
            GraphPoint pfix = graphPoints.get(graphPoints.size()-2);
            GraphLine modifiedLine = new GraphLine(pfix, linePoint);
            lines.add(modifiedLine);
        }
        return lines;
    }

    private int mapEventTimeToXCoord(DateTime eventTime) {
        DateTime start = TimeUtils.getGraphStartOfDay(selectedDayController.getBaseEldLog());
        long startTimeInMillis = start.toInstant().getMillis();
        // x is whole minutes since the graph start, truncated: a 00:00 start and an event at
        // 06:30:59 give 390. Events before the start give a negative x.
        long diffSeconds = (eventTime.toInstant().getMillis() - startTimeInMillis) / 1000;
        Integer diffMinutes = Long.valueOf(diffSeconds / 60).intValue();

        //mapping pixels to minutes
        int minsInHour = 60;
        // 60 / 60 = 1, so the minute count is used as is. The start comes from the selected day's
        // log, not from the log passed to setupGraph.
        int pixelCount = minsInHour / indicationsPerHour;
        return diffMinutes / pixelCount;
    }

    private GraphPoint mapStatusTimeToPoint(StatusTime statusTime) {
        return new GraphPoint(
            mapEventTimeToXCoord(statusTime.getTime()),
            mapStatusToYCoord(statusTime.getStatus(), statusTime.getPreviousStatus()),
            isDotted(statusTime) ? GraphPoint.LineStyle.DOTTED : GraphPoint.LineStyle.SOLID);
    }

    /**
     * Personal conveyance and yard moves draw dotted; since each step takes its first point's
     * style, the segment after such an entry is dotted.
     */
    private boolean isDotted(StatusTime statusTime) {
        return DutyStatus.PERSONAL_CONVEYANCE.equals(statusTime.getStatus())
            || DutyStatus.YARD_MOVES.equals(statusTime.getStatus());
    }

    /**
     * Stops the stream and drops the view; the show and generate methods need a fresh viewLoaded
     * before they are used again.
     */
    public void viewUnloaded() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        graphViewInterface = null;
    }

}
