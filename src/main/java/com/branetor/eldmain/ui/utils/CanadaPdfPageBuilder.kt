/*
 * Lays out one day of a Canadian hours-of-service record as PDF pages with the pdfjet library,
 * using the page state (page, lastYPosition, maxYPosition, fonts, flags) it inherits from
 * BasePdfPageBuilder. generatePdfForSelectedDay is the entry point: it records the unidentified
 * and suggested-edit flags, deep-copies the selected day's log, then draws the header, the footer
 * and each section from top to bottom. Every section starts at lastYPosition and writes back the y
 * coordinate where its table ended, so the sections must run in that order. Data comes from
 * CanadaPdfPresenter and SelectedDayController; this class only turns it into rows of cells. For
 * the four event lists it builds one table per date and draws each through a loop that starts a
 * new page, redraws the page and column headers, and continues until no rows are left.
 */
package com.branetor.eldmain.ui.utils

import android.content.Context
import com.pdfjet.Align
import com.pdfjet.Cell
import com.pdfjet.Paragraph
import com.pdfjet.Table
import com.branetor.eldmain.R
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.UserAccessStatus
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.CycleEvent
import com.branetor.eldmain.core.events.models.DeferralEvent
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.MalfunctionEvent
import com.branetor.eldmain.core.events.models.OperatingZoneEvent
import com.branetor.eldmain.core.events.models.OtherBaseEvent
import com.branetor.eldmain.core.events.models.VehicleEntry
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.pdf.CanadaPdfPresenter
import com.branetor.eldmain.data.models.TotalVehicleInfo
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DeferralStatus
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.EldStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import com.branetor.mobile.timercalculations.StartingTimes
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.abs
import org.apache.commons.lang3.SerializationUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Builds the Canada pages for the PDF driver report.
 */
