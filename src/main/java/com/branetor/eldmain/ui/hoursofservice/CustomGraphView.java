/*
 * Draws a daily duty-status chart: a header row of x labels across the top, a column of y labels
 * down the left, a totals column on the right, grid lines, and a status line made of dashed and
 * solid runs. The GraphViewInterface setters only store axis labels, column sizes, totals and line
 * points; drawGraph later derives every size from that stored state and paints it. The view draws
 * either on screen through onDraw, after onAttachedToWindow binds the presenter, or offscreen
 * through generateBitMap. showTotalHours must have run before any draw, because the totals column
 * is measured from statusTotals.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.common.collect.Lists;
import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.hoursofservice.graph.GraphLine;
import com.branetor.eldmain.core.hoursofservice.graph.GraphPoint;
import com.branetor.eldmain.core.hoursofservice.graph.GraphPresenter;
import com.branetor.eldmain.core.hoursofservice.graph.GraphViewInterface;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CustomGraphView extends View implements GraphViewInterface {

    private static final String TOTAL = "TOTAL";
    /**
     * Fallback size used by getActualHeight and getActualWidth while the view has no measured
     * size; it equals the bitmap size in generateBitMap.
     */
    private final float height;
    private final float width;
    private float labelPadding;
    private int numXCoordinates;
    private int numYCoordinates;
    /**
     * mTextPaint is shared by every text step, and each step sets its own text size before
     * measuring. Color, style and typeface are set only in drawYLabels and drawTotals, so later
     * text steps inherit them.
     */
    private Paint mPaint, mTextPaint, mBackgroundPaint, mFillPaint;
    private Path mPath;
    private List<String> xLabels = Collections.emptyList();
    private List<String> yLabels = Collections.emptyList();
    private GraphPoint startPoint;
    private float rowHeight;
    /**
     * xCoordinatesPerLabel is the number of x units in one full column. The partial values trim
     * the first and last columns: with 60 per label and partialStartOfDayMinutes 15, a leading
     * column of 45 units is added before the first label.
     */
    private int xCoordinatesPerLabel, yCoordinatesPerLabel, partialStartOfDayMinutes, partialEndOfDayMinutes;
    private int graphTotalValueColor, graphStatusLineColor, graphHeaderTextColor, graphHeaderBackgroundColor, graphAxisLineColor, graphHeaderLineColor;
    private float baseX;
    private float baseY;
    private float xAxisHeaderHeight;
    private float yAxisHeaderWidth;
    private float yLabelTextSize;
    /**
     * Holds on duty, driving, sleep and off duty, in that order, drawn one per row from the top.
     */
    private ArrayList<String> statusTotals;
    private float columnWidth;
    private float totalsTextSize;
    private float totalLabelTextSize;
    private float graphWidth;
    private float xTotalLabelShift;
    private float totalsColumnWidth;
    /**
     * Pixels per x unit, equal to graphWidth / numXCoordinates; all x positions and partial column
     * widths are scaled by it.
     */
    private float widthPerMinute;

    @Inject
    protected GraphPresenter graphPresenter;

    /**
     * Holds the end point of each segment; the first segment's start point is kept separately in
     * startPoint.
     */
    private final ArrayList<GraphPoint> graphPoints = new ArrayList<>();

    public CustomGraphView(Context context, int theme) {
        super(context);
        height = 252f;
        width = 1080f;
        init(theme);
    }

    public CustomGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        height = 252f;
        width = 1080f;
        init(-1);
    }

    public CustomGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        height = 252f;
        width = 1080f;
        init(-1);
    }

    // theme -1 takes colors from the view's own context; any other value uses the light theme
    private void init(int theme) {
        // Setting the layer type and the paints here means every constructor ends with the same
        // drawing state.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.STROKE);

        mFillPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mPath = new Path();

        // Injection happens in init so graphPresenter is set whichever constructor runs, before
        // generateBitMap or onAttachedToWindow use it.
        Injector.get(getContext()).inject(this);

        Context themedContext;
        if (theme == -1) {
            themedContext = this.getContext();
        } else {
        	themedContext = new ContextThemeWrapper(this.getContext(), R.style.EldThemeLight);
        }

        mBackgroundPaint = new Paint();
        // Each attribute is resolved against themedContext's theme, but the color itself is loaded
        // through getContext().
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphBackground)));

        graphStatusLineColor = ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphLine));
        graphTotalValueColor = ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphTotalValue));
        graphHeaderTextColor = ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphHeaderText));
        graphHeaderBackgroundColor = ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphHeaderBackground));
        graphAxisLineColor = ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphAxisLine));
        graphHeaderLineColor = ContextCompat.getColor(getContext(), Util.getAttrValue(themedContext.getTheme(), R.attr.daynight_graphHeaderLine));

    }

    /**
     * Renders the chart without attaching the view: it binds the presenter, asks it for one of
     * three graph variants, paints into a 1080x252 bitmap and unbinds. showUnidentifiedLogs takes
     * priority over showSuggestedEdit. If the view has already been laid out, drawGraph sizes
     * everything from getWidth and getHeight instead of the bitmap size.
     */
    public Bitmap generateBitMap(boolean showUnidentifiedLogs, boolean showSuggestedEdit, BaseEldLog selectedUnidentifiedLog) {
        Bitmap graphBitmap = Bitmap.createBitmap(1080, 252, Bitmap.Config.ARGB_8888);
        Canvas canvasForBitmap = new Canvas(graphBitmap);
        graphPresenter.viewLoaded(this);

        if(showUnidentifiedLogs) {
            graphPresenter.unidentifiedLogsShowTime(selectedUnidentifiedLog);
        } else if(showSuggestedEdit) {
            graphPresenter.suggestedEditShowTime(selectedUnidentifiedLog);
        } else {
            graphPresenter.generateGraph();
        }

        // drawGraph reads whatever the presenter has stored through the interface setters by this
        // point.
        drawGraph(canvasForBitmap);
        graphPresenter.viewUnloaded();
        return graphBitmap;
    }

    @Override
    public void configureXAxis(List<String> xLabels) {
        this.xLabels = xLabels;
    }

    @Override
    public void configureYAxis(List<String> yLabels) {
        this.yLabels = yLabels;
    }

    @Override
    public void setXCoordinatesPerLabel(int xCoordinatesPerLabel, int partialStartOfDayMinutes, int partialEndOfDayMinutes) {
        this.xCoordinatesPerLabel = xCoordinatesPerLabel;
        this.partialStartOfDayMinutes = partialStartOfDayMinutes;
        this.partialEndOfDayMinutes = partialEndOfDayMinutes;
    }

    @Override
    public void setYCoordinatesPerLabel(int yCoordinatesPerLabel) {
        this.yCoordinatesPerLabel = yCoordinatesPerLabel;
    }

    @Override
    public void showTotalHours(String totalOnDuty, String totalDriving, String totalSleep, String totalOffDuty) {
        statusTotals = Lists.newArrayList(totalOnDuty, totalDriving, totalSleep, totalOffDuty);
    }


    @Override
    public void drawLines(List<GraphLine> lineSegments) {
        graphPoints.clear();

        if (!lineSegments.isEmpty()) {
        	startPoint = lineSegments.get(0).getStartPoint();
        	
        	for (GraphLine segment : lineSegments) {
                GraphPoint graphPoint;
                if (segment.getEndPoint().getY() != segment.getStartPoint().getY()) {
                    graphPoint = new GraphPoint(segment.getEndPoint().getX(), segment.getEndPoint().getY(), GraphPoint.LineStyle.SOLID);
                } else {
                    graphPoint = segment.getEndPoint();
                }

                graphPoints.add(graphPoint);
            }
        }

        // Schedules onDraw, so the new points appear on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGraph(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        // The context must be an EldActivity, because its events are passed to the presenter; any
        // other host fails the cast.
        graphPresenter.viewLoaded(this, ((EldActivity)getContext()).getEldEvents());
        super.onAttachedToWindow();
    }

    /**
     * Each call recomputes the layout from the stored state. With 24 labels at 60 per label,
     * numXCoordinates is 1440 with no partial hours. With partialStartOfDayMinutes 15 and
     * partialEndOfDayMinutes 30 it is 23*60 + 45 + 30 = 1455, because the last label's column is
     * only 30 units wide.
     */
    public void drawGraph(Canvas canvas) {

        baseX = 0f;
        baseY = 0f;
        if (partialEndOfDayMinutes != 0 && partialStartOfDayMinutes != 0) {
            numXCoordinates = ((xLabels.size() - 1) * xCoordinatesPerLabel) + (xCoordinatesPerLabel - partialStartOfDayMinutes) + partialEndOfDayMinutes;
        } else if (partialEndOfDayMinutes != 0) {
            numXCoordinates = ((xLabels.size() - 1) * xCoordinatesPerLabel) + partialEndOfDayMinutes;
        } else if (partialStartOfDayMinutes != 0) {
            numXCoordinates = (xLabels.size() * xCoordinatesPerLabel) + (xCoordinatesPerLabel - partialStartOfDayMinutes);
        } else {
            numXCoordinates = xLabels.size() * xCoordinatesPerLabel;
        }
        numYCoordinates = yLabels.size() * yCoordinatesPerLabel;
        mTextPaint.setStrokeWidth(0);
        // Rows take 84% of the height and the header 16%. At height 252 with 4 labels, the header
        // is 40.32 and rowHeight is 52.92, which gives labelPadding 5.29, yLabelTextSize 42.34,
        // totalLabelTextSize 21.17 and totalsTextSize 26.46.
        rowHeight = (getActualHeight() * .84f) / yLabels.size();
        labelPadding = rowHeight * .1f;
        xAxisHeaderHeight = getActualHeight() * .16f;
        yLabelTextSize = rowHeight - labelPadding * 2;
        totalLabelTextSize = yLabelTextSize * .5f;
        totalsTextSize = totalLabelTextSize * 1.25f;
        mTextPaint.setTextSize(totalLabelTextSize);
        // The TOTAL width is measured here, while the paint still has the label size;
        // calcLongestTimeWidth then switches the size to totalsTextSize.
        float totalsLabelTextWidth = mTextPaint.measureText(TOTAL);
        float longestStatusTimeWidth = calcLongestTimeWidth();

        totalsColumnWidth = labelPadding*2 + Math.max(totalsLabelTextWidth, longestStatusTimeWidth);
        mTextPaint.setTextSize(yLabelTextSize);
        // The longest label is chosen by character count, not by pixel width.
        yAxisHeaderWidth = mTextPaint.measureText(getLongestLabel()) + labelPadding * 2;

        graphWidth = getActualWidth() - yAxisHeaderWidth - totalsColumnWidth;
        widthPerMinute = graphWidth / (numXCoordinates);
        // Whole columns share the width that is left after the partial columns. A partial start
        // column sits before the first label, so all labels keep full columns. A partial end
        // column is the last label's own column, so only size - 1 columns are full.
        if (getPartialStartOfDayHourWidth() != 0 && getPartialEndOfDayHourWidth() != 0) {
            columnWidth = (graphWidth - getPartialStartOfDayHourWidth() - getPartialEndOfDayHourWidth()) / (xLabels.size() - 1);
        } else if (getPartialEndOfDayHourWidth() != 0) {
            columnWidth = (graphWidth - getPartialEndOfDayHourWidth()) / (xLabels.size() - 1);
        } else if (getPartialStartOfDayHourWidth() != 0) {
            columnWidth = (graphWidth - getPartialStartOfDayHourWidth()) / xLabels.size();
        } else {
            columnWidth = graphWidth / xLabels.size();
        }
        // Drawing TOTAL at getActualWidth() - xTotalLabelShift centers it in the totals column,
        // whose center is labelPadding + max/2 from the right edge; half the text width is then
        // subtracted.
        xTotalLabelShift = totalsLabelTextWidth / 2f + Math.max(totalsLabelTextWidth, longestStatusTimeWidth) / 2f + labelPadding;

        // The order sets the layering: background first, then headers, labels, grid and status
        // line, with the border last. drawYLabels also sets the text color, style and typeface
        // that drawXLabels and drawTotalsLabel rely on.
        drawBackground(canvas);
        drawYAxisHeader(canvas);
        drawXAxisHeader(canvas);
        drawYLabels(canvas);
        drawXLabels(canvas);
        drawTotalsLabel(canvas);
        drawYGridLines(canvas);
        drawXGridLines(canvas);
        drawStatusLine(canvas);
        drawTotals(canvas);
        drawBottomBorder(canvas);

    }

    @Override
    protected void onDetachedFromWindow() {
        graphPresenter.viewUnloaded();

        super.onDetachedFromWindow();
    }

    private void drawTotalsLabel(Canvas canvas) {
        mTextPaint.setTextSize(totalLabelTextSize);
        // This baseline centers the text vertically within the header height.
        canvas.drawText(TOTAL, getActualWidth() - xTotalLabelShift, xAxisHeaderHeight - (xAxisHeaderHeight - totalLabelTextSize) / 2f, mTextPaint);

    }

    /**
     * Leaves mTextPaint at totalsTextSize; drawGraph sets the size again afterwards.
     */
    private float calcLongestTimeWidth() {
        mTextPaint.setTextSize(totalsTextSize);
        float longestWidth = 0;
        for (String status : statusTotals) {
            float textWidth = mTextPaint.measureText(status);

            if (textWidth > longestWidth) {
                longestWidth = textWidth;
            }
        }

        return longestWidth;
    }

    private void drawTotals(Canvas canvas) {
        mTextPaint.setTextSize(totalsTextSize);
        mTextPaint.setColor(graphTotalValueColor);
        // This baseline sits in the first row, and each total moves down by one rowHeight.
        float topLabelPadding = xAxisHeaderHeight + rowHeight - (rowHeight - totalsTextSize) / 1.5f;
        for (String status : statusTotals) {
            float textWidth = mTextPaint.measureText(status);
            // Each total is centered horizontally within the totals column.
            canvas.drawText(status, getActualWidth() - totalsColumnWidth + (totalsColumnWidth - textWidth) / 2f, topLabelPadding, mTextPaint);
            topLabelPadding += rowHeight;
        }
    }

    /**
     * Paints the line in two passes over the same points. Each point's style decides how the
     * segment ending at it is drawn: the first pass draws lines only to DOTTED points, with a dash
     * of 8 on and 4 off, and the second draws lines only to the other points, solid. Both passes
     * start at startPoint.
     */
    private void drawStatusLine(Canvas canvas) {
        if (graphPoints.isEmpty()) {
            return;
        }

        mPaint.setStrokeWidth(8);
        mPaint.setColor(graphStatusLineColor);
        mPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));
        //draw all the dotted parts first
        mPath.reset();
        mPath.moveTo(calculateScreenX(startPoint), calculateScreenY(startPoint));
        for (GraphPoint graphPoint : graphPoints) {
            if (!graphPoint.getLineStyle().equals(GraphPoint.LineStyle.DOTTED)) {
            	mPath.moveTo(calculateScreenX(graphPoint), calculateScreenY(graphPoint));
            } else {
            	mPath.lineTo(calculateScreenX(graphPoint), calculateScreenY(graphPoint));
            }
        }
        canvas.drawPath(mPath, mPaint);

        mPaint.setPathEffect(null);
        //now draw all the solid parts
        mPath.reset();
        mPath.moveTo(calculateScreenX(startPoint), calculateScreenY(startPoint));
        for (GraphPoint graphPoint : graphPoints) {
            if (graphPoint.getLineStyle().equals(GraphPoint.LineStyle.DOTTED)) {
            	mPath.moveTo(calculateScreenX(graphPoint), calculateScreenY(graphPoint));
            } else {
            	mPath.lineTo(calculateScreenX(graphPoint), calculateScreenY(graphPoint));
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    private void drawXAxisHeader(Canvas canvas) {
        mFillPaint.setColor(graphHeaderBackgroundColor);
        canvas.drawRect(baseX, baseY, getActualWidth(), xAxisHeaderHeight, mFillPaint);
    }

    private void drawYAxisHeader(Canvas canvas) {
        mFillPaint.setColor(graphHeaderBackgroundColor);
        canvas.drawRect(baseX, baseY, yAxisHeaderWidth, getActualHeight(), mFillPaint);
    }

    private void drawBackground(Canvas canvas) {
        canvas.drawRect(baseX, baseY, getActualWidth(), getActualHeight(), mBackgroundPaint);
    }

    private void drawXLabels(Canvas canvas) {
        // X labels are 60% of the y label size, with the baseline placed low in the header.
        float xLabelTextSize = yLabelTextSize * 0.6f;
        float startingLocation;
        // Labels start after the leading partial column, so each label sits on a full-hour grid
        // line.
        if (getPartialStartOfDayHourWidth() == 0) {
            startingLocation = yAxisHeaderWidth;
        } else {
            startingLocation = yAxisHeaderWidth + getPartialStartOfDayHourWidth();
        }
        float xLabelHeight = xAxisHeaderHeight - (xAxisHeaderHeight - xLabelTextSize) / 1.25f;

        mTextPaint.setTextSize(xLabelTextSize);

        for (int i = 0; i < xLabels.size(); i++) {
            String label = xLabels.get(i);
            // Each label is centered on its grid line.
            float xLabelLeft = startingLocation - (mTextPaint.measureText(label) / 2f);
            canvas.drawText(label, xLabelLeft, xLabelHeight, mTextPaint);
            startingLocation += columnWidth;
        }
    }

    private void drawYLabels(Canvas canvas) {
        float topLabelPadding = baseY + xAxisHeaderHeight + rowHeight - labelPadding * 2;
        mTextPaint.setColor(graphHeaderTextColor);
        mTextPaint.setStyle(Paint.Style.FILL);
        // The bold font is loaded on every draw, and later text steps inherit this typeface.
        Typeface boldTypeface = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.fontawesome_webfont), Typeface.BOLD);

        mTextPaint.setTypeface(boldTypeface);

        for (String status : yLabels) {
            float textWidth = mTextPaint.measureText(status);
            canvas.drawText(status, (yAxisHeaderWidth - textWidth) / 2f, topLabelPadding, mTextPaint);
            topLabelPadding += rowHeight;
        }
    }

    private void drawXGridLines(Canvas canvas) {
        //draw x grid lines
        mPaint.setStrokeWidth(2);
        float gridLineLocation;
        if (getPartialStartOfDayHourWidth() == 0) {
            gridLineLocation = yAxisHeaderWidth;
        } else {
            gridLineLocation = yAxisHeaderWidth + getPartialStartOfDayHourWidth();
        }

        canvas.drawLine(gridLineLocation, xAxisHeaderHeight, gridLineLocation, getActualHeight(), mPaint);
        for (int i = 0; i < xLabels.size(); i++) {
            // Only the last column is narrowed to the partial end width; the others step by
            // columnWidth.
            if (i == xLabels.size() - 1 && getPartialEndOfDayHourWidth() != 0) {
                gridLineLocation += getPartialEndOfDayHourWidth();
            } else {
                gridLineLocation += columnWidth;
            }
            canvas.drawLine(gridLineLocation, xAxisHeaderHeight, gridLineLocation, getActualHeight(), mPaint);
        }
    }

    /**
     * Returns the width of the leading partial column, or 0 when there is none. With 60 per label
     * and a partial start of 15, it is 45 * widthPerMinute. It must run after drawGraph has set
     * widthPerMinute.
     */
    private float getPartialStartOfDayHourWidth() {
        if (partialStartOfDayMinutes != 0) {
            return widthPerMinute * (xCoordinatesPerLabel - partialStartOfDayMinutes);
        }
        return partialStartOfDayMinutes;
    }

    private float getPartialEndOfDayHourWidth() {
        return widthPerMinute * partialEndOfDayMinutes;
    }

    private void drawYGridLines(Canvas canvas) {
        //draw y grid lines
        mPaint.setStrokeWidth(4);
        // Draws one line between each pair of rows, so size - 1 lines, using the header color
        // across the label column and the axis color across the plot.
        float gridLineHeight = xAxisHeaderHeight + rowHeight;
        for (int i = 0; i < yLabels.size() - 1; i++) {
            mPaint.setColor(graphHeaderLineColor);
            canvas.drawLine(baseX, gridLineHeight, yAxisHeaderWidth, gridLineHeight, mPaint);

            mPaint.setColor(graphAxisLineColor);
            canvas.drawLine(yAxisHeaderWidth, gridLineHeight, getActualWidth(), gridLineHeight, mPaint);
            gridLineHeight += rowHeight;
        }
    }

    /**
     * Maps y unit 0 to the middle of the first row. With 4 labels, 1 unit per label and height
     * 252, factor = 211.68 / 4 = 52.92, so y = 2 gives 40.32 + 26.46 + 105.84 = 172.62, the middle
     * of the third row.
     */
    private float calculateScreenY(GraphPoint coordinate) {
        float bottom = getActualHeight();
        float top = xAxisHeaderHeight + rowHeight / 2f;
        float screenRange = bottom - xAxisHeaderHeight;
        float dataRange = numYCoordinates;
        float factor = screenRange / dataRange;
        return top + coordinate.getY() * factor;
    }

    private float calculateScreenX(GraphPoint coordinate) {
        // X unit 0 is the left edge of the plot, where the leading partial column starts; for
        // example, x = 90 with widthPerMinute 2 lands 180 pixels right of the label column.
        return yAxisHeaderWidth + coordinate.getX() * widthPerMinute;
    }

    private void drawBottomBorder(Canvas canvas) {
        mPaint.setStrokeWidth(4);
        // The border color is a fixed gray and does not come from the theme.
        mPaint.setARGB(255, 155, 155, 155);
        canvas.drawLine(baseX, getActualHeight(), getActualWidth(), getActualHeight(), mPaint);
    }

    /**
     * Returns an empty string for no labels, so the label column is then just its padding.
     */
    private String getLongestLabel() {
        String currentLargest = "";
        for (String label : yLabels) {
            if (label.length() > currentLargest.length()) {
                currentLargest = label;
            }
        }
        return currentLargest;
    }

    private float getActualHeight() {
        return getHeight() > 0 ? getHeight() : height;
    }

    public float getActualWidth() {
        return getWidth() > 0 ? getWidth() : width;
    }



}
