/*
 * An immutable pair of GraphPoint endpoints forming one drawable segment; GraphPresenter builds
 * lists of these and hands them to the view's drawLines.
 */
package com.branetor.eldmain.core.hoursofservice.graph;

public class GraphLine {

    private final GraphPoint startPoint;
    private final GraphPoint endPoint;

    public GraphLine(GraphPoint startPoint, GraphPoint endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public GraphPoint getStartPoint() {
        return startPoint;
    }

    public GraphPoint getEndPoint() {
        return endPoint;
    }

}