class CanadaPdfPageBuilder(
    private val selectedDayController: SelectedDayController,
    private val pdfPresenter: CanadaPdfPresenter,
    private val loggedDaysFetcher: LoggedDaysFetcher
) : BasePdfPageBuilder() {

    /**
     * Vertical space reserved for the ELD status block. isNewPageForEldNeeded adds it to
     * lastYPosition. If the page limit were 760 and lastYPosition stood at 720, then 720 + 48 =
     * 768 is over the limit, and the ELD section moves to a new page.
     */
    private val eldSubSectionHeight = 48f

    /**
     * Prints only the month, day and two-digit year, separated by dashes; used for the
     * date-of-record cell in the day table.
     */
    private val dayOnlyFormatterPdf = DateTimeFormat.forPattern("MM-dd-yy")
    /**
     * Used by setHeaderLocation. A column header is drawn on the current page only if
     * lastYPosition plus this height stays within maxYPosition; otherwise the header moves to the
     * top of a fresh page.
     */
    private val minTableHeadHeight = 50f    //min space needed for header of the table

    //column width for the 'log' table.
    private val logTableWidth = listOf(
        70f, 130f, 130f, 65f, 60f, 60f, 40f
    )

    /**
     * Nine header columns for the engine power section. The fourth header column (55) sits over
     * the data table's latitude and longitude columns (25 + 30 = 55). Both lists add up to 556, so
     * the header lines up with the rows beneath it.
     */
    private val powerTableHeaderWidth = listOf(
        70f, 65f, 123f, 55f, 60f, 50f, 55f, 50f, 28f
    )

    /**
     * Ten data columns for engine power rows. The list size also sets the date row's width,
     * because createDateColumn is given size - 2 = 8 and so emits 10 cells.
     */
    private val powerTableWidth = listOf(
        70f, 65f, 123f, 25f, 30f, 60f, 50f, 55f, 50f, 28f
    )

    //column width for the 'comment' table.
    private val commentTableWidth = listOf(
        70f, 55f, 45f, 215f, 55f, 50f, 65f
    )
    /**
     * Twelve header columns for the duty status section. The 54-wide fourth column covers the data
     * table's 24-wide latitude and 30-wide longitude columns, and both lists add up to 555.
     */
    private val dutyHeaderTableWidth =
        listOf(48f, 38f, 94f, 54f, 48f, 40f, 45f, 40f, 40f, 40f, 40f, 28f)

    /**
     * Thirteen data columns, one for each cell that buildDutyStatusTables puts in an event row:
     * time, event, location, latitude, longitude, distance since last fix, CMV, accumulated
     * distance, engine hours, total distance, record status, origin and sequence id.
     */
    private val dutyTableWidth =
        listOf(48f, 38f, 94f, 24f, 30f, 48f, 40f, 45f, 40f, 40f, 40f, 40f, 28f)
    /**
     * Right padding for ordinary item cells and the default for right-aligned cells.
     * createLastCell overrides it with zero so the final column runs to the table edge.
     */
    private val defaultRightPadding = 5f

    /**
     * Nine header columns for the changed/other events section. The 54-wide fourth column spans
     * the data table's latitude (24) and longitude (30) columns, and both lists add up to 550.
     */
    private val otherEventsTableHeaderWidth =
        listOf(70f, 100f, 105f, 54f, 63f, 50f, 40f, 40f, 28f)
    /**
     * Ten data columns that match the ten cells buildOtherEventsTables adds per event row.
     */
    private val otherEventsTableWidth =
        listOf(70f, 100f, 105f, 24f, 30f, 63f, 50f, 40f, 40f, 28f)

    /**
     * Tells the shared base builder to take its Canadian code paths for this builder.
     */
    override fun isCanada(): Boolean = true

    /**
     * Reports a 14-day window for unidentified records, the same count that getDatesForPdf asks
     * the fetcher for.
     */
    override fun getUnidentifiedDays(): Int = 14

    override fun getRuleSetDescription(baseEldLog: BaseEldLog): String = ""

    /**
     * The presenter must be attached before any of the presenter getters below are used while
     * building pages.
     */
    override fun loadViewToPresenter() {
        pdfPresenter.viewLoaded()
    }

    override fun unloadViewFromPresenter() {
        pdfPresenter.viewUnloaded()
    }

    /**
     * Asks the fetcher for the logged dates covering a 14-day window; the base builder presumably
     * pages through these to produce one report per day.
     */
    override fun getDatesForPdf() = loggedDaysFetcher.getNumberOfLogDates(14)

    /**
     * Throws a NullPointerException if the presenter has no current user, so it may only be called
     * while a user is signed in.
     */
    override fun getUserCurrentDay() = pdfPresenter.getCurrentUser()!!.nowWithUserTimeZone

    /**
     * Changing the selected day changes what selectedDayController.baseEldLog returns, which
     * generatePdfForSelectedDay then clones.
     */
    override fun selectDay(datetime: DateTime) {
        selectedDayController.selectDayContainingThisTimeForCurrentUser(datetime)
    }

    override fun selectDayByMidnightUtc(midnight: DateTime) {
        selectedDayController.selectDayByMidnightUtcForCurrentUser(midnight)
    }

    /**
     * The answer comes only from the presenter's Canadian log check; the isSuggestedEdit argument
     * is not consulted.
     */
    override fun isNotEmptyLogList(isSuggestedEdit: Boolean) = pdfPresenter.doesCanadaLogHaveEvents()

    override fun getSelectedBaseLog() = selectedDayController.baseEldLog

    override fun getUnidentifiedUser() = pdfPresenter.getUnidentifiedUser()

    /**
     * Passes false as the second argument to the presenter's unidentified-records check.
     */
    override fun isUnidentifiedLogsPresent(base: BaseEldLog) =
        pdfPresenter.doLogsExistForUnidentifiedPDF(base, false)

    /**
     * Page header text built from the selected log date and the driver's full name.
     * isForUnidentified is passed along, so this must be read after generatePdfForSelectedDay has
     * set that flag.
     */
    override fun getHeaderText(context: Context) = context.getString(
        R.string.pdf_date_of_log,
        pdfPresenter.getSelectedLogDate(),
        pdfPresenter.getDriverFullName(isForUnidentified)
    )

    /**
     * Draws the whole report for the currently selected day onto the current page and any
     * continuation pages. IOException propagates from pdfjet drawing calls.
     */
    @Throws(IOException::class)
    override fun generatePdfForSelectedDay(
        paragraphObj: Paragraph,
        isSuggestedEdit: Boolean,
        isForUnidentified: Boolean,
        context: Context
    ) {
        // Both flags are read by almost every presenter call below, so they must be set before any
        // section is built.
        this.isForUnidentified = isForUnidentified  //true for unidentified drivers
        isForSuggestedEdits = isSuggestedEdit //true for suggested edits
        // Counted before drawing, so the header and footer created below see the number of this
        // report.
        pageNumber++

        //taking a clone of the selected day's log for the pdf...
        baseEldSelectedDay =
            SerializationUtils.clone(selectedDayController.baseEldLog)
        // The clone lets the driver id be replaced with the unidentified user's id without
        // changing the log held by the day controller. SerializationUtils.clone copies through
        // Java serialization, so the copy shares no mutable state with the original.
        if (isForUnidentified) {
            baseEldSelectedDay.driverId = pdfPresenter.getUnidentifiedUser()?.driverId
        }
        // Day start expressed in the log's own time zone, for base-class code that reads
        // selectedDate.
        selectedDate = DateTime(baseEldSelectedDay.startDateTime, baseEldSelectedDay.timeZone)

        //creating header section of pdf
        createHeaderSection(paragraphObj, getHeaderText(context), context)
        // Footer is placed once here; the table builders call createFooter again as tables are
        // built.
        createFooter()

        //creating data sections
        createDaySection(context)
        // Sections are drawn in this fixed order because each one starts at the lastYPosition left
        // by the one before it.
        createDriverSection(context)
        createTruckSection(context)
        createCompanySection(context)
        createCycleTimeSection(context)
        createEldStatusSection(context)

        // The duty graph and its text are left out for unidentified records; the event tables that
        // follow are still drawn.
        if (!isForUnidentified) {
            //Drawing graph
            createGraphSection(baseEldSelectedDay, context)
            createGraphTextSection(baseEldSelectedDay, context)
        }
        // These five list sections may span several pages. Each first calls checkNewPage so it
        // does not start below the usable area.
        createDutyEventsSection(context)
        createLogCertificationSection(baseEldSelectedDay, context)
        createChangedOtherEventsSection(context)
        createCommentsSection(baseEldSelectedDay, context)
        createEnginePowerSection(baseEldSelectedDay, context)
    }

    /**
     * Distance label in kilometres for the graph section of the Canadian report.
     */
    override fun getMileageUnits(context: Context): String {
        return context.getString(R.string.pdf_canada_graph_section_kilometers_driven)
    }

    override fun getMileage(): String {
        // Distance for the day comes from the presenter and depends on whether suggested edits are
        // being shown.
        return pdfPresenter.getDistanceByLog(isForSuggestedEdits)
    }

    override fun getTotalHours(): String {
        return pdfPresenter.getTotalHours()
    }


    /*** DAY SECTION ***/
    private fun createDaySection(context: Context) {
        // The day section always starts at startYPosition, right under the page header, since it
        // is the first section on the page.
        drawSectionHead(startYPosition, context.getString(R.string.pdf_canada_day_information), page!!)
        setSectionFonts()
        val daySectionTable: Table = buildDayTable(context)
        // drawOn returns the bottom-left point of the drawn table. Its y value becomes the
        // starting point for the comments table below.
        lastYPosition = daySectionTable.drawOn(page).y

        // The comments table returned by buildDayCommentsTable already carries a location taken
        // from lastYPosition. drawTableOnPage draws it and returns a point that is assumed to be
        // non-null.
        val dayCommentsTable: Table = buildDayCommentsTable(lastYPosition, context)
        lastYPosition = drawTableOnPage(dayCommentsTable, context)!!.y
    }

    private fun createDriverSection(context: Context) {
        var driverSectionTable: Table
        // The right-hand sectionTopPadding is the inherited property, since the local of the same
        // name is not yet in scope. The result is the y position for the section heading and the
        // table below it.
        val sectionTopPadding = lastYPosition + sectionTopPadding
        drawSectionHead(
            sectionTopPadding,
            context.getString(R.string.pdf_label_driver_information), page!!
        )
        setSectionFonts()
        driverSectionTable = buildDriverTable(sectionTopPadding, context)
        lastYPosition = driverSectionTable.drawOn(page).y

        // The co-driver table is placed under the driver table's bottom edge, so its rows follow
        // the driver row directly.
        driverSectionTable = buildCoDriverTable(lastYPosition, context)
        lastYPosition = driverSectionTable.drawOn(page).y
    }

    private fun createTruckSection(context: Context) {
        val sectionTopPadding = lastYPosition + sectionTopPadding
        drawSectionHead(
            sectionTopPadding, context.getString(R.string.pdf_canada_truck_section),
            page!!
        )
        setSectionFonts()
        // Fetched once and passed to both tables, so the vehicle rows and the distance row come
        // from the same data.
        val runInfoData =
            pdfPresenter.getRunInfoData(isForSuggestedEdits, isForUnidentified)
        // buildTruckTable sets the location itself, after setTableSectionData, using the padded
        // section top.
        var truckSectionTable = buildTruckTable(sectionTopPadding, runInfoData, context)
        lastYPosition = truckSectionTable.drawOn(page).y

        truckSectionTable = buildDistanceTable(lastYPosition, runInfoData, context)
        lastYPosition = truckSectionTable.drawOn(page).y
    }

    /**
     * Draws the carrier name and terminal address block below the truck section, paginating
     * through drawTableOnPage.
     */
    private fun createCompanySection(context: Context) {
        val sectionTopPadding = lastYPosition + sectionTopPadding
        drawSectionHead(
            sectionTopPadding, context.getString(R.string.pdf_canada_company_section),
            page!!
        )
        setSectionFonts()
        val cycleSectionTable = buildCompanyTable(sectionTopPadding, context)
        lastYPosition = drawTableOnPage(cycleSectionTable, context)!!.y
    }

    private fun createCycleTimeSection(context: Context) {
        val sectionTopPadding = lastYPosition + sectionTopPadding
        drawSectionHead(
            sectionTopPadding,
            context.getString(R.string.pdf_canada_cycle_section), page!!
        )
        setSectionFonts()

        // Fetched once so the cycle table and the deferral table are computed from the same
        // starting times.
        val startingTimes = pdfPresenter.startingTimes()

        val cycleSectionTable = buildCycleTable(sectionTopPadding, startingTimes, context)
        // Only the end point is kept; its y value places the deferral table directly under the
        // cycle table.
        val cycleTableEnd = cycleSectionTable.drawOn(page)

        val deferralTable = buildDeferralTable(cycleTableEnd.y, startingTimes, context)
        lastYPosition = drawTableOnPage(deferralTable, context)!!.y
    }

    /**
     * The ELD section is checked for room twice: once before its heading, and again after the
     * status table so the provider table is not pushed past the page limit.
     */
    private fun createEldStatusSection(context: Context) {
        // Padding is added to the shared position itself, so the heading and the page-room check
        // both use the padded value.
        lastYPosition += sectionTopPadding
        if (isNewPageForEldNeeded()) {
            createPageWithHeader(context)
        }
        drawSectionHead(
            lastYPosition,
            context.getString(R.string.pdf_canada_eld_section), page!!
        )
        setSectionFonts()
        lastYPosition = buildEldTable(lastYPosition, context).drawOn(page).y
        // If the status table ended too low, the provider table goes on a new page under a
        // repeated section heading, so it is not left without a title.
        if (isNewPageForEldNeeded()) {
            createPageWithHeader(context)
            drawSectionHead(
                lastYPosition,
                context.getString(R.string.pdf_canada_eld_section), page!!
            )
            setSectionFonts()
        }
        // The provider table takes its position from lastYPosition as it stands after the status
        // table or after the fresh page heading.
        lastYPosition = drawTableOnPage(buildEldProviderTable(lastYPosition, context), context)!!.y
    }

    private fun createDutyEventsSection(context: Context) {
        checkNewPage(context)
        setSectionFonts()
        // The duty rows are built per date before drawing begins; the header is then placed, and
        // each table is drawn through the page-break loop.
        drawDutyHeaderTablesOnPage(buildDutyStatusTables(context), context)
    }

    /**
     * Draws a column header, then each date table in turn. Whenever pdfjet reports rows left over
     * after filling a page, it opens a new page with footer and page header, redraws the column
     * header at the top, and points the table just under it. It repeats until the table has no
     * more data.
     */
    private fun drawDutyHeaderTablesOnPage(tables: List<Table>, context: Context) {
        setHeaderLocation(buildDutyHeaderTable(context), context)
        for (dutyTable in tables) {
            // Each date table starts where the previous table ended, so several dates share a page
            // when they fit.
            dutyTable.setLocation(startXPosition, lastYPosition)
            do {
                lastYPosition = dutyTable.drawOn(page).y
                if (dutyTable.hasMoreData()) {
                    createNewPageWithFooter()
                    createHeaderSection(Paragraph(), getHeaderText(context), context)
                    setSectionFonts()
                    var tempTable = buildDutyHeaderTable(context)
                    // On a continuation page the column header goes at startYPosition, below the
                    // page header, rather than after any earlier content.
                    tempTable.setLocation(startXPosition, startYPosition)
                    lastYPosition = tempTable.drawOn(page).y
                    dutyTable.setLocation(startXPosition, lastYPosition)
                }
            } while (dutyTable.hasMoreData())
            // Resets the table's rendered-pages counter once all its rows have been drawn.
            dutyTable.resetRenderedPagesCount()
        }
    }

    private fun createLogCertificationSection(baseEldSelectedDay: BaseEldLog, context: Context) {
        checkNewPage(context)
        setSectionFonts()
        drawLogHeaderTablesOnPage(buildLogEventTables(baseEldSelectedDay, context), context)
    }

    /**
     * Same page-break loop as for duty tables, using the login/certification header so
     * continuation pages show that section's column titles.
     */
    private fun drawLogHeaderTablesOnPage(tables: List<Table>, context: Context) {
        setHeaderLocation(buildLogHeaderTable(context), context)
        for (logTable in tables) {
            logTable.setLocation(startXPosition, lastYPosition)
            do {
                lastYPosition = logTable.drawOn(page).y
                if (logTable.hasMoreData()) {
                    createNewPageWithFooter()
                    createHeaderSection(Paragraph(), getHeaderText(context), context)
                    setSectionFonts()
                    var tempTable = buildLogHeaderTable(context)
                    tempTable.setLocation(startXPosition, startYPosition)
                    lastYPosition = tempTable.drawOn(page).y
                    logTable.setLocation(startXPosition, lastYPosition)
                }
            } while (logTable.hasMoreData())
            logTable.resetRenderedPagesCount()
        }
    }

    private fun createChangedOtherEventsSection(context: Context) {
        checkNewPage(context)
        setSectionFonts()
        drawOtherEventsTables(buildOtherEventsTables(context), context)
    }

    /**
     * Same page-break loop for changed/other event tables. The list is empty for unidentified
     * records, in which case only the header is drawn.
     */
    private fun drawOtherEventsTables(tables: List<Table>, context: Context) {
        setHeaderLocation(buildOtherEventsHeaderTable(context), context)
        for (otherEventTable in tables) {
            otherEventTable.setLocation(startXPosition, lastYPosition)
            do {
                lastYPosition = otherEventTable.drawOn(page).y
                if (otherEventTable.hasMoreData()) {
                    createNewPageWithFooter()
                    createHeaderSection(Paragraph(), getHeaderText(context), context)
                    setSectionFonts()
                    var tempTable = buildOtherEventsHeaderTable(context)
                    tempTable.setLocation(startXPosition, startYPosition)
                    lastYPosition = tempTable.drawOn(page).y
                    otherEventTable.setLocation(startXPosition, lastYPosition)
                }
            } while (otherEventTable.hasMoreData())
            otherEventTable.resetRenderedPagesCount()
        }
    }

    /**
     * The comment rows go into one table with four header rows and are drawn through
     * drawTableOnPage instead of the manual page-break loop used by the other list sections.
     */
    private fun createCommentsSection(baseEldSelectedDay: BaseEldLog, context: Context) {
        checkNewPage(context)
        setSectionFonts()
        lastYPosition =
            drawTableOnPage(buildCommentsTable(baseEldSelectedDay, context), context)!!.y
    }

    /**
     * The engine power tables use the same page-break loop, with a header table built to the
     * nine-column header widths.
     */
    private fun createEnginePowerSection(baseEldSelectedDay: BaseEldLog, context: Context) {
        checkNewPage(context)
        setSectionFonts()
        drawHeaderEnginePowerTablesOnPage(
            buildEnginePowerTable(baseEldSelectedDay, context),
            context
        )
    }

    /**
     * Draws the engine power header, then each per-date power table. On overflow it opens a new
     * page, redraws the header at the top and continues the same table beneath it.
     */
    private fun drawHeaderEnginePowerTablesOnPage(tables: List<Table>, context: Context) {
        setHeaderLocation(buildHeadEnginePowerTable(context), context)
        for (powerTable in tables) {
            powerTable.setLocation(startXPosition, lastYPosition)
            do {
                lastYPosition = powerTable.drawOn(page).y
                if (powerTable.hasMoreData()) {
                    createNewPageWithFooter()
                    createHeaderSection(Paragraph(), getHeaderText(context), context)
                    setSectionFonts()
                    var tempTable = buildHeadEnginePowerTable(context)
                    tempTable.setLocation(startXPosition, startYPosition)
                    lastYPosition = tempTable.drawOn(page).y
                    powerTable.setLocation(startXPosition, lastYPosition)
                }
            } while (powerTable.hasMoreData())
            powerTable.resetRenderedPagesCount()
        }
    }

    /**
     * Places a section's column header 10 units below the current content. The room check uses
     * lastYPosition without that gap: with a limit of 760 and lastYPosition at 715, 715 + 50 = 765
     * forces a new page and the header moves to startYPosition. lastYPosition then becomes the
     * bottom of the header.
     */
    private fun setHeaderLocation(headerTable: Table, context: Context) {
        headerTable.setLocation(startXPosition, lastYPosition + 10f)
        if (lastYPosition + minTableHeadHeight > maxYPosition) {
            createNewPageWithFooter()
            createHeaderSection(Paragraph(), getHeaderText(context), context)
            setSectionFonts()
            headerTable.setLocation(startXPosition, startYPosition)
        }
        lastYPosition = headerTable.drawOn(page).y
    }

    /**
     * Three-row table (titles, hints, values) for date of record, day start time, time zone offset
     * and current location, laid out by the base setTableSectionData.
     */
    private fun buildDayTable(context: Context): Table {
        val table = Table()
        val tableData = ArrayList<List<Cell>>()

        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_day_section_date_of_rods),
                    context.getString(R.string.pdf_canada_day_section_day_stating_time),
                    context.getString(R.string.pdf_canada_day_section_time_zone),
                    context.getString(R.string.pdf_canada_day_section_current_location)
                )
            )
        )

        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_day_section_date_of_rods_hint),
                    context.getString(R.string.pdf_canada_day_section_day_stating_time_hint),
                    context.getString(R.string.pdf_canada_day_section_time_zone_hint),
                    context.getString(R.string.pdf_canada_day_section_current_location_hint)
                ),
                context
            )
        )

        // Values line up with the four titles above. The current location is formatted by the
        // presenter, which receives both the kilometre and the mile template.
        tableData.add(
            createSectionRow(
                arrayOf(
                    dayOnlyFormatterPdf.print(baseEldSelectedDay.dateTime),
                    get24HourPeriodStart(baseEldSelectedDay.twentyFourHourPeriodStart),
                    getOffset(baseEldSelectedDay.timeZone.id),
                    pdfPresenter.getCurrentLocation(
                        context.getString(R.string.pdf_canada_location_description_template_km),
                        context.getString(R.string.location_description_template_miles)
                    )
                ).toList(),
                false
            )
        )

        //assigning data to cell using String[]...
        setTableSectionData(startYPosition, table, tableData)
        return table
    }

    /**
     * Two-column table with the file comment and the current date and time. The first hint is left
     * blank because the comment column has no hint.
     */
    private fun buildDayCommentsTable(yPosition: Float, context: Context): Table {
        val table = Table()
        val tableData = ArrayList<List<Cell>>()
        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_day_section_comment),
                    context.getString(R.string.pdf_canada_day_section_current_date_and_time)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    "",
                    context.getString(R.string.pdf_canada_day_section_current_date_and_time_hint),
                ),
                context
            )
        )

        // A missing file comment prints as an empty cell, so the row still has two cells to match
        // the two columns.
        tableData.add(
            createSectionRow(
                arrayOf(
                    this.fileComment ?: "",
                    pdfPresenter.getCurrentDateTime()
                ).toList(),
                false
            )
        )

        //assigning data to cell using String[]...
        table.setData(tableData, Table.DATA_HAS_0_HEADER_ROWS)
        // Uses the first two main row widths, so the two columns line up with the first two
        // columns of the day table above.
        table.setColumnWidth(0, rowSizes[0])
        table.setColumnWidth(1, rowSizes[1])
        table.wrapAroundCellText2()
        table.setNoCellBorders()
        // The table is offset by rowWidth below the given y, leaving room between the two tables.
        table.setLocation(startXPosition, yPosition + rowWidth)
        return table
    }

    //returns the truck table
    private fun buildTruckTable(
        yPosition: Float,
        runInfoData: Map<VehicleEntry, TotalVehicleInfo>,
        context: Context
    ): Table {
        // One titles row and one hints row, then one numbered row for each vehicle in runInfoData,
        // in the map's iteration order.
        val table = Table()

        //table section data
        val tableData = ArrayList<List<Cell>>()
        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_truck_tractor_unit),
                    context.getString(R.string.pdf_canada_truck_vin),
                    context.getString(R.string.pdf_canada_truck_section_total_distance),
                    context.getString(R.string.pdf_canada_truck_section_distance_today)
                )
            )
        )

        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_truck_tractor_unit_hint),
                    context.getString(R.string.pdf_canada_truck_vin_hint),
                    context.getString(R.string.pdf_canada_truck_section_total_distance_hint),
                    context.getString(R.string.pdf_canada_distance_km_hint)
                ),
                context
            )
        )

        // Each cell of a vehicle row is prefixed with the same counter. With two vehicles the rows
        // start "1) " and "2) ", so readers can match a VIN and its distances to the unit across
        // wrapped columns.
        var loopCounter = 0
        runInfoData.forEach { (shiftTruck, info) ->
            ++loopCounter
            tableData.add(
                createSectionRowWithNoTopPadding(
                    listOf(
                        "$loopCounter) ${shiftTruck.powerUnitNumber}",
                        "$loopCounter) ${shiftTruck.vin}",
                        "$loopCounter) ${info.minMaxKilometers}",
                        "$loopCounter) ${if (info.totalKilometersToday > 0) info.totalKilometersToday.toString() else ""}"
                    ),
                    false
                )
            )
        }

        setTableSectionData(yPosition, table, tableData)
        table.setLocation(startXPosition, yPosition + rowWidth)
        return table
    }

    /**
     * Shows current total distance, engine hours and trailers, taken from the first vehicle in
     * runInfoData only.
     */
    private fun buildDistanceTable(
        yPosition: Float,
        runInfoData: Map<VehicleEntry, TotalVehicleInfo>,
        context: Context
    ): Table {
        val distanceTable = Table()

        //table section data
        val tableData = ArrayList<List<Cell>>()
        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_truck_section_current_total_distance),
                    context.getString(R.string.pdf_canada_truck_section_current_total_engine_hours),
                    context.getString(R.string.pdf_canada_truck_section_trailer_number)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_distance_km_hint),
                    context.getString(R.string.pdf_canada_duration_km_hint),
                    context.getString(R.string.pdf_canada_truck_section_trailer_number_hint)
                ),
                context
            )
        )

        //formating calculated data for section-II of the table
        if (runInfoData.isNotEmpty()) {  //Updating the data set
            val truck = runInfoData.keys.first()
            tableData.add(
                createSectionRow(
                    listOf(
                        runInfoData[truck]?.maxKilometers?.toInt()?.takeIf { it > 0 }?.toString()
                            ?: "",
                        runInfoData[truck]?.maxHours?.takeIf { it > BigDecimal.ZERO }?.toString()
                            ?: "",
                        pdfPresenter.getShiftTrailersForDriver(isForSuggestedEdits)
                    ),
                    false
                )
            )
        }

        //assigning data to cell using String[]...
        distanceTable.setData(tableData, Table.DATA_HAS_0_HEADER_ROWS)
        distanceTable.setColumnWidth(0, secondaryRowSizes[0])
        distanceTable.setColumnWidth(1, secondaryRowSizes[1])
        // The third column (trailers) has a fixed width of 112 instead of a secondary row size.
        distanceTable.setColumnWidth(2, 112f)
        distanceTable.wrapAroundCellText()
        distanceTable.setNoCellBorders()
        distanceTable.setLocation(startXPosition, yPosition + rowWidth)
        return distanceTable
    }

    /**
     * Three-row table for the driver's name, id, exempt status and licence. The value row is
     * supplied by the presenter, which switches to the unidentified user when that flag is set.
     */
    private fun buildDriverTable(yPosition: Float, context: Context): Table {
        val table = Table()

        //table section data
        val tableData = ArrayList<List<Cell>>()
        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_driver_section_driver_name),
                    context.getString(R.string.pdf_driver_id),
                    context.getString(R.string.pdf_canada_driver_section_exempt_status),
                    context.getString(R.string.pdf_canada_driver_section_driver_license)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_driver_section_driver_name_hint),
                    context.getString(R.string.pdf_canada_driver_section_driver_id_hint),
                    context.getString(R.string.pdf_canada_driver_section_exempt_status_hint),
                    context.getString(R.string.pdf_canada_driver_section_driver_license_hint)
                ),
                context
            )
        )

        // getDriverInfo must return four entries in the order of the titles above; the row is used
        // as given.
        tableData.add(
            createSectionRow(
                pdfPresenter.getDriverInfo(isForUnidentified),
                false
            )
        )

        //assigning data to cells using String[]...
        setTableSectionData(yPosition, table, tableData)
        return table
    }

    //returns co-driver table
    private fun buildCoDriverTable(yPosition: Float, context: Context): Table {
        val table = Table()

        val tableData = ArrayList<List<Cell>>()
        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_driver_section_co_driver_name),
                    context.getString(R.string.pdf_co_driver_id)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_driver_section_co_driver_name_hint),
                    ""
                ),
                context
            )
        )

        var loopCounter = 0
        pdfPresenter.getCoDrivers(isForUnidentified).forEach { user ->
            ++loopCounter
            tableData.add(
                createSectionRowWithNoTopPadding(
                    listOf(
                        "$loopCounter) ${user.lastName}, ${user.firstName}",
                        "$loopCounter) ${user.userName}"
                    ), false
                )
            )
        }

        //assigning data to cell using String[]...
        table.setData(tableData, Table.DATA_HAS_0_HEADER_ROWS)
        table.setColumnWidth(0, rowSizes[0])
        table.setColumnWidth(1, rowSizes[1])
        table.wrapAroundCellText2()
        table.setNoCellBorders()
        table.setLocation(startXPosition, yPosition + rowWidth)
        return table
    }

    //returns the company table
    private fun buildCompanyTable(yPosition: Float, context: Context): Table {
        // Carrier name, terminal address and place of business, with the address spread over up to
        // three rows in the middle column.
        val table = Table()
        val tableData = ArrayList<List<Cell>>()

        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_carrier_name),
                    context.getString(R.string.pdf_canada_company_section_address),
                    context.getString(R.string.pdf_canada_company_section_place)
                )
            )
        )

        tableData.add(
            createSubHeadSectionRow(
                listOf("", "", context.getString(R.string.pdf_canada_company_section_place_hint)),
                context
            )
        )

        //data
        tableData.add(
            createSectionRow(
                listOf(
                    getCarrierText(selectedDayController.baseEldLog.carrierName),
                    pdfPresenter.getTerminalAddressLine1(),
                    pdfPresenter.getFormattedPlaceOfBusiness()
                ), false
            )
        )

        if (pdfPresenter.getTerminalAddressLine2() != "") {
            tableData.add(
                createSectionRow(
                    listOf(
                        "",
                        pdfPresenter.getTerminalAddressLine2(),
                        ""
                    ), false
                )
            )
        }
        // Always added, with blank first and third cells so that the city and state line stay in
        // the address column.
        tableData.add(
            createSectionRow(
                listOf(
                    "",
                    pdfPresenter.getTerminalAddressCityAndState(), ""
                ), false
            )
        )

        //assigning cell data using String[]...
        table.setData(tableData, Table.DATA_HAS_0_HEADER_ROWS)
        table.setColumnWidth(0, rowSizes[0])
        table.setColumnWidth(1, rowSizes[1])
        // The third column is widened to 260 so the formatted place of business can use the rest
        // of the page width.
        table.setColumnWidth(2, 260f)
        table.wrapAroundCellText2()
        table.setNoCellBorders()
        table.setLocation(startXPosition, yPosition + rowWidth)
        return table
    }

    //returns the cycle table
    private fun buildCycleTable(
        yPosition: Float,
        startingTimes: StartingTimes,
        context: Context
    ): Table {
        // Titles, hints and one row of timer values for zone, cycle, shift hours and cycle hours,
        // computed by the presenter from the shared starting times.
        val table = Table()

        val tableData = ArrayList<List<Cell>>()

        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_cycle_section_zone),
                    context.getString(R.string.pdf_canada_cycle_section_cycle),
                    context.getString(R.string.pdf_canada_cycle_section_shift_hours),
                    context.getString(R.string.pdf_canada_cycle_section_cycle_hours)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_cycle_section_zone_hint),
                    context.getString(R.string.pdf_canada_cycle_section_cycle_hint),
                    context.getString(R.string.pdf_canada_cycle_section_shift_hours_hint),
                    context.getString(R.string.pdf_canada_cycle_section_cycle_hours_hint)
                ),
                context
            )
        )

        //assigning data to the cell using String[] ...
        tableData.add(
            createSectionRow(
                pdfPresenter.getTimerData(isForUnidentified, startingTimes),
                false
            )
        )

        //assigning cell data using String[]...
        setTableSectionData(yPosition, table, tableData)
        return table
    }

    //returns the deferral table
    private fun buildDeferralTable(
        yPosition: Float,
        startingTimes: StartingTimes,
        context: Context
    ): Table {
        // Remaining cycle hours and deferral hours. The deferral hint is split over two sub-header
        // rows, with a blank first cell on the second so it stays in the deferral column.
        val deferralTable = Table()
        val tableData = ArrayList<List<Cell>>()

        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_cycle_section_remaining_hours),
                    context.getString(R.string.pdf_canada_cycle_section_deferral_hours)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_cycle_section_remaining_hours_hint),
                    context.getString(R.string.pdf_canada_cycle_section_deferral_hours_hint_1)
                ),
                context
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    "",
                    context.getString(R.string.pdf_canada_cycle_section_deferral_hours_hint_2)
                ),
                context
            )
        )

        tableData.add(
            createSectionRow(
                pdfPresenter.getRemainingCycle(isForUnidentified, startingTimes), false
            )
        )

        //assigning data to cell using String[]...
        deferralTable.setData(tableData, Table.DATA_HAS_0_HEADER_ROWS)
        deferralTable.setColumnWidth(0, secondaryRowSizes[0])
        // The second column takes the third secondary width, skipping the middle one, so the
        // deferral column lines up with the third column of the section above.
        deferralTable.setColumnWidth(1, secondaryRowSizes[2])
        deferralTable.wrapAroundCellText2()
        deferralTable.setNoCellBorders()
        deferralTable.setLocation(startXPosition, yPosition + rowWidth)
        return deferralTable
    }

    //returns the ELDStatus table
    private fun buildEldTable(yPosition: Float, context: Context): Table {
        // Four-column ELD status table: diagnostic status, unidentified records, malfunction
        // status and the ELD id.
        val table = Table()

        // The presenter returns the statuses in the order diagnostic, malfunction, unidentified.
        // The value row below puts unidentified second to match the column titles.
        val (diagnosticStatus, malfunctionStatus, unidentifiedStatus) = pdfPresenter.getActivePDFIssues()

        val tableData = ArrayList<List<Cell>>()

        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_eld_section_diagnostic_status),
                    context.getString(R.string.pdf_canada_eld_section_unidentified),
                    context.getString(R.string.pdf_canada_eld_section_malfunction_status),
                    context.getString(R.string.pdf_canada_eld_section_eld_id)
                )
            )
        )
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_eld_section_diagnostic_status_hint),
                    context.getString(R.string.pdf_canada_eld_section_unidentified_hint),
                    context.getString(R.string.pdf_canada_eld_section_malfunction_status_hint),
                    ""
                ), context
            )
        )
        tableData.add(
            createSectionRow(
                listOf(diagnosticStatus, unidentifiedStatus, malfunctionStatus, pdfPresenter.getEldIdentifier()),
                false
            )
        )

        setTableSectionData(yPosition, table, tableData)
        table.setLocation(startXPosition, yPosition + rowWidth)
        return table
    }

    /**
     * Provider name, certification and authentication values in a three-column secondary table,
     * positioned by setSecondaryTable at yPosition plus rowWidth.
     */
    private fun buildEldProviderTable(yPosition: Float, context: Context): Table {
        val table = Table()

        //table section data
        val tableData = ArrayList<List<Cell>>()
        tableData.add(
            createHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_carrier_eld_provider),
                    context.getString(R.string.pdf_canada_eld_section_eld_certification),
                    context.getString(R.string.pdf_canada_eld_section_auth)
                )
            )
        )
        tableData.add(createSectionRow(pdfPresenter.getEldProviderInfo(), false))

        //assigning table data using String[]...
        setSecondaryTable(table, tableData, yPosition)
        return table
    }

    //returns the dutyTable header
    private fun buildDutyHeaderTable(context: Context): Table {
        // Four header rows plus a divider: a title row, the first line of column titles, the
        // second line (time, longitude, last, hints), and a row that puts the coordinate label
        // under the latitude/longitude column.
        val tableData = ArrayList<List<Cell>>()
        val table = Table()

        var cell =
            PdfItemCell(
                avenirHeavyFont,
                context.getString(R.string.pdf_canada_duty_status_section),
                defaultLeftPadding,
                headerColor
            )
        // The title spans 10 columns. The 11 empty cells from 0..10 bring the row to 12 cells, one
        // for each header width.
        cell.colSpan = 10
        val firstSectionRow = ArrayList<Cell>()
        firstSectionRow.add(cell)
        for (i in 0..10) {
            firstSectionRow.add(
                PdfItemCell(avenirHeavyFont, "", 0, headerColor)
            )
        }
        tableData.add(firstSectionRow)

        //adding divider
        tableData.add(listOf(PdfItemCell(avenirBookFont, "")))

        val headerData = arrayOf(
            context.getString(R.string.pdf_canada_duty_status_section_date),
            context.getString(R.string.pdf_canada_duty_status_section_event),
            context.getString(R.string.pdf_canada_duty_status_section_geolocation),
            context.getString(R.string.pdf_canada_duty_status_section_lat),
            context.getString(R.string.pdf_canada_duty_status_section_distance),
            context.getString(R.string.pdf_canada_duty_status_section_cmv),
            context.getString(R.string.pdf_canada_duty_status_section_distance),
            context.getString(R.string.pdf_canada_duty_status_section_hours),
            context.getString(R.string.pdf_canada_duty_status_section_distance),
            context.getString(R.string.pdf_canada_duty_status_section_record),
            context.getString(R.string.pdf_canada_duty_status_section_record),
            context.getString(R.string.pdf_canada_duty_status_section_seq)
        ).toList()

        val secondSectionRowData = createTopHeadSectionRow(headerData)
        // The sixth title (CMV) is centred over its column.
        secondSectionRowData[5].setTextAlignment(Align.CENTER)
        tableData.add(secondSectionRowData)

        val thirdSectionRowData = arrayOf(
            createHeaderCell(context.getString(R.string.pdf_canada_duty_status_section_time), 10),
            createSubHeaderCell("", 0, context),
            createSubHeaderCell("", 0, context),
            createHeaderCell(context.getString(R.string.pdf_canada_duty_status_section_lon), 0),
            createHeaderCell(context.getString(R.string.pdf_canada_duty_status_section_last), 0),
            createHeaderCell("", 0),
            createSubHeaderCell(
                context.getString(R.string.pdf_canada_duty_status_section_acc_distance_hint),
                0,
                context
            ),
            createSubHeaderCell(
                context.getString(R.string.pdf_canada_duty_status_section_hours_hint),
                0,
                context
            ),
            createSubHeaderCell(
                context.getString(R.string.pdf_canada_duty_status_section_total_distance_hint),
                0,
                context
            ),
            createHeaderCell(context.getString(R.string.pdf_canada_duty_status_section_status), 0),
            createHeaderCell(context.getString(R.string.pdf_canada_duty_status_section_origin), 0),
            createHeaderCell(context.getString(R.string.pdf_canada_duty_status_section_id), 0)
        ).toList()

        tableData.add(thirdSectionRowData)

        val fourthSectionRowData = arrayOf(
            "", "", "", "",
            context.getString(R.string.pdf_canada_duty_status_section_coord), "", "", "", "", "", "", ""
        )
        tableData.add(createTopHeadSectionRow(fourthSectionRowData.toList()))

        // The first row (the section title) is pdfjet's header row for this table.
        table.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
        for (i in dutyHeaderTableWidth.indices) {
            table.setColumnWidth(i, dutyHeaderTableWidth[i])
        }
        table.wrapAroundCellText2()
        return table
    }

    /**
     * Returns one table per date key. Each table begins with a date row, followed by a row for
     * each event that has a status. An empty map yields no tables, and only the section header is
     * drawn.
     */
    private fun buildDutyStatusTables(context: Context): List<Table> {
        // Unidentified pages take their events from the cloned log, whose driver id was replaced
        // with the unidentified user's id.
        val dutyStatusMap =
            if (!isForUnidentified) pdfPresenter.getDutyStatusMap(fromRequestedEdits, isForSuggestedEdits)
            else pdfPresenter.getUnidentifiedDutyLogsMap(baseEldSelectedDay)

        if (dutyStatusMap.isEmpty()) {
            return emptyList()
        }

        val dutyTables = ArrayList<Table>()
        // Shared by all dates so the stripe pattern continues from one date table to the next. The
        // date row takes the current parity and then advances it: the first date row is plain, its
        // first event striped, the next plain, and so on.
        var rowColorIndicator = 0

        for ((dutyDate, dutyEventList) in dutyStatusMap) {
            //initializing table for each date of duty status
            val tableData = ArrayList<List<Cell>>()
            val dutyTable = Table()
            // dutyTableWidth.size - 2 is 11, so createDateColumn emits the date plus 12 empty
            // cells, 13 in all, filling every data column.
            createDateColumn(
                dutyDate,
                rowColorIndicator % 2 == 1,
                tableData,
                dutyTableWidth.size - 2
            )
            rowColorIndicator++
            dutyEventList.forEach { item ->
                val dutyEvent = item as DutyStatusEvent
                // Events without a status get no row and do not advance the stripe counter, so the
                // alternation stays unbroken.
                if (dutyEvent.status != null) {
                    val useAlternateColor = rowColorIndicator % 2 == 1
                    tableData.add(
                        arrayOf(
                            createItemCell(
                                TimeUtils.getTimeOnlyPdf(dutyEvent.date),
                                defaultLeftPadding, useAlternateColor
                            ),
                            createItemCell(getEventName(dutyEvent, context), 0, useAlternateColor),
                            createItemCell(
                                getLocation(
                                    dutyEvent.closestCity,
                                    dutyEvent.driverLocationDescription,
                                    context
                                ), 0, useAlternateColor
                            ),
                            createRightItemCell(getLatitude(dutyEvent.location), useAlternateColor, 3f),
                            createRightItemCell(getLongitude(dutyEvent.location), useAlternateColor, 2f),
                            createRightItemCell(
                                dutyEvent.distanceSinceLastValidLatLongKilometers.toString(),
                                useAlternateColor
                            ),
                            createRightItemCell(
                                getPowerUnitNumber(
                                    dutyEvent.powerUnitNumber,
                                    context
                                ), useAlternateColor
                            ),
                            createRightItemCell(
                                if (dutyEvent.accumulatedVehicleKilometers == null) {
                                    ""
                                } else {
                                    // Kilometres are rounded half-up to whole numbers, so 120.5
                                    // prints as 121 and 120.4 as 120. A null value prints as an
                                    // empty cell.
                                    dutyEvent.accumulatedVehicleKilometers.setScale(
                                        0, RoundingMode.HALF_UP
                                    ).toString()
                                },
                                useAlternateColor
                            ),
                            createRightItemCell(
                                dutyEvent.elapsedEngineHours?.toString() ?: "", useAlternateColor
                            ),
                            createRightItemCell(
                                if (dutyEvent.totalVehicleKilometers == null) {
                                    ""
                                } else {
                                    dutyEvent.totalVehicleKilometers.setScale(
                                        0, RoundingMode.HALF_UP
                                    ).toString()
                                },
                                useAlternateColor
                            ),
                            createCentredItemCell(dutyEvent.eventRecordStatus, useAlternateColor),
                            createCentredItemCell(dutyEvent.eventRecordOrigin.originCode, useAlternateColor),
                            createLastCell(dutyEvent.eventSequenceId, useAlternateColor)
                        ).toList()
                    )
                    // Advanced only after a row is added, keeping stripes alternate within and
                    // across dates.
                    rowColorIndicator++
                }
            }
            //formatting data for different cells of eld table
            dutyTable.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
            for (i in dutyTableWidth.indices) {
                dutyTable.setColumnWidth(i, dutyTableWidth[i])
            }
            dutyTable.wrapAroundCellText2()
            createFooter()
            dutyTables.add(dutyTable)
        }
        return dutyTables
    }

    /**
     * Returns the text of the location error when there is one other than INPUT_NULL, otherwise
     * the latitude as text. A null location, or a null latitude, gives an empty string.
     */
    private fun getLatitude(location: LatLong?): String {
        return location?.let {
            if (it.errorType != null && it.errorType != LocationInputType.INPUT_NULL)
                it.errorType.locationInputType
            else
                it.latitude?.toString() ?: ""
        } ?: ""
    }

    /**
     * Same rule as getLatitude, for longitude: a reported location error other than INPUT_NULL
     * replaces the number.
     */
    private fun getLongitude(location: LatLong?): String {
        return location?.let {
            if (it.errorType != null && it.errorType != LocationInputType.INPUT_NULL)
                it.errorType.locationInputType
            else
                it.longitude?.toString() ?: ""
        } ?: ""
    }

    /**
     * Short event name for the duty status table. Non-duty statuses give an empty string.
     * CLEARED_YM_PC is split by isPcEnd into the PC end or YM end label; every other duty status
     * uses its own short PDF name.
     */
    override fun getEventName(event: EldBaseEvent<*>, context: Context): String =
        when {
            event.status !is DutyStatus -> ""
            // The cast to DutyStatusEvent is only reached when the status is a DutyStatus, which
            // holds for events from the duty status map.
            event.status == DutyStatus.CLEARED_YM_PC && (event as DutyStatusEvent).isPcEnd -> {
                context.getString(R.string.pdf_pc_end)
            }
            event.status == DutyStatus.CLEARED_YM_PC && !(event as DutyStatusEvent).isPcEnd -> {
                context.getString(R.string.pdf_ym_end)
            }
            else -> {
                (event.status as DutyStatus).pdfShortEventName
            }
        }

    /**
     * Header for the login, certification and malfunction section: title row, divider, seven
     * column titles, and a hints row with units under the distance and hours columns.
     */
    private fun buildLogHeaderTable(context: Context): Table {
        val tableData = ArrayList<List<Cell>>()
        val table = Table()

        var cell =
            PdfItemCell(
                avenirHeavyFont,
                context.getString(R.string.pdf_canada_login_event_section),
                defaultLeftPadding,
                headerColor
            )
        // The title spans 5 columns; the six empty cells from 0..5 make the row seven cells wide,
        // matching logTableWidth.
        cell.colSpan = 5
        val firstSectionRowData = ArrayList<Cell>()
        firstSectionRowData.add(cell)
        for (i in 0..5) {
            firstSectionRowData.add(PdfItemCell(avenirHeavyFont, "", 0, headerColor))
        }
        tableData.add(firstSectionRowData)

        //adding divider
        tableData.add(listOf(PdfItemCell(avenirBookFont, "")))

        val headerData = arrayOf(
            context.getString(R.string.pdf_canada_duty_status_section_date_time),
            context.getString(R.string.pdf_canada_duty_status_section_event),
            context.getString(R.string.pdf_canada_login_event_section_additional_info),
            context.getString(R.string.pdf_canada_duty_status_section_cmv),
            context.getString(R.string.pdf_canada_login_event_section_distance),
            context.getString(R.string.pdf_canada_login_event_section_hours),
            context.getString(R.string.pdf_canada_duty_status_section_seq_no)
        )

        val secondSectionRowData = createTopHeadSectionRow(headerData.toList())
        // The fourth title (CMV) is centred over its column.
        secondSectionRowData[3].setTextAlignment(Align.CENTER)
        tableData.add(secondSectionRowData)

        //used for section-3 of the table
        val thirdSectionRowData = arrayOf(
            "", "", "", "",
            context.getString(R.string.pdf_canada_login_event_section_distance_hint),
            context.getString(R.string.pdf_canada_login_event_section_hours_hint),
            ""
        )
        tableData.add(createSubHeadSectionRow(thirdSectionRowData.toList(), context))

        //assigning data to the cell using String[]...
        table.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
        for (i in logTableWidth.indices) {
            table.setColumnWidth(i, logTableWidth[i])
        }
        table.wrapAroundCellText()
        return table
    }

    /**
     * One table per date from the presenter's certification map, built from the cloned log. Uses
     * the same date row and stripe rules as the duty tables, with seven cells per event.
     */
    private fun buildLogEventTables(baseEldSelectedDay: BaseEldLog, context: Context): List<Table> {
        val certificationsMap = pdfPresenter.getCertificationsMap(baseEldSelectedDay)

        if (certificationsMap.isEmpty()) {
            return emptyList()
        }

        val logEventTables = ArrayList<Table>()
        var rowColorIndicator = 0
        for (certificationEntry in certificationsMap) {
            val eventDate = certificationEntry.key
            //intializing table for each dutystatus date
            val tableData = ArrayList<List<Cell>>()
            val logEventTable = Table()
            // logTableWidth.size - 2 is 5, so the date row gets the date plus 6 empty cells, seven
            // in all.
            createDateColumn(
                eventDate,
                rowColorIndicator % 2 == 1,
                tableData,
                logTableWidth.size - 2
            )
            rowColorIndicator++
            certificationEntry.value.forEach { dutyEvent ->
                if (dutyEvent.status != null) {
                    val useAlternateColor = rowColorIndicator % 2 == 1
                    tableData.add(
                        arrayOf(
                            createItemCell(getTime(dutyEvent), defaultLeftPadding, useAlternateColor),
                            createItemCell(
                                getEventNameForLoginCertificationMalfunctionSection(
                                    dutyEvent,
                                    context
                                ), 0, useAlternateColor
                            ),
                            createItemCell(getAdditionalInfo(dutyEvent), 0, useAlternateColor),
                            createCentredItemCell(
                                getPowerUnitNumber(
                                    dutyEvent.powerUnitNumber,
                                    context
                                ), useAlternateColor
                            ),
                            createCentredItemCell(
                                getTotalKilometersForLoginCertificationSection(dutyEvent, context),
                                useAlternateColor
                            ),
                            createCentredItemCell(
                                getTotalEngineHoursForLoginCertificationSection(
                                    dutyEvent,
                                    context
                                ), useAlternateColor
                            ),
                            createItemCell(dutyEvent.eventSequenceId, 0, useAlternateColor)
                        ).toList()
                    )
                    rowColorIndicator++
                }
            }

            //assigning cell data using String[]...
            logEventTable.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
            for (i in logTableWidth.indices) {
                logEventTable.setColumnWidth(i, logTableWidth[i])
            }
            logEventTable.wrapAroundCellText()
            createFooter()
            logEventTables.add(logEventTable)
        }
        return logEventTables
    }

    /**
     * Null or empty power unit numbers show the "no CMV" text, so rows recorded without a vehicle
     * still fill the column.
     */
    private fun getPowerUnitNumber(powerUnitNumber: String?, context: Context): String {
        return if (powerUnitNumber == null || powerUnitNumber.isEmpty()) {
            context.getString(R.string.pdf_canada_no_cmv)
        } else {
            powerUnitNumber
        }
    }

    /**
     * Formats the event time as hours, minutes and seconds in the log's time zone rather than the
     * event's stored zone. A new formatter is built on each call.
     */
    private fun getTime(event: EldBaseEvent<*>): String {
        return DateTimeFormat.forPattern("HH:mm:ss")
            .print(
                event.date
                    .withZone(baseEldSelectedDay.timeZone)
            )
    }

    //returns total engine hrs for events in login_certification_malfunction section
    private fun getTotalEngineHoursForLoginCertificationSection(
        dutyEvent: EldBaseEvent<*>,
        context: Context
    ): String {
        // Compared by event type only, so certification and recertification events both get a
        // double dash in place of engine hours.
        if (dutyEvent.status.eventType == CertificationStatus.CERTIFICATION.eventType) {
            return context.getString(R.string.double_dash)
        }
        val totalEngineHours = dutyEvent.totalEngineHours
        return totalEngineHours?.toString() ?: ""
    }

    //returns total kilometers of events in login_cert_mal section
    private fun getTotalKilometersForLoginCertificationSection(
        dutyEvent: EldBaseEvent<*>,
        context: Context
    ): String {
        // Same event-type test as for engine hours; other events show kilometres rounded half-up
        // to integers, or empty when null.
        if (dutyEvent.status.eventType == CertificationStatus.CERTIFICATION.eventType) {  //do not display kilometers for cert event
            return context.getString(R.string.double_dash)
        }
        val totalVehicleKilometers = dutyEvent.totalVehicleKilometers
        return if (totalVehicleKilometers == null) "" else totalVehicleKilometers.setScale(
            0,
            RoundingMode.HALF_UP
        ).toString()
    }

    //returns the event name for login_cert_mal section
    private fun getEventNameForLoginCertificationMalfunctionSection(
        dutyEvent: EldBaseEvent<*>,
        context: Context
    ): String {
        // Chooses the label from the event type and code. Type "7" codes 1 to 4 map to
        // malfunction/diagnostic detected or cleared. Certification code "1" is the first
        // certification and any other code is a recertification numbered code - 1, so code "3"
        // prints "(2)". Login codes 1 and 2 map to login and logout. Anything else falls back to
        // the status's PDF event name.
        val eventType = dutyEvent.status.eventType
        when (eventType) {
            "7" -> {
                // Return code-based descriptions for malfunctions and diagnostics
                return when (dutyEvent.status.eventCode) {
                    "1" -> context.getString(R.string.pdf_canada_malfunction_detected)
                    "2" -> context.getString(R.string.pdf_canada_malfunction_cleared)
                    "3" -> context.getString(R.string.pdf_canada_diagnostic_detected)
                    "4" -> context.getString(R.string.pdf_canada_diagnostic_cleared)
                    else -> dutyEvent.status.pdfEventName
                }
            }

            CertificationStatus.CERTIFICATION.eventType -> {
                // Handle certification and re-certification events
                return if (dutyEvent.status.eventCode == "1") {
                    context.getString(R.string.pdf_canada_certification_rods)
                } else {
                    // The event code must be numeric here; toInt throws NumberFormatException
                    // otherwise.
                    context.getString(R.string.pdf_canada_recertification_rods) + "(${dutyEvent.status.eventCode.toInt() - 1})"
                }
            }

            UserAccessStatus.USER_LOG_IN.eventType -> {
                // Return login/logout status based on the event code
                return when (dutyEvent.status.eventCode) {
                    "1" -> context.getString(R.string.pdf_canada_login)
                    "2" -> context.getString(R.string.pdf_canada_logout)
                    else -> dutyEvent.status.pdfEventName
                }
            }

            else -> {
                // Default fallback to pdf event name
                return dutyEvent.status.pdfEventName
            }
        }
    }

    //returns the additional info for the events in the login certification
    private fun getAdditionalInfo(dutyEvent: EldBaseEvent<*>): String {
        // Type "7" events show "Code <code> (<description>)". Certification events show the day's
        // time zone name and UTC offset. Any other event shows its note, or empty when there is
        // none.
        val eventType = dutyEvent.status.eventType
        return when (eventType) {
            "7" -> {
                // Cast dutyEvent to MalfunctionEvent for more specific handling
                val malfunctionEvent = dutyEvent as MalfunctionEvent
                // The status text is lower-cased with the US locale, then its first letter
                // upper-cased, so "ENGINE SYNC" becomes "Engine sync". The text must be non-empty,
                // since its first character is read.
                val desc =
                    (malfunctionEvent.status as MalfunctionOrDiagnosticStatus).shortFormattedText.lowercase(
                        Locale.US
                    ).run {
                        // Ensure the first character is capitalized, and the rest is in lowercase
                        this[0].uppercaseChar().toString() + this.substring(1)
                    }
                "Code ${(malfunctionEvent.status as MalfunctionOrDiagnosticStatus).malfunctionOrDiagnosticCode} ($desc)"
            }

            CertificationStatus.CERTIFICATION.eventType -> {
                // The zone's short name key and its offset are both taken at the user's day start,
                // so daylight time is reflected for that day.
                val nameKey =
                    baseEldSelectedDay.timeZone.getNameKey(baseEldSelectedDay.userStartDateTime.millis)

                // Offset in milliseconds for the named zone at day start. For a zone six hours
                // behind UTC, -21600000 becomes "-06:00", giving "TimeZone: <name> (UTC -06:00)".
                val minutesFormatted = DateTimeZone
                    .forID(baseEldSelectedDay.timeZoneName)
                    .getOffset(
                        baseEldSelectedDay.userStartDateTime
                    )
                    .toLong()
                    .formatMillisToReadableTime()
                "TimeZone: $nameKey (UTC $minutesFormatted)"
            }

            else -> dutyEvent.note ?: ""
        }
    }

    /**
     * Formats an offset in milliseconds as "HH:mm", prefixed with "-" unless it is positive.
     */
    private fun Long.formatMillisToReadableTime(): String {
        // Hours and total minutes come from the absolute value, and minutes are reduced modulo 60.
        // 19800000 ms gives 5 and 330, printed "05:30". Only a strictly positive value omits the
        // sign, so zero prints as "-00:00".
        val hours = MILLISECONDS.toHours(abs(this)).toInt()
        val min = MILLISECONDS.toMinutes(abs(this)).toInt()
        return String.format(
            Locale.US, if (this > 0)
                "%02d:%02d"
            else
                "-%02d:%02d",
            abs(hours), abs(min % 60)
        )
    }

    /**
     * Adds a row with the date in the first cell and emptyCellCount + 1 blank cells after it.
     * Callers pass column count - 2, so the row has exactly one cell per column, all striped or
     * all plain together.
     */
    private fun createDateColumn(
        dateOnly: String,
        isColored: Boolean,
        tableData: ArrayList<List<Cell>>,
        emptyCellCount: Int
    ) {
        tableData.add(
            ArrayList<Cell>().apply {
                add(createItemCell(dateOnly, defaultLeftPadding, isColored))
                for (i in 0..emptyCellCount) {
                    add(createItemCell("", 0, isColored))
                }
            }
        )
    }

    //returns the "changed/other" header table
    private fun buildOtherEventsHeaderTable(context: Context): Table {
        val tableData = ArrayList<List<Cell>>()
        val table = Table()

        var cell: Cell =
            PdfItemCell(
                avenirHeavyFont,
                context.getString(R.string.pdf_canada_change_other_event_section),
                defaultLeftPadding,
                headerColor
            )
        // The title spans 8 columns; eight empty cells from 0..7 make nine cells, one for each
        // header width.
        cell.colSpan = 8
        val firstSectionRowData = ArrayList<Cell>()
        firstSectionRowData.add(cell)
        for (i in 0..7) {
            firstSectionRowData.add(PdfItemCell(avenirHeavyFont, "", 0, headerColor))
        }
        tableData.add(firstSectionRowData)

        //adding divider
        tableData.add(listOf(PdfItemCell(avenirBookFont, "")))

        val headerData = arrayOf(
            context.getString(R.string.pdf_canada_duty_status_section_date_time),
            context.getString(R.string.pdf_canada_duty_status_section_event),
            context.getString(R.string.pdf_canada_duty_status_section_geolocation),
            context.getString(R.string.pdf_canada_duty_status_section_lat_cs),
            context.getString(R.string.pdf_canada_engine_power_section_distance),
            context.getString(R.string.pdf_canada_duty_status_section_cmv),
            context.getString(R.string.pdf_canada_duty_status_section_record),
            context.getString(R.string.pdf_canada_duty_status_section_record),
            context.getString(R.string.pdf_canada_duty_status_section_seq)
        )

        //adding data to the cell
        val secondSectionRowData = createTopHeadSectionRow(headerData.toList())
        // The sixth title (CMV) is centred over its column.
        secondSectionRowData[5].setTextAlignment(Align.CENTER)
        tableData.add(secondSectionRowData)

        //used for section-3 of the table
        val thirdSectionRowData = arrayOf(
            "", "", "",
            context.getString(R.string.pdf_canada_duty_status_section_lon),
            context.getString(R.string.pdf_canada_duty_status_section_last_distance),
            "",
            context.getString(R.string.pdf_canada_duty_status_section_status),
            context.getString(R.string.pdf_canada_duty_status_section_origin),
            context.getString(R.string.pdf_canada_duty_status_section_id)
        )
        //adding data to the cell using String[]...
        tableData.add(createTopHeadSectionRow(thirdSectionRowData.toList()))

        //assigning data to the cell table...
        table.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
        for (i in otherEventsTableHeaderWidth.indices) {
            table.setColumnWidth(i, otherEventsTableHeaderWidth[i])
        }
        table.wrapAroundCellText2()
        return table
    }

    //returns the otherEventsData table
    private fun buildOtherEventsTables(context: Context): List<Table> {

        // Unidentified records have no cycle, operating zone or deferral events in this report, so
        // no tables are built and only the section header appears.
        if (isForUnidentified) {
            return emptyList()
        }

        // Grouped by date, with one table per date built as in the duty section, using ten cells
        // per event row and the shared stripe counter.
        val cycleOps = pdfPresenter.getCycleOperatingDeferralActiveRecords()
        if (cycleOps.isEmpty()) {
            return emptyList()
        }

        val otherEventTables = ArrayList<Table>()
        var rowColorIndicator = 0
        cycleOps.forEach { (eventDate, dutyEventList) ->
            //initializing table for each date of dutyEvent
            val tableData = ArrayList<List<Cell>>()
            val otherEventsTable = Table()
            createDateColumn(
                eventDate,
                rowColorIndicator % 2 == 1,
                tableData,
                otherEventsTableWidth.size - 2
            )
            rowColorIndicator++
            dutyEventList.forEachIndexed { _, dutyEvent ->
                val useAlternateColor = rowColorIndicator % 2 == 1
                // Every event gets a row here; unlike the duty and certification sections, there
                // is no status check.
                tableData.add(
                    arrayOf(
                        createItemCell(
                            TimeUtils.getTimeOnlyPdf(
                                dutyEvent.date
                                    .withZone(baseEldSelectedDay.timeZone!!)
                            ),
                            defaultLeftPadding, useAlternateColor
                        ),
                        createItemCell(
                            getChangedOtherEventName(dutyEvent, context),
                            0,
                            useAlternateColor
                        ),
                        createItemCell(
                            getLocation(
                                dutyEvent.closestCity,
                                dutyEvent.driverLocationDescription,
                                context
                            ), 0, useAlternateColor
                        ),
                        createRightItemCell(
                            when (dutyEvent.status.eventType) {
                                // Coordinates are shown only for events whose type equals the
                                // CANADA_NORTH event type, and such events are cast to
                                // OperatingZoneEvent to read their location. All other rows leave
                                // both cells empty.
                                OperatingZoneStatus.CANADA_NORTH.eventType
                                -> getLatitude((dutyEvent as OperatingZoneEvent).location)
                                else -> ""
                            },
                            useAlternateColor,
                            3f
                        ),
                        createRightItemCell(
                            when (dutyEvent.status.eventType) {
                                OperatingZoneStatus.CANADA_NORTH.eventType
                                -> getLongitude((dutyEvent as OperatingZoneEvent).location)
                                else -> ""
                            },
                            useAlternateColor,
                            5f
                        ),
                        createRightItemCell(
                            getDistanceSinceLastLongOtherEvents(dutyEvent),
                            useAlternateColor
                        ),
                        createRightItemCell(
                            getPowerUnitNumber(dutyEvent.powerUnitNumber, context),
                            useAlternateColor
                        ),
                        createCentredItemCell(dutyEvent.eventRecordStatus, useAlternateColor),
                        createCentredItemCell(dutyEvent.eventRecordOrigin.originCode, useAlternateColor),
                        createLastCell(dutyEvent.eventSequenceId, useAlternateColor)

                    ).toList()
                )
                rowColorIndicator++
            }
            //formatting data to individual cell of the table
            otherEventsTable.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
            for (i in otherEventsTableWidth.indices) {
                otherEventsTable.setColumnWidth(i, otherEventsTableWidth[i])
            }
            otherEventsTable.wrapAroundCellText()
            createFooter()
            otherEventTables.add(otherEventsTable)
        }
        return otherEventTables
    }

    /**
     * Distance column for other events: operating zone events show their distance since the last
     * valid position, cycle and deferral events show nothing, and any other status shows "0".
     */
    private fun getDistanceSinceLastLongOtherEvents(dutyEvent: OtherBaseEvent<EldStatus>) =
        when (dutyEvent.status) {
            is OperatingZoneStatus ->
                (dutyEvent as OperatingZoneEvent).distanceSinceLastValidLatLongKilometers.toString()
            is CycleStatus -> ""
            is DeferralStatus -> ""
            else -> "0"
        }

    //returns the event name for the changed/other event table
    private fun getChangedOtherEventName(
        dutyEvent: OtherBaseEvent<EldStatus>,
        context: Context
    ) = when (dutyEvent.status) {
        is OperatingZoneStatus -> {
            "Operating Zone ${dutyEvent.status.eventCode} (${
                getOperatingZoneDescForPdf(
                    (dutyEvent as OperatingZoneEvent).status,
                    context
                )
            })"
        }
        is CycleStatus -> {
            (dutyEvent as CycleEvent).status.pdfDescription
        }
        is DeferralStatus -> {
            // A deferral reads as its description followed by the deferred time in parentheses,
            // e.g. "(01:30)". DEFERRAL_NONE gets no time, and the string then ends with the
            // separating space.
            val deferralEvent = dutyEvent as DeferralEvent
            "${deferralEvent.status.pdfDescription} ${
                if (deferralEvent.status != DeferralStatus.DEFERRAL_NONE) {
                    "(${getDeferralTime(deferralEvent.deferredTimeInMillis)})"
                } else ""
            }"
        }
        else -> dutyEvent.status.pdfEventName
    }

    /**
     * Canada North and Canada South each have their own text; every other operating zone status
     * uses the USA zone text.
     */
    private fun getOperatingZoneDescForPdf(status: OperatingZoneStatus, context: Context) =
        when (status) {
            OperatingZoneStatus.CANADA_NORTH ->
                context.getString(R.string.pdf_canada_canada_north_zone_desc)
            OperatingZoneStatus.CANADA_SOUTH ->
                context.getString(R.string.pdf_canada_canada_south_zone_desc)
            else ->
                context.getString(R.string.pdf_canada_usa_zone_desc)
        }

    //returns the deferral time
    private fun getDeferralTime(deferralTime: Long?): String {
        // Whole hours first, then the leftover minutes. 5400000 ms gives 1 hour, 1800000 ms left,
        // 30 minutes, so "01:30". A null time prints "00:00". Hours over 99 are printed with more
        // digits.
        return if (deferralTime != null) {
            val hours = TimeUnit.MILLISECONDS.toHours(deferralTime)
            val millisLeft = deferralTime - TimeUnit.HOURS.toMillis(hours)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisLeft)
            String.format(Locale.US, "%02d:%02d", hours.toInt(), minutes.toInt())
        } else {
            "00:00"
        }
    }

    /**
     * One table for all comments: title, divider, titles and hints make the four header rows
     * declared below, followed by one row per commented event from the presenter.
     */
    private fun buildCommentsTable(baseLog: BaseEldLog, context: Context): Table {
        val tableData = ArrayList<List<Cell>>()
        val table = Table()

        //for the first header section
        val firstSectionCell =
            PdfItemCell(
                avenirHeavyFont,
                context.getString(R.string.pdf_canada_comments_section),
                defaultLeftPadding,
                headerColor
            )
        // The title spans 3 columns; the six empty cells from 0..5 bring the row to seven cells,
        // matching commentTableWidth.
        firstSectionCell.colSpan = 3
        val firstSectionRowData = ArrayList<Cell>()
        firstSectionRowData.add(firstSectionCell)
        for (i in 0..5) {
            firstSectionRowData.add(PdfItemCell(avenirHeavyFont, "", 0, headerColor))
        }
        tableData.add(firstSectionRowData)

        //adding divider
        tableData.add(listOf(PdfItemCell(avenirBookFont, "")))

        //for the second header section
        tableData.add(
            createTopHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_comments_section_date),
                    context.getString(R.string.pdf_canada_comments_section_time),
                    context.getString(R.string.pdf_canada_comments_section_seq_no),
                    context.getString(R.string.pdf_canada_comments_section_comment),
                    context.getString(R.string.pdf_canada_comments_section_edit_date),
                    context.getString(R.string.pdf_canada_comments_section_edit_time),
                    context.getString(R.string.pdf_canada_comments_section_user_name)
                )
            )
        )
        //used for the third row section
        tableData.add(
            createSubHeadSectionRow(
                listOf(
                    context.getString(R.string.pdf_canada_comments_section_date_hint),
                    context.getString(R.string.pdf_canada_comments_section_time_hint),
                    "", "",
                    context.getString(R.string.pdf_canada_comments_section_date_hint),
                    context.getString(R.string.pdf_canada_comments_section_time_hint),
                    context.getString(R.string.pdf_canada_comments_section_user_name_hint)
                ), context
            )
        )

        pdfPresenter.getCommentedEvents(baseLog, fromRequestedEdits, isForSuggestedEdits)
            .forEachIndexed { pos, comment ->
                val useAlternateColor = pos % 2 == 0
                tableData.add(
                    listOf(
                        createItemCell(comment.createdDate, defaultLeftPadding, useAlternateColor),
                        createItemCell(comment.createdTime, useAlternateColor),
                        createRightItemCell(comment.sequenceId, useAlternateColor, 17f),
                        createItemCell(comment.comment, useAlternateColor),
                        createItemCell(comment.editedDate, useAlternateColor),
                        createItemCell(comment.editedTime, useAlternateColor),
                        createLastCell(comment.originatorName, useAlternateColor)
                    )
                )
            }

        //assigning cell data using String[]...
        table.setData(tableData, Table.DATA_HAS_4_HEADER_ROWS)
        for (i in commentTableWidth.indices) {
            table.setColumnWidth(i, commentTableWidth[i])
        }
        table.wrapAroundCellText2()
        // Located 10 units below the current content, the same gap setHeaderLocation uses for the
        // other sections.
        table.setLocation(startXPosition, lastYPosition + 10f)
        createFooter()
        return table
    }

    //returns the table header for the engine power section of the pdf
    private fun buildHeadEnginePowerTable(context: Context): Table {
        val tableData = ArrayList<List<Cell>>()
        val table = Table()

        var cell =
            PdfItemCell(
                avenirHeavyFont,
                context.getString(R.string.pdf_canada_engine_power_section),
                defaultLeftPadding,
                headerColor
            )
        // The title spans 5 columns; seven empty cells from 0..6 plus one more make nine cells,
        // matching powerTableHeaderWidth.
        cell.colSpan = 5
        val firstSectionRowData = ArrayList<Cell>()
        firstSectionRowData.add(cell)
        for (i in 0..6) {
            firstSectionRowData.add(PdfItemCell(avenirHeavyFont, "", 0, headerColor))
        }
        firstSectionRowData.add(PdfItemCell(avenirHeavyFont, "", 0, headerColor))
        tableData.add(firstSectionRowData)

        //adding divider
        tableData.add(listOf(PdfItemCell(avenirBookFont, "")))

        val headerData = arrayOf(
            context.getString(R.string.pdf_canada_duty_status_section_date_time),
            context.getString(R.string.pdf_canada_duty_status_section_event),
            context.getString(R.string.pdf_canada_duty_status_section_geolocation),
            context.getString(R.string.pdf_canada_engine_power_section_lat),
            context.getString(R.string.pdf_canada_engine_power_section_distance),
            context.getString(R.string.pdf_canada_duty_status_section_cmv),
            context.getString(R.string.pdf_canada_login_event_section_distance),
            context.getString(R.string.pdf_canada_engine_power_section_total_hours),
            context.getString(R.string.pdf_canada_engine_power_section_seq)
        )

        val secondSectionRowData = createTopHeadSectionRow(headerData.toList())
        // The sixth title (CMV) is centred over its column.
        secondSectionRowData[5].setTextAlignment(Align.CENTER)
        tableData.add(secondSectionRowData)

        val thirdSectionRowData = arrayOf(
            createSubHeaderCell("", 0, context), createSubHeaderCell("", 0, context),
            createSubHeaderCell("", 0, context),
            createHeaderCell(
                context.getString(R.string.pdf_canada_engine_power_section_lon),
                0
            ),
            createHeaderCell(
                context.getString(R.string.pdf_canada_engine_power_section_distance_last),
                0
            ),
            createHeaderCell("", 0),
            createSubHeaderCell(
                context.getString(R.string.pdf_canada_engine_power_section_total_distance_hint),
                0, context
            ),
            createSubHeaderCell(
                context.getString(R.string.pdf_canada_engine_power_section_total_hours_hint),
                0, context
            ),
            createHeaderCell(
                context.getString(R.string.pdf_canada_engine_power_section_seq_no),
                0
            )
        ).toList()
        tableData.add(thirdSectionRowData)

        //adding data to the table itself
        table.setData(tableData, Table.DATA_HAS_0_HEADER_ROWS)
        for (i in powerTableHeaderWidth.indices) {
            table.setColumnWidth(i, powerTableHeaderWidth[i])
        }
        table.wrapAroundCellText()
        return table
    }

    //returns the table containing engine power data for the pdf
    private fun buildEnginePowerTable(baseLog: BaseEldLog, context: Context): List<Table> {

        // One table per date from the presenter's power events for the cloned log, each starting
        // with a date row and continuing the shared stripe counter.
        val powerEventMap = pdfPresenter.getPowerEventsMap(baseLog)

        if (powerEventMap.isEmpty()) {
            return emptyList()
        }

        val powerTables = ArrayList<Table>()

        var rowColorIndicator = 0
        powerEventMap.forEach { (eventDate, dutyEventList) ->
            //initializing table for each date of dutyEvent
            val tableData = ArrayList<List<Cell>>()
            val powerTable = Table()
            // powerTableWidth.size - 2 is 8, so the date row is the date plus nine blanks, ten
            // cells.
            createDateColumn(
                eventDate,
                rowColorIndicator % 2 == 1,
                tableData,
                powerTableWidth.size - 2
            )
            rowColorIndicator++
            dutyEventList.forEach { dutyEvent ->
                val useAlternateColor = rowColorIndicator % 2 == 1
                tableData.add(
                    arrayOf(
                        createItemCell(
                            TimeUtils.getTimeOnlyPdf(dutyEvent.dateTime),
                            defaultLeftPadding, useAlternateColor
                        ),
                        createItemCell(dutyEvent.status.pdfEventName, 0, useAlternateColor),
                        createItemCell(
                            getLocation(
                                dutyEvent.closestCity,
                                dutyEvent.driverLocationDescription,
                                context
                            ), 0, useAlternateColor
                        ),
                        createRightItemCell(dutyEvent.latitude ?: "", useAlternateColor),
                        createRightItemCell(dutyEvent.longitude ?: "", useAlternateColor),
                        createRightItemCell(
                            dutyEvent.distanceSinceLastLatLongKilometers.toString(),
                            useAlternateColor
                        ),
                        createRightItemCell(
                            getPowerUnitNumber(dutyEvent.powerUnitNumber, context),
                            useAlternateColor
                        ),
                        createCentredItemCell(
                            if (dutyEvent.totalVehicleKilometers == null)
                                ""
                            else
                                dutyEvent.totalVehicleKilometers.setScale(
                                    0,
                                    RoundingMode.HALF_UP
                                ).toString()
                            , useAlternateColor
                        ),
                        createCentredItemCell(
                            dutyEvent.totalEngineHours?.toString() ?: "", useAlternateColor
                        ),
                        createLastCell(dutyEvent.eventSequenceId, useAlternateColor)
                    ).toList()
                )
                rowColorIndicator++
            }

            //assigning cell data using String[]...
            powerTable.setData(tableData, Table.DATA_HAS_1_HEADER_ROWS)
            for (i in powerTableWidth.indices) {
                powerTable.setColumnWidth(i, powerTableWidth[i])
            }
            powerTable.wrapAroundCellText()
            powerTables.add(powerTable)
        }
        // Called once after all power tables are built, unlike the other sections, which call it
        // for each date table.
        createFooter()
        return powerTables
    }

    // Creates a secondary table with provided cells and position
    private fun setSecondaryTable(
        table: Table,
        cellData: List<List<Cell>>, yPosition: Float
    ) {
        // Shared layout for three-column secondary tables: no header rows, the three secondary
        // widths, wrapped text, no borders, and a position rowWidth below the given y.
        table.setData(cellData, Table.DATA_HAS_0_HEADER_ROWS)
        table.setColumnWidth(0, secondaryRowSizes[0])
        table.setColumnWidth(1, secondaryRowSizes[1])
        table.setColumnWidth(2, secondaryRowSizes[2])
        table.wrapAroundCellText2()
        table.setNoCellBorders()
        table.setLocation(startXPosition, yPosition + rowWidth)
    }

    /**
     * Right-aligned body cell for numbers and codes. Callers pass a smaller right padding for the
     * latitude and longitude columns and a larger one for comment sequence numbers.
     */
    private fun createRightItemCell(
        cellText: String,
        isColored: Boolean,
        rightPadding: Float = this.defaultRightPadding
    ): Cell {
        val cell = createCell(
            avenirBookFont,
            cellText, 0, isColored
        )
        cell.textAlignment = Align.RIGHT
        cell.setRightPadding(rightPadding)
        return cell
    }

    /**
     * Final cell of a row. It is built by the base class's two-argument createItemCell, then its
     * right padding is set to zero so the text reaches the table's right edge.
     */
    private fun createLastCell(cellText: String, isColored: Boolean): Cell {
        val cell = super.createItemCell(cellText, isColored)
        cell.setRightPadding(0f)
        return cell

    }
    /**
     * A closest city with valid data is described with the kilometre template. Otherwise the
     * driver's own description is used, and a null or empty one gives an empty string.
     */
    private fun getLocation(
        closestCity: ClosestCity?,
        driverLocationDesc: String?,
        context: Context
    ): String {
        return when {
            closestCity != null && closestCity.hasValidData() -> {
                StaticUtilMethods.getLocationDescriptionUsingKm(
                    closestCity,
                    context.getString(R.string.pdf_canada_location_description_template_km)
                )
            }
            else -> {
                if (driverLocationDesc == null || driverLocationDesc == "") {
                    ""
                } else driverLocationDesc
            }
        }
    }

    /**
     * Body cells in this builder all get the default right padding of 5, on top of the left
     * padding chosen by the caller.
     */
    override fun createItemCell(cellText: String, leftPadding: Int, isColored: Boolean): Cell {
        val cell = createCell(
            avenirBookFont,
            cellText, leftPadding, isColored
        )
        cell.setRightPadding(this.defaultRightPadding)
        return cell
    }

    /**
     * Starts a new page only when the content has already passed maxYPosition, then resets
     * lastYPosition to 80 before redrawing the page header. Sections that end just above the limit
     * continue on the same page and rely on setHeaderLocation's own check.
     */
    @Throws(IOException::class)
    override fun checkNewPage(context: Context) {
        if (lastYPosition > maxYPosition) {
            createNewPageWithFooter()
            lastYPosition = 80f
            createHeaderSection(
                Paragraph(),
                getHeaderText(context),
                context
            )   //creating header section of pdf
        }
    }

    /**
     * True when the ELD block's reserved height would run past maxYPosition from the current
     * position.
     */
    private fun isNewPageForEldNeeded(): Boolean {
        return (lastYPosition + eldSubSectionHeight) > maxYPosition
    }
}
