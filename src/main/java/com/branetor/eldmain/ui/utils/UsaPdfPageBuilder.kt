/*
 * Builds the US-format daily log pages of a PDF report as pdfjet tables, taking its data from a
 * PDF presenter, a selected-day controller and a logged-days fetcher. generatePdfForSelectedDay is
 * the per-day entry point: it sets the mode flags, increments the page number and clones the
 * selected day's log, then draws the sections top to bottom in a fixed order. Each section places
 * itself from the shared lastYPosition and writes back the y where its table ended, so the call
 * order decides the layout. Unidentified mode puts the unidentified user's driver id on the cloned
 * log, skips the graph and certification sections, and labels every event origin as assumed from
 * unidentified. The remaining overrides give the base class its seven-day range, the non-Canada
 * flag and the header, mileage and hours text.
 */
package com.branetor.eldmain.ui.utils

import android.content.Context
import com.pdfjet.Align
import com.pdfjet.Cell
import com.pdfjet.Paragraph
import com.pdfjet.Table
import com.branetor.eldmain.R
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.core.events.models.RecordOrigin
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.events.models.VehicleEntry
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.pdf.UsaPdfPresenter
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DutyStatus
import java.text.DecimalFormat
import java.text.Format
import java.util.Locale
import org.apache.commons.lang3.SerializationUtils
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Depends on three collaborators. The selected-day controller decides which day's log is rendered,
 * the presenter supplies every table value, and the fetcher supplies the days to cover.
 */
