/*
 * An immutable graph vertex: x and y coordinates plus the solid or dotted style that a segment
 * starting here takes, as assigned by GraphPresenter.
 */
package com.branetor.eldmain.core.hoursofservice.graph;

public class GraphPoint {

    private final int x;
    private final int y;
    private final LineStyle lineStyle;

    public GraphPoint(int x, int y, LineStyle style) {
        this.x = x;
        this.y = y;
        this.lineStyle = style;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public LineStyle getLineStyle() { return lineStyle; }

    public enum LineStyle {SOLID, DOTTED}
}