class UsaPdfPageBuilder(
    private val selectedDayController: SelectedDayController,
    private val pdfPresenter: UsaPdfPresenter,
    private val loggedDaysFetcher: LoggedDaysFetcher
) : BasePdfPageBuilder() {

    /**
     * Supplies seven log dates from the fetcher as the days the PDF covers.
     */
    override fun getDatesForPdf(): List<BaseEldLog> =
        loggedDaysFetcher.getNumberOfLogDates(7)

    /**
     * The non-null assertion throws if the presenter has no current user loaded.
     */
    override fun getUserCurrentDay(): DateTime =
        this.pdfPresenter.currentUser!!.nowWithUserTimeZone

    /**
     * Selects the day that contains the given instant, in the current user's terms.
     */
    override fun selectDay(date: DateTime) =
        this.selectedDayController.selectDayContainingThisTimeForCurrentUser(date)

    /**
     * Selects a day by its midnight-UTC instant rather than by an instant inside it.
     */
    override fun selectDayByMidnightUtc(date: DateTime) =
        this.selectedDayController.selectDayByMidnightUtcForCurrentUser(date)

    /**
     * True when the presenter's duty status map for the chosen mode has at least one entry.
     */
    override fun isNotEmptyLogList(isEwd: Boolean): Boolean =
        this.pdfPresenter.getDutyStatusMap(isEwd, false).isNotEmpty()

    override fun getSelectedBaseLog(): BaseEldLog =
        this.selectedDayController.getBaseEldLog()

    override fun getUnidentifiedUser(): User? =
        this.pdfPresenter.unidentifiedUser

    override fun isUnidentifiedLogsPresent(baseEldLog: BaseEldLog): Boolean =
        this.pdfPresenter.doLogsExistForUnidentifiedPDF(baseEldLog, true)

    /**
     * Fixed at seven, the same count requested in getDatesForPdf.
     */
    override fun getUnidentifiedDays(): Int =
        7

    /**
     * US layout, so the Canada-only behaviour in the base class stays off.
     */
    override fun isCanada(): Boolean =
        false

    override fun generatePdfForSelectedDay(
        paragraph: Paragraph,
        isEwd: Boolean,
        isUnidentified: Boolean,
        context: Context
    ) {
        // Both flags must be set before any section is drawn, because the section builders and
        // getHeaderText read them to choose their data.
        this.isForUnidentified = isUnidentified
        this.isForSuggestedEdits = isEwd
        // Counts one page per generated day.
        pageNumber++
        this.baseEldSelectedDay = SerializationUtils.clone(this.selectedDayController.getBaseEldLog())

        // SerializationUtils.clone made a deep copy, so this overwrite changes only the copy; the
        // controller's own log keeps its driver id.
        if (isUnidentified) {
            baseEldSelectedDay.driverId = pdfPresenter.unidentifiedUser!!.driverId
        }

        // Anchors selectedDate to the log's start in the log's own time zone, not the device zone.
        selectedDate = DateTime(this.baseEldSelectedDay.startDateTime, this.baseEldSelectedDay.timeZone)

        /** Create Sections */
        createHeaderSection(paragraph, getHeaderText(context), context)
        // The driver section draws at fixed y positions, so it must come right after the header.
        // Every later section stacks below the lastYPosition left by the one before it.
        createDriverInformationSection(context)
        createTruckInfoSection(this.baseEldSelectedDay, context)
        createRunInfoSection(this.baseEldSelectedDay, context)
        createCarrierInformationSection(context)
        createEldStatusSection(context)
        // Unidentified pages have no duty graph, so the events table follows the ELD status
        // section directly.
        if (!isUnidentified) {
            createGraphSection(this.baseEldSelectedDay, context)
            createGraphTextSection(this.baseEldSelectedDay, context)
        }
        createLogSection(this.baseEldSelectedDay, context)
        // Returns immediately in unidentified mode, so no certification block is drawn there.
        createCertificationSection(this.baseEldSelectedDay, context)
    }

    /**
     * Fills the date-of-log string with the presenter's selected log date and a driver name, which
     * is the unidentified user's when isForUnidentified is set.
     */
    override fun getHeaderText(context: Context): String {
        return context.getString(
                R.string.pdf_date_of_log,
                this.pdfPresenter.selectedLogDate,
                this.pdfPresenter.getDriverFullName(this.isForUnidentified)
            )
    }

    override fun getRuleSetDescription(baseEldLog: BaseEldLog): String {
        return this.pdfPresenter.getEldRuleSetDescription(baseEldLog)
    }

    /**
     * Mileage is computed for the suggested-edits view when isForSuggestedEdits is set.
     */
    override fun getMileage(): String =
        this.pdfPresenter.getMileageForDay(this.isForSuggestedEdits).toString()

    override fun getTotalHours(): String =
        this.pdfPresenter.getTotalHours()

    override fun getMileageUnits(context: Context): String =
        context.getString(R.string.pdf_miles_driven)

    override fun loadViewToPresenter() =
        this.pdfPresenter.viewLoaded()

    override fun unloadViewFromPresenter() =
        this.pdfPresenter.viewUnloaded()

    /**
     * Builds the events table in three parts: a title row, a one-cell spacer row and the column
     * header row. The table is declared with three header rows to match. After those come one date
     * row per map key, each followed by that date's events.
     */
    private fun createLogSection(log: BaseEldLog, context: Context) {
        checkNewPage(context)
        val tableData = mutableListOf<List<Cell>>()
        val table = Table()
        setSectionFonts()

        // Spans three columns. The row still carries six cells so it matches the six-column
        // layout.
        val headerEvents = PdfItemCell(avenirHeavyFont, context.getString(R.string.pdf_label_events), defaultLeftPadding, headerColor)
        headerEvents.colSpan = 3
        tableData.add(
            listOf(
                headerEvents,
                PdfItemCell(avenirHeavyFont, "", 0, headerColor),
                PdfItemCell(avenirHeavyFont, "", 0, headerColor),
                PdfItemCell(avenirHeavyFont, "", 0, headerColor),
                PdfItemCell(avenirHeavyFont, "", 0, headerColor),
                PdfItemCell(avenirHeavyFont, "", 0, headerColor)
            )
        )
        // A one-cell blank row that serves as the second header row.
        tableData.add(listOf(PdfItemCell(avenirBookFont, "")))
        val headerCells = listOf(
            context?.getString(R.string.pdf_certify_events_header_time) ?: "",
            context?.getString(R.string.pdf_events_header_type) ?: "",
            context?.getString(R.string.pdf_events_header_location) ?: "",
            context?.getString(R.string.pdf_events_header_origin) ?: "",
            context?.getString(R.string.pdf_events_header_odometer) ?: "",
            context?.getString(R.string.pdf_events_header_hours) ?: ""
        )

        // The third header row. Indexes 4 and 5 below are the odometer and hours columns.
        val headerCellList = createHeadSectionRow(headerCells)
        // centre the odometer and hours headers
        headerCellList[4].textAlignment = Align.CENTER
        headerCellList[5].textAlignment = Align.CENTER
        tableData.add(headerCellList)

        // One counter runs over date rows and event rows alike, so the shading alternates across
        // every printed line. The first date row (row 0) is left unshaded.
        var row = 0

        // In both modes the map is keyed by a date string, which createDateColumn prints as the
        // date row text.
        val eventList = if (isForUnidentified)
            pdfPresenter.getUnidentifiedDutyLogsMap(log, true)
        else pdfPresenter.getDutyStatusMap(isForSuggestedEdits, true)

        if (eventList.isNotEmpty()) {
            for (eventKey in eventList.keys) {

                val events = eventList[eventKey]
                // Passing 4 adds five empty cells, because the loop range is inclusive. With the
                // date cell that makes six, one per column.
                createDateColumn(eventKey, row % 2 == 1, tableData, 4)
                row++
                events?.let { events ->
                    for (i in events.indices) {
                        val event = events[i]

                        // Events without a status are skipped and do not advance the shading
                        // counter.
                        if (event.status != null) {
                            val shouldColor = row % 2 == 1
                            // Formats the time in the log's time zone, so times match the day
                            // boundaries of the log being printed.
                            val time = event.getTimeFormatted(
                                event.date.withZone(log.timeZone)
                            )
                            // Origin is the event's own record origin, except in unidentified
                            // mode, where every row shows the assumed-from-unidentified short
                            // description.
                            val eventData = listOf(
                                createItemCell(time, defaultLeftPadding, shouldColor),
                                createItemCell(getEventText(event, context!!), 0, shouldColor),
                                createItemCell(getLocation(event, context), 0, shouldColor),
                                createItemCell(
                                    if (!isForUnidentified) event.formattedEventRecordOrigin else RecordOrigin.ASSUMED_FROM_UNIDENTIFIED.shortDescription,
                                    0,
                                    shouldColor
                                ),
                                createCentredItemCell(event.getTotalVehicleMiles()?.toString() ?: "", shouldColor),
                                createCentredItemCell(getHoursValue(event), shouldColor)
                            )

                            tableData.add(eventData)
                            row++
                        }
                    }
                }
            }

        }
        // The three leading rows are the title, spacer and column headers built above.
        table.setData(tableData, Table.DATA_HAS_3_HEADER_ROWS)
        // Column widths total 550 (55+155+140+70+65+65), the same total used by the certification
        // table.
        table.setColumnWidth(0, 55f)
        table.setColumnWidth(1, 155f)
        table.setColumnWidth(2, 140f)
        table.setColumnWidth(3, 70f)
        table.setColumnWidth(4, 65f)
        table.setColumnWidth(5, 65f)
        table.wrapAroundCellText()
        table.setLocation(startXPosition, lastYPosition + 10f)
        // The footer is created before the table is drawn, which may span pages.
        createFooter()
        // Stores where the table ended so the certification section starts below it.
        val loc = drawTableOnPage(table, context)!!
        lastYPosition = loc.y
    }

    /**
     * Adds a date row that is shaded like the neighbouring event rows: the date in the first cell,
     * then emptyCellCount+1 blank cells.
     */
    private fun createDateColumn(
        dateOnly: String,
        isColoredRow: Boolean,
        tableData: MutableList<List<Cell>>,
        emptyCellCount: Int
    ) {
        val row = mutableListOf<Cell>()
        row.add(createItemCell(dateOnly, defaultLeftPadding, isColoredRow))
        for (i in 0..emptyCellCount) {
            row.add(createItemCell("", 0, isColoredRow))
        }
        tableData.add(row)
    }

    /**
     * Lists the presenter's certification entries in the same six-column shape as the events
     * table. The first column holds a date and time, so it is wider.
     */
    private fun createCertificationSection(log: BaseEldLog, context: Context) {
        if (this.isForUnidentified)
            return
        checkNewPage(context)
        // The section head is drawn logInfoStartYPosition below the previous content. The table is
        // placed 16 further down, below the head.
        val startingYPosition = lastYPosition + logInfoStartYPosition
        val sectionHeadline = context.getString(R.string.pdf_label_certification)
        this.drawSectionHead(startingYPosition, sectionHeadline, page!!)
        var driverManualEventList = this.pdfPresenter.getCertificationListLogs()
        val sectionData = mutableListOf<List<Cell>>()
        val table = Table()
        setSectionFonts()
        val headerCells = listOf(
            context?.getString(R.string.pdf_certify_events_header_time) ?: "",
            context?.getString(R.string.pdf_events_header_type_for_certification) ?: "",
            context?.getString(R.string.pdf_events_header_location) ?: "",
            context?.getString(R.string.pdf_events_header_origin) ?: "",
            context?.getString(R.string.pdf_events_header_odometer) ?: "",
            context?.getString(R.string.pdf_events_header_hours) ?: ""
        )
        val headerCellList = createHeadSectionRow(headerCells)
        // centre the odometer and hours headers
        headerCellList[4].textAlignment = Align.CENTER
        headerCellList[5].textAlignment = Align.CENTER
        sectionData.add(headerCellList)

        for (rowNum in driverManualEventList.indices) {
            val eventData = driverManualEventList[rowNum]
            // Shading starts on the first data row (rowNum 0). In the events table the first row
            // is unshaded.
            val shouldColor = rowNum % 2 == 0
            // Gives the date as MM/dd/yy, a slash, then the event time, both in the log's time
            // zone.
            val time = getCertificationTime(eventData, log)
            val dutyData = listOf(
                createItemCell(time, defaultLeftPadding, shouldColor),
                createItemCell(getCertifiedEvent(eventData), 0, shouldColor),
                createItemCell(getCertifiedLocation(eventData, context), 0, shouldColor),
                createItemCell(RecordOrigin.DRIVER_EDIT_OR_ENTRY.shortDescription, 0, shouldColor),
                createCentredItemCell(eventData.getTotalVehicleMiles()?.toString() ?: "", shouldColor),
                createCentredItemCell(getHoursValue(eventData), shouldColor)
            )
            sectionData.add(dutyData)
        }
        // Only the column header row is a header here; there is no title or spacer row.
        table.setData(sectionData, Table.DATA_HAS_1_HEADER_ROWS)

        // Widths again total 550. The time column is 100 wide to fit the date prefix.
        table.setColumnWidth(0, 100f)
        table.setColumnWidth(1, 110f)
        table.setColumnWidth(2, 140f)
        table.setColumnWidth(3, 70f)
        table.setColumnWidth(4, 65f)
        table.setColumnWidth(5, 65f)

        table.wrapAroundCellText()
        table.setLocation(startXPosition, lastYPosition + logInfoStartYPosition + 16f)
        val loc = drawTableOnPage(table, context)!!
        lastYPosition = loc.y
    }

    /**
     * Draws two stacked tables at fixed y positions: driver name, id, license state and exempt
     * status first, then the co-driver details.
     */
    private fun createDriverInformationSection(context: Context) {
        val sectionHeadline = context.getString(R.string.pdf_label_driver_information)
        this.drawSectionHead(90f, sectionHeadline, page!!)
        setSectionFonts()
        val table = Table()

        val sectionData = mutableListOf<List<Cell>>()
        var currentSectionDataRow = createHeadSectionRow(
            listOf(
                context.getString(R.string.pdf_driver_name),
                context.getString(R.string.pdf_driver_id),
                context.getString(R.string.pdf_driver_license_state),
                context.getString(R.string.pdf_exempt_status)
            )
        )

        sectionData.add(currentSectionDataRow)

        // The presenter returns the driver values in the same order as the four headings.
        currentSectionDataRow = createSectionRow(
            this.pdfPresenter.getDrivers(this.isForUnidentified),
            false
        )

        sectionData.add(currentSectionDataRow)

        // This table is drawn straight onto the current page and its end position is not kept. The
        // co-driver table below is placed at a fixed offset instead.
        setTableSectionData(90f, table, sectionData)

        table.drawOn(page)

        val coDriversTable = Table()

        val coDriverSectionData = mutableListOf<List<Cell>>()
        val coDriverCurrentSectionDataRow = createHeadSectionRow(
            listOf(
                context.getString(R.string.pdf_co_driver_name),
                context.getString(R.string.pdf_co_driver_id),
                context.getString(R.string.pdf_exempt_explanation)
            )
        )
        coDriverSectionData.add(coDriverCurrentSectionDataRow)

        val coDrivers = this.pdfPresenter.getCoDrivers(this.isForUnidentified)
        val coDriversDataRow = createSectionRow(coDrivers, false)
        coDriverSectionData.add(coDriversDataRow)

        // Declared with no header rows, although the first row is styled as a heading.
        coDriversTable.setData(coDriverSectionData, Table.DATA_HAS_0_HEADER_ROWS)
        // Widths total 550: 150 for the name, 140 for the id and 260 for the exempt explanation.
        coDriversTable.setColumnWidth(0, 150f)
        coDriversTable.setColumnWidth(1, 140f)
        coDriversTable.setColumnWidth(2, 260f)
        coDriversTable.wrapAroundCellText2()
        coDriversTable.setNoCellBorders()
        // The fixed y of 126 plus one rowWidth puts this table under the driver table, which
        // starts at 90.
        coDriversTable.setLocation(startXPosition, 126f + rowWidth)
        val loc = drawTableOnPage(coDriversTable, context)!!
        lastYPosition = loc.y
    }

    private fun createCarrierInformationSection(context: Context) {
        val sectionHeadline = context.getString(R.string.pdf_label_carrier_information)
        // Leaves 20 units between the driver block and this section head.
        val startingYPosition = lastYPosition + 20f
        this.drawSectionHead(startingYPosition, sectionHeadline, page!!)
        setSectionFonts()
        val table = Table()
        val sectionData = mutableListOf<List<Cell>>()

        val currentSectionDataRow = createHeadSectionRow(
            listOf(
                context.getString(R.string.pdf_carrier_name),
                context.getString(R.string.pdf_carrier_usdot),
                context.getString(R.string.pdf_carrier_home_terminal_address),
                context.getString(R.string.pdf_carrier_24hour_starting_time)
            )
        )
        sectionData.add(currentSectionDataRow)

        // Reads the controller's log rather than the cloned baseEldSelectedDay, so carrier fields
        // do not depend on the unidentified driverId overwrite.
        val baseEldLog = this.selectedDayController.getBaseEldLog()
        val carrierRow = createSectionRow(
            listOf(
                getCarrierText(baseEldLog.carrierName),
                getCarrierDotNumber(baseEldLog.carrierDotNumber),
                this.pdfPresenter.terminalAddressLine1,
                get24HourPeriodStart(baseEldLog.twentyFourHourPeriodStart)
            ),
            false
        )
        sectionData.add(carrierRow)

        // A continuation row: only the third (address) column gets the city and state, under the
        // first address line.
        val terminalRow = createSectionRow(
            listOf("", "", this.pdfPresenter.terminalAddressCityAndState),
            false
        )
        sectionData.add(terminalRow)

        setTableSectionData(startingYPosition, table, sectionData)
        // Drawn directly, like the driver table. The UTC offset table is placed by a fixed offset
        // from the section head.
        table.drawOn(page)

        val table2 = Table()
        val sectionData2 = mutableListOf<List<Cell>>()
        val headRow2 = createHeadSectionRow(listOf(context.getString(R.string.pdf_carrier_time_zone_utc_offset)))
        sectionData2.add(headRow2)

        // Converts the log's time zone id to a UTC offset string with the base-class helper.
        val timeZoneID = baseEldLog.timeZone.id
        val timeZoneUTCOffsetRow = createSectionRow(
            listOf(getUTCOffset(timeZoneID)),
            false
        )
        sectionData2.add(timeZoneUTCOffsetRow)
        // 36 below the section head, which puts the offset table under the carrier table.
        setTableSectionData(startingYPosition + 36f, table2, sectionData2)
        val loc = drawTableOnPage(table2, context)!!
        lastYPosition = loc.y
    }

    private fun createEldStatusSection(context: Context) {
        // Destructures the presenter's result into three values in order: data diagnostic,
        // malfunction and unidentified-records status.
        val (statusDataDiagActive, statusMalfunctionActive, statusUnidentifiedActive) =
            this.pdfPresenter.getActivePDFIssues(
                this.isForSuggestedEdits
            )
        // Starts 15 below the carrier section. The first table sits 2 below the head.
        var startingYPosition = lastYPosition + 15f
        var sectionHeadline = context.getString(R.string.pdf_label_eld_status)
        this.drawSectionHead(startingYPosition, sectionHeadline, page!!)
        setSectionFonts()
        val table = Table()
        val sectionData = mutableListOf<List<Cell>>()

        var sectionDataRow = createHeadSectionRow(
            listOf(
                context.getString(R.string.pdf_carrier_eld_provider),
                context.getString(R.string.pdf_carrier_eld_id),
                context.getString(R.string.pdf_eld_status_data_diag_active),
                context.getString(R.string.pdf_eld_status_malfunction_active)
            )
        )
        sectionData.add(sectionDataRow)

        sectionDataRow = createSectionRow(
            listOf<String>(
                this.pdfPresenter.eldProvider,
                this.pdfPresenter.eldIdentifier,
                statusDataDiagActive,
                statusMalfunctionActive
            ),
            false
        )
        sectionData.add(sectionDataRow)
        setTableSectionData(startingYPosition + 2, table, sectionData)

        var loc = drawTableOnPage(table, context)!!
        lastYPosition = loc.y
        val table2 = Table()
        val sectionData2 = mutableListOf<List<Cell>>()
        sectionHeadline = context.getString(R.string.pdf_eld_status_unidentified_records)
        startingYPosition += 30f
        var headRow2 = createHeadSectionRow(listOf(sectionHeadline))
        sectionData2.add(headRow2)
        headRow2 = createSectionRow(listOf(statusUnidentifiedActive), false)
        sectionData2.add(headRow2)
        setTableSectionData(startingYPosition + 6, table2, sectionData2)
        loc = drawTableOnPage(table2, context)!!
        lastYPosition = loc.y
    }

    /**
     * Draws the run-info table directly under the truck section, without a section head of its
     * own. There is one data row per vehicle entry from the presenter.
     */
    private fun createRunInfoSection(baseEldLog: BaseEldLog, context: Context) {
        checkNewPage(context)
        val cellPadding = 5f
        val sectionVspace = 5
        // With lastYPosition at 200, currentPosition is 205. setLocation later moves the table to
        // 210.
        var currentPosition = lastYPosition + cellPadding.toInt()
        val vehicleEntries = this.pdfPresenter.getRunInfoData(
            this.isForSuggestedEdits,
            this.isForUnidentified,
            baseEldLog
        )
        setSectionFonts()
        val table = Table()
        val sectionData = mutableListOf<List<Cell>>()
        // Make header Row
        val sectionHeaderRow = this.createHeadSectionRow(
            listOf(
                context.getString(R.string.pdf_run_info_shipping_id),
                context.getString(R.string.pdf_run_info_truck_tractor_vin),
                context.getString(R.string.pdf_run_info_truck_tractor_id),
                context.getString(R.string.pdf_run_info_trailer_id)
            )
        )
        sectionData.add(sectionHeaderRow)

        // With a null list only the header row is drawn.
        vehicleEntries?.let { vehicleEntries ->
            for (index in vehicleEntries.indices) {
                val vehicleEntry = vehicleEntries[index]

                val sectionDataRow = createSectionRow(
                    listOf(
                        if (vehicleEntry.shippingDocNumber != null) vehicleEntry.shippingDocNumber else "",
                        if (!StringUtils.isEmpty(vehicleEntry.getStrippedOutVin())) vehicleEntry.getStrippedOutVin().uppercase(
                            Locale.US
                        ) else "",
                        if (vehicleEntry.powerUnitNumber != null) vehicleEntry.powerUnitNumber else "",
                        this.getTrailersString(vehicleEntry)
                    ),
                    index % 2 == 0
                )
                sectionData.add(sectionDataRow)
            }
        }

        this.setTableSectionData(
            currentPosition,
            table,
            sectionData
        )
        // Widens the VIN and tractor id columns to 150; the other widths are left to
        // setTableSectionData.
        table.setColumnWidth(1, 150f)
        table.setColumnWidth(2, 150f)
        // Overrides any location set by setTableSectionData, 5 below currentPosition.
        table.setLocation(startXPosition, currentPosition + sectionVspace.toFloat())
        val loc = drawTableOnPage(table, context)!!
        lastYPosition = loc.y
    }

    /**
     * Joins trailer ids with commas and no spaces, so trailers T1 and T2 print as "T1,T2". An
     * empty or null list gives an empty string.
     */
    private fun getTrailersString(vehicleEntry: VehicleEntry): String {
        return if (org.apache.commons.collections.CollectionUtils.isEmpty(vehicleEntry.trailers)) "" else StringUtils.join(
            vehicleEntry.trailers,
            ","
        )
    }

    /**
     * Draws the odometer and engine-hours range 15 below the previous content. When the presenter
     * returns no vehicle info, only the header row appears.
     */
    private fun createTruckInfoSection(baseEldLog: BaseEldLog, context: Context) {
        val cellPadding = 15
        val currentPosition = lastYPosition + cellPadding
        var sectionHeadline = context.getString(R.string.pdf_label_truck_information)
        this.drawSectionHead(currentPosition, sectionHeadline, page!!)
        setSectionFonts()
        val sectionData = mutableListOf<List<Cell>>()

        val totalVehicleInfo = this.pdfPresenter.getTotalVehicleMileageHours(
            this.isForSuggestedEdits,
            this.isForUnidentified,
            baseEldLog
        )

        val sectionHeaderRow = createHeadSectionRow(
            listOf(
                context.getString(R.string.pdf_vehicle_info_odometer),
                context.getString(R.string.pdf_vehicle_info_hours)
            )
        )
        sectionData.add(sectionHeaderRow)

        totalVehicleInfo?.let { vehicleInfo ->
            val sectionDataRow = createSectionRow(
                listOf(
                    vehicleInfo.minMaxMileage,
                    vehicleInfo.minMaxHours
                ),
                false
            )
            sectionData.add(sectionDataRow)
        }
        val table = Table()
        setTableSectionData(currentPosition, table, sectionData)

        val loc = drawTableOnPage(table, context)!!
        lastYPosition = loc.y
    }

    /**
     * When a closest city exists but fails hasValidData, this returns an empty string and does not
     * use the driver's location description. getLocation falls back to it in that case.
     */
    private fun getCertifiedLocation(entry: EldBaseEvent<*>, context: Context): String {
        return if (entry.closestCity != null) {
            if (entry.closestCity.hasValidData()) {
                val locationDescriptionTemplateMiles = context.getString(R.string.location_description_template_miles)
                StaticUtilMethods.getLocationDescriptionUsingMiles(entry.closestCity, locationDescriptionTemplateMiles)
            } else ""
        } else {
            if (entry.driverLocationDescription != null) entry.driverLocationDescription else ""
        }
    }

    /**
     * Joins the status type name and the note with "/ ", so a note "abc" gives "NAME/ abc". A null
     * or empty note leaves just the name.
     */
    private fun getCertifiedEvent(entry: EldBaseEvent<*>): String {
        return entry.status.statusType.name + (if (entry.note != null && entry.note != "") "/ " else "") + if (entry.note != null && entry.note != "") entry.note else ""
    }

    /**
     * DecimalFormat "0.0" keeps one decimal, so 1234.56 engine hours prints as 1234.6. Missing
     * hours give an empty cell.
     */
    private fun getHoursValue(entry: EldBaseEvent<*>): String {
        val formatter: Format = DecimalFormat("0.0")
        return if (entry.totalEngineHours != null) formatter.format(entry.totalEngineHours) else ""
    }

    /**
     * Prefers the closest-city description when it is present and valid, otherwise a non-empty
     * driver description, otherwise an empty string. Either text gets line breaks at width 32 from
     * the presenter.
     */
    private fun getLocation(entry: EldBaseEvent<*>, context: Context): String {
        return if (entry.closestCity != null && entry.closestCity.hasValidData()) {
            pdfPresenter.insertLineBreaks(
                StaticUtilMethods.getLocationDescriptionUsingMiles(
                    entry.closestCity,
                    context.getString(R.string.location_description_template_miles)
                ), 32
            )
        } else if (entry.driverLocationDescription != null && entry.driverLocationDescription != "") {
            pdfPresenter.insertLineBreaks(entry.driverLocationDescription, 32)
        } else {
            ""
        }
    }

    /**
     * Appends the note with a bare "/", while the certification text uses "/ ".
     */
    private fun getEventText(entry: EldBaseEvent<*>, context: Context): String {
        val builder = StringBuilder(getEventName(entry, context))
        if (entry.note != null && entry.note != "") {
            builder.append("/")
            builder.append(entry.note)
        }
        return builder.toString()
    }

    /**
     * For CLEARED_YM_PC, reads isPcEnd from the event as a DutyStatusEvent: true gives the PC-end
     * label and false gives the YM-end label. Every other status uses its own pdfEventName.
     */
    override fun getEventName(event: EldBaseEvent<*>, context: Context): String =
        if (event.status == DutyStatus.CLEARED_YM_PC && (event as DutyStatusEvent).isPcEnd) {
            context.getString(R.string.pdf_pc_end_usa)
        } else if (event.status == DutyStatus.CLEARED_YM_PC && !(event as DutyStatusEvent).isPcEnd) {
            context.getString(R.string.pdf_ym_end_usa)
        } else {
            event.status.pdfEventName
        }

    /**
     * A null DOT number gives an empty cell.
     */
    private fun getCarrierDotNumber(carrierDotNumber: String?): String {
        return if (carrierDotNumber == null) "" else carrierDotNumber
    }

    /**
     * A new formatter is built on each call. The time part comes from the event's own formatter,
     * after the same time-zone shift.
     */
    private fun getCertificationTime(event: EldBaseEvent<*>, baseEldLog: BaseEldLog): String {
        val dtfOut: DateTimeFormatter = DateTimeFormat.forPattern("MM/dd/yy")
        return dtfOut.print(event.date.withZone(baseEldLog.timeZone)) + "/" + event.getTimeFormatted(event.date.withZone(baseEldLog.timeZone))
    }
}
