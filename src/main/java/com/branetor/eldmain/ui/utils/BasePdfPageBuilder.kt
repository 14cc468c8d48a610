/*
 * Lays out Letter-size PDF reports of daily ELD logs with the pdfjet library: a page header with
 * title, logo and day label, section stripes, four-column tables, a graph image of the day's log,
 * and a footer with export time and page number. The public entry points (buildPdf,
 * buildPdfForCustomDays) open the PDF on a file and load the fonts. They then select each day
 * through the abstract selectDay methods and call the subclass's generatePdfForSelectedDay, and
 * finally flush and close the stream. Drawing goes through the shared page, column and
 * lastYPosition fields: every section reads lastYPosition, draws below it, starts a new page when
 * maxYPosition would be passed, and writes the new bottom back. The fonts are shared objects whose
 * size is set just before each use, so section code resets them with setSectionFonts after a
 * header is drawn.
 */
package com.branetor.eldmain.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.pdfjet.Align
import com.pdfjet.Border
import com.pdfjet.Cell
import com.pdfjet.CompositeTextLine
import com.pdfjet.Font
import com.pdfjet.Image
import com.pdfjet.ImageType
import com.pdfjet.Letter
import com.pdfjet.Line
import com.pdfjet.PDF
import com.pdfjet.Page
import com.pdfjet.Paragraph
import com.pdfjet.Point
import com.pdfjet.Table
import com.pdfjet.TextColumn
import com.pdfjet.TextLine
import com.branetor.eldmain.R
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.ui.hoursofservice.CustomGraphView
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.toObservable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.Locale
import org.apache.commons.collections.CollectionUtils
import org.apache.commons.lang3.SerializationUtils
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

abstract class BasePdfPageBuilder {

    protected val headerColor = Color.argb(1, 228, 238, 246) // Unique color for header
    protected val rowColor = Color.argb(1, 240, 240, 240) // Row color

    /**
     * Thickness of the footer rule; rowWidth multiplies it by 30, giving a 13.5-point stripe for
     * section heads.
     */
    protected val stripeWidth = 0.45f // Width of the line
    protected val rowWidth = stripeWidth * 30 // Width of the line

    protected val maxCarrierNameWidth = 280.0f

    protected val logInfoStartYPosition = 20.0f

    /**
     * Lowest y a section may reach before drawing moves to a new page; the footer sits below it at
     * y 761 and 767.
     */
    protected val maxYPosition = 697.3

    protected val sectionTopPadding = 15.0f

    protected val timePattern = "hh:mm a zzz"
    protected val datePattern = "MM/dd/yyyy"
    protected val ellipsisSymbol = "..."

    protected val startXPosition = 25.0f

    private val endXPosition = 580.0f

    protected val defaultLeftPadding = 10

    /**
     * Column widths of the four-column section tables, 560 points in total; setTableSectionData
     * applies them.
     */
    protected val rowSizes = arrayOf(150.0f, 140.0f, 140.0f, 130.0f)
    protected val secondaryRowSizes = arrayOf(150.0f, 140.0f, 260.0f)

    /**
     * Y where content resumes after the page header on a fresh page.
     */
    protected val startYPosition = 90.0f
    /**
     * Shared vertical cursor: each section starts from it and stores the y where its drawing
     * ended.
     */
    protected var lastYPosition = 0.0f

    /**
     * Created by buildPdf or buildPdfForCustomDays; every drawing helper dereferences these with
     * !! and fails if neither ran first.
     */
    protected var pdf: PDF? = null
    protected var page: Page? = null
    protected var column: TextColumn? = null

    /**
     * Loaded by setFonts; size is mutated in place before each use, so callers must set it again
     * rather than rely on an earlier size.
     */
    protected lateinit var avenirBookFont: Font
    private lateinit var avenirMediumFont: Font
    protected lateinit var avenirHeavyFont: Font

    /**
     * Counts pages that received a footer; createNewPageWithFooter increments it before drawing
     * the footer, and the build methods reset it to 0.
     */
    protected var pageNumber: Int = 0

    private var daySubscription: Disposable? = null
    private var pdfExportDateTime: String? = null

    /**
     * Factor applied to the graph bitmap before it is placed in its table cell.
     */
    private val scaleGraphXY = 0.507

    protected var selectedDate: DateTime? = null

    protected lateinit var baseEldSelectedDay: BaseEldLog

    /**
     * Height reserved for the graph section when deciding whether it still fits on the current
     * page.
     */
    val graphSize = 174.0f

    protected var isForSuggestedEdits: Boolean = false

    protected var isForUnidentified: Boolean = false

    protected var fromRequestedEdits: Boolean = false

    protected var fileComment: String? = null

    /**
     * Reads the three fonts from raw resources, closing each stream through use; must run before
     * any cell or header helper, because those read the lateinit fonts.
     */
    protected open fun setFonts(pdf: PDF, context: Context) {
        context.resources.openRawResource(R.font.avenirltstd_heavy).use {
            avenirHeavyFont = Font(pdf, it, -1, true)
        }
        context.resources.openRawResource(R.font.avenirltstd_medium).use {
            avenirMediumFont = Font(pdf, it, -1, true)
        }
        context.resources.openRawResource(R.font.avenir_lt_std_book).use {
            avenirBookFont = Font(pdf, it, -1, true)
        }
    }

    /**
     * Header cells use the heavy font with no row background.
     */
    protected open fun createHeaderCell(cellText: String, leftPadding: Int): Cell {
        return createCell(avenirHeavyFont, cellText, leftPadding, false)
    }

    protected open fun createHeaderCellWithoutBottomPadding(
        cellText: String,
        leftPadding: Int
    ): Cell {
        return createCell(avenirHeavyFont, cellText, leftPadding, false).apply {
            setBottomPadding(0f)
        }
    }

    /**
     * Sub-header cells drop the top padding so they sit directly under a header cell, and they are
     * drawn in the gray_130 resource color.
     */
    protected open fun createSubHeaderCell(
        cellText: String,
        leftPadding: Int,
        context: Context
    ): Cell {
        return createCell(avenirBookFont, cellText, leftPadding, false).apply {
            setTopPadding(0f)
            brushColor = ContextCompat.getColor(context, R.color.gray_130)
        }
    }

    protected open fun createItemCell(cellText: String, leftPadding: Int, isColored: Boolean): Cell {
        return createCell(avenirBookFont, cellText, leftPadding, isColored)
    }

    protected open fun createItemCell(cellText: String, isColored: Boolean): Cell {
        return createCell(avenirBookFont, cellText, 0, isColored)
    }

    protected open fun createItemCellWithNoTopPadding(
        cellText: String,
        leftPadding: Int,
        isColored: Boolean
    ): Cell {
        return createCell(avenirBookFont, cellText, leftPadding, isColored).apply {
            setBottomPadding(0f)
            setTopPadding(0f)
        }
    }

    protected open fun createCentredItemCell(cellText: String, isColored: Boolean): Cell {
        return createCell(avenirBookFont, cellText, 0, isColored).apply {
            textAlignment = Align.CENTER
        }
    }

    /**
     * Single point where all item and header cells are built; a colored row gets rowColor as
     * background, otherwise -1 is passed to PdfItemCell.
     */
    protected open fun createCell(
        font: Font,
        cellText: String,
        leftPadding: Int,
        isColored: Boolean
    ): Cell {
        return PdfItemCell(font, cellText, leftPadding, if (isColored) rowColor else -1)
    }

    private fun createHeaderLine(yPosition: Float): Line {
        return createLine(rowWidth, headerColor, yPosition)
    }

    /**
     * Builds a horizontal rule spanning x 25 to 580 at the given y; the parameters shadow the
     * fields of the same name.
     */
    private fun createLine(stripeWidth: Float, headerColor: Int, yPosition: Float): Line {
        return Line(startXPosition, yPosition, endXPosition, yPosition).apply {
            setWidth(stripeWidth)
            setColor(headerColor)
        }
    }

    /**
     * Draws the 13.5-point stripe at yPosition and the title 3 points lower, at x 35, so the text
     * lies on the stripe.
     */
    protected fun drawSectionHead(yPosition: Float, text: String, page: Page) {
        createHeaderLine(yPosition).drawOn(page)
        createHeaderTitle(text, yPosition + 3).drawOn(page)
    }

    private fun createHeaderTitle(text: String, yPosition: Float): TextLine {
        // Changes the shared heavy font size to 8 for every later user until it is set again.
        avenirHeavyFont.setSize(8f)
        return TextLine(avenirHeavyFont, text).apply {
            setLocation(35.0f, yPosition)
        }
    }

    /**
     * Builds one header row; only the first cell gets defaultLeftPadding (10), so text lines up
     * with the stripe title while the other columns start flush.
     */
    protected fun createHeadSectionRow(datas: List<String>): List<Cell> {
        return arrayListOf<Cell>().apply {
            avenirBookFont.setSize(7f)
            datas.forEachIndexed { index, cellText ->
                add(createHeaderCell(cellText, if (index == 0) defaultLeftPadding else 0))
            }
        }
    }

    /**
     * Same as createHeadSectionRow but without bottom padding, for a header line that a sub-header
     * row follows directly.
     */
    protected fun createTopHeadSectionRow(datas: List<String>): List<Cell> {
        return arrayListOf<Cell>().apply {
            avenirBookFont.setSize(7f)
            datas.forEachIndexed { index, cellText ->
                add(
                    createHeaderCellWithoutBottomPadding(
                        cellText,
                        if (index == 0) defaultLeftPadding else 0
                    )
                )
            }
        }
    }

    protected fun createSubHeadSectionRow(datas: List<String>, context: Context): List<Cell> {
        return arrayListOf<Cell>().apply {
            datas.forEachIndexed { index, cellText ->
                add(
                    createSubHeaderCell(
                        cellText,
                        if (index == 0) defaultLeftPadding else 0,
                        context
                    )
                )
            }
        }
    }

    /**
     * Example: ["A", "B", "C"] with isColored true gives three shaded cells with left padding 10,
     * 0 and 0.
     */
    protected fun createSectionRow(datas: List<String>, isColored: Boolean): List<Cell> {
        return arrayListOf<Cell>().apply {
            datas.forEachIndexed { index, cellText ->
                add(createItemCell(cellText, if (index == 0) defaultLeftPadding else 0, isColored))
            }
        }
    }

    protected fun createSectionRowWithNoTopPadding(
        datas: List<String>,
        isColored: Boolean
    ): List<Cell> {
        return arrayListOf<Cell>().apply {
            datas.forEachIndexed { index, cellText ->
                add(
                    createItemCellWithNoTopPadding(
                        cellText,
                        if (index == 0) defaultLeftPadding else 0,
                        isColored
                    )
                )
            }
        }
    }

    /**
     * Moves to a fresh page once the cursor passed maxYPosition; it resets lastYPosition to 0, not
     * to startYPosition, so the caller decides where to resume.
     */
    protected open fun checkNewPage(context: Context) {
        if (lastYPosition > maxYPosition) {
            createNewPageWithFooter()
            lastYPosition = 0.0f
        }
    }

    /**
     * The footer is drawn as soon as the page exists, with the already incremented number, so page
     * N carries "Page N".
     */
    protected fun createNewPageWithFooter() {
        page = Page(pdf, Letter.PORTRAIT)
        pageNumber++
        createFooter()
    }

    /**
     * The column and paragraph are reused: removing the last paragraph and last line first keeps
     * exactly one text line in the column, so earlier text is not drawn again.
     */
    protected fun initParagraphAndFont(
        paragraphObj: Paragraph,
        font: Font,
        fontSize: Int,
        text: String
    ) {
        column!!.removeLastParagraph()
        paragraphObj.removeLastTextLine()
        font.setSize(fontSize.toFloat())
        paragraphObj.add(TextLine(font, text))
    }

    /**
     * Requires pdfExportDateTime to be non-null, which only the build methods set; a null export
     * time makes the !! throw.
     */
    protected fun createFooter() {
        createLine(stripeWidth, 0, 761.0f).drawOn(page)

        val paragraph = Paragraph()
        val font = avenirBookFont

        initParagraphAndFont(paragraph, font, 7, pdfExportDateTime!!)
        // The export time takes the left four fifths of the page, starting at x 25, and the page
        // number a fifth-wide column at x 550, both at y 767.
        setColumnProperties(paragraph, startXPosition, 767.0f, page!!.width * 4 / 5, 0.0f)
        column!!.drawOn(page)

        val pageNumberText = "Page $pageNumber"
        initParagraphAndFont(paragraph, font, 7, pageNumberText)
        setColumnProperties(paragraph, 550.0f, 767.0f, page!!.width / 5, 0.0f)
        column!!.drawOn(page)
    }

    /**
     * Size is applied only when width or height is non-zero; passing 0 for both keeps the column's
     * previous size, e.g. (270, 0) still calls setSize(270, 0).
     */
    protected fun setColumnProperties(
        paragraphObj: Paragraph, locationX: Float, locationY: Float,
        columnWidth: Float, columnHeight: Float
    ) {
        column!!.setLocation(locationX, locationY)

        if (columnHeight != 0.0f || columnWidth != 0.0f)
            column!!.setSize(columnWidth, columnHeight)

        column!!.addParagraph(paragraphObj)
    }

    /**
     * Draws the top of a page: the 20-point title at (29, 36), the logo scaled to a quarter at
     * (485, 25), and the day label in 8-point book font at (29, 66). It leaves the fonts at these
     * sizes, so callers follow it with setSectionFonts.
     */
    protected fun createHeaderSection(
        paragraphObj: Paragraph,
        dayOfLog: String,
        context: Context
    ) {

        var font = avenirHeavyFont

        var headerText = context.getString(R.string.pdf_daily_log_header)
        initParagraphAndFont(paragraphObj, font, 20, headerText)

        setColumnProperties(paragraphObj, 29.0f, 36.0f, 270.0f, 0.0f)
        column!!.drawOn(page)

        // The raw stream is closed right after Image has read it.
        val logoStream = context.resources.openRawResource(R.drawable.penskelogo1)
        var image = Image(pdf, logoStream, ImageType.PNG)
        logoStream.close()

        image.scaleBy(0.25f, 0.25f)
        image.setLocation(485.0f, startXPosition)
        image.drawOn(page)

        font = avenirBookFont
        initParagraphAndFont(paragraphObj, font, 8, dayOfLog)
        setColumnProperties(paragraphObj, 29.0f, 66.0f, page!!.width, 0.0f)
        column!!.drawOn(page)
    }

    /**
     * Writes the report to file. Unless the request comes from requested edits or covers only
     * today, it writes one page set per day from getDatesForPdf, then the unidentified-driver
     * pages, and finally restores the day that was selected on entry. Otherwise it writes the
     * currently selected day only. The stream is closed on both paths after flush.
     */
    open fun buildPdf(
        file: File,
        forToday: Boolean,
        isSuggestedEdit: Boolean,
        fromRequestedEdits: Boolean,
        pdfExportDateTime: String?,
        context: Context,
        comment: String? = null
    ) {
        this.pdfExportDateTime = pdfExportDateTime
        this.fromRequestedEdits = fromRequestedEdits
        fileComment = comment

        val os = FileOutputStream(file).buffered()
        pdf = PDF(os)
        page = Page(pdf, Letter.PORTRAIT)
        column = TextColumn()

        setFonts(pdf!!, context)

        pageNumber = 0

        var paragraphObj = Paragraph()

        // Multi-day path: selectedDay is captured before the loop so the user's selection can be
        // restored after the loop changes it.
        if (!fromRequestedEdits && !forToday) {
            val logs = getDatesForPdf()

            Collections.sort(logs, BaseEldLog.Comparators.DATETIME_DESC)
            val selectedDay = getSelectedBaseLog().userStartDateTime
            for (log in logs) {
                val startDateTime = DateTime(log.dateTime, DateTimeZone.UTC)
                selectDayByMidnightUtc(startDateTime)
                // Each day after the first starts on a fresh page; the first day reuses the page
                // opened above.
                if (log != logs[0]) {
                    page = Page(pdf, Letter.PORTRAIT)
                }
                generatePdfForSelectedDay(paragraphObj, isSuggestedEdit, false, context)
            }

            // Reads whichever day the loop left selected and selects it again before the
            // unidentified pages are built.
            val firstDay = getSelectedBaseLog().userStartDateTime

            selectDay(firstDay)

            createUnidentifiedLogSection(
                isSuggestedEdit,
                paragraphObj,
                selectedDay,
                context
            )
            selectDay(selectedDay)

            pdf!!.flush()
            os.close()

        } else {
            generatePdfForSelectedDay(paragraphObj, isSuggestedEdit, false, context)
            pdf!!.flush()
            os.close()
        }
    }


    /**
     * Writes pages for the given dates in the order of BaseEldLog.Comparators.DATETIME_DESC,
     * sorting the passed list in place. The observable built from the list emits on the calling
     * thread, as no scheduler is applied, so the file is finished when the method returns.
     * Completion restores the previous selection; an error or exception logs it and still flushes
     * and closes the stream.
     */
    open fun buildPdfForCustomDays(
        file: File,
        pdfExportDateTime: String?,
        context: Context,
        dates: List<BaseEldLog>
    ) {
        this.pdfExportDateTime = pdfExportDateTime

        val os = FileOutputStream(file)
        pdf = PDF(os)
        page = Page(pdf, Letter.PORTRAIT)
        column = TextColumn()

        setFonts(pdf!!, context)

        pageNumber = 0

        val paragraphObj = Paragraph()

        try {
            Collections.sort(dates, BaseEldLog.Comparators.DATETIME_DESC)
            val selectedDay = getSelectedBaseLog().userStartDateTime
            // The subscription is kept in daySubscription so the completion handler can dispose
            // it.
            daySubscription = dates.toObservable()
                .doOnSubscribe {
                    selectDay(getSelectedBaseLog().userStartDateTime)
                }
                .doOnComplete {
                    daySubscription?.let {
                        if (!it.isDisposed) it.dispose()
                    }
                    selectDay(selectedDay)
                    pdf!!.flush()
                    os.close()
                }
                .subscribe({ baseEld ->
                    selectDay(DateTime(baseEld.startDateTime, baseEld.timeZone))
                    generatePdfForSelectedDay(paragraphObj, false, false, context)
                    // A new page is opened only between days, compared by identity with the last
                    // date, and only when isNotEmptyLogList(false) is true; this avoids a blank
                    // trailing page.
                    if (baseEld !== dates.last() && isNotEmptyLogList(false))
                        page = Page(pdf, Letter.PORTRAIT)
                }, { e ->
                    Timber.e(e)
                    pdf!!.flush()
                    os.close()
                })
        } catch (e: Exception) {
            Timber.e(e)
            pdf!!.flush()
            os.close()
        }
    }

    /**
     * Walks back from selectedDay over unidentifiedDays + 1 days; with 0 it checks only
     * selectedDay, and a negative count checks nothing. For each day with unidentified records it
     * opens a new page and generates that day with isForUnidentified true.
     */
    private fun createUnidentifiedLogSection(
        isSuggestedEdit: Boolean,
        paragraphObj: Paragraph,
        selectedDay: DateTime,
        context: Context
    ) {

        val unidentifiedDays = getUnidentifiedDays()

        if (unidentifiedDays >= 0) {
            for (i in 0..unidentifiedDays) {
                val day = selectedDay.minusDays(i)

                selectDay(day)
                // Works on a serialized deep copy so replacing driverId with the unidentified
                // user's id (null when there is none) leaves the selected log unchanged.
                val log = SerializationUtils.clone(getSelectedBaseLog())
                val unidentifiedUser = getUnidentifiedUser()
                log.driverId = unidentifiedUser?.driverId

                if (isUnidentifiedLogsPresent(log)) {
                    page = Page(pdf, Letter.PORTRAIT)
                    generatePdfForSelectedDay(paragraphObj, isSuggestedEdit, true, context)
                }
            }
        }
    }

    /**
     * Renders the day through CustomGraphView, which reads the isForUnidentified and
     * isForSuggestedEdits fields to choose what the graph shows.
     */
    private fun getBitmap(baseEldLog: BaseEldLog, context: Context): Bitmap? {
        val graph = CustomGraphView(context, 1)
        return graph.generateBitMap(isForUnidentified, isForSuggestedEdits, baseEldLog)
    }

    /**
     * Places the graph 15 points below the cursor. Example: lastYPosition 550 gives y 565, and 565
     * + 174 = 739 exceeds 697.3, so a new page with header is opened and the graph starts at y 90.
     * The section stripe is drawn at y and the table 10 points below it.
     */
    protected fun createGraphSection(
        baseEldLog: BaseEldLog,
        context: Context
    ) {

        var yPosition = lastYPosition + sectionTopPadding

        val list = arrayListOf<List<Cell>>()
        val table = Table()

        val graphData = createGraph(baseEldLog, context)

        // When no bitmap could be made the table gets no rows and only the section head is drawn.
        if (graphData != null && CollectionUtils.isNotEmpty(graphData)) {
            list.add(graphData)
        }

        if (yPosition + graphSize > maxYPosition) {
            createPageWithHeader(context)
            yPosition = startYPosition
        }

        val sectionHeadline = context.getString(R.string.pdf_label_graph)
        drawSectionHead(yPosition, sectionHeadline, this@BasePdfPageBuilder.page!!)

        table.setData(list, Table.DATA_HAS_1_HEADER_ROWS)
        table.width
        table.setLocation(startXPosition, yPosition + 10)

        val point = drawTableOnPage(table, getHeaderText(context), context)
        lastYPosition = point!!.y
    }

    /**
     * Opens a new page with footer and page header, then restores section font sizes and puts the
     * cursor at startYPosition.
     */
    protected fun createPageWithHeader(context: Context) {
        createNewPageWithFooter()
        createHeaderSection(
            Paragraph(),
            getHeaderText(context),
            context
        )
        setSectionFonts()
        lastYPosition = startYPosition
    }


    /**
     * Draws the table and, while pdfjet reports rows left over, continues it on new pages that
     * each get a footer and page header, resuming at y 85. The returned point is the end of the
     * last draw. Resetting the rendered pages count lets the same table object be drawn again
     * later.
     */
    private fun drawTableOnPage(
        tableLogInfo: Table,
        headerText: String,
        context: Context
    ): Point? {
        var point: Point?
        do {
            point = tableLogInfo.drawOn(page)

            if (tableLogInfo.hasMoreData()) {
                createNewPageWithFooter()
                createHeaderSection(
                    Paragraph(),
                    headerText,
                    context
                )
                setSectionFonts()
                tableLogInfo.setLocation(startXPosition, 85.0f)
            } else break
        } while (true)

        tableLogInfo.resetRenderedPagesCount()
        return point
    }

    /**
     * Turns the graph bitmap into a single borderless cell holding the PNG image; returns null
     * when no bitmap is produced.
     */
    private fun createGraph(baseEldLog: BaseEldLog, context: Context): List<Cell>? {
        val bitmap = getBitmap(baseEldLog, context) ?: return null

        val cellList = arrayListOf<Cell>()
        val cell = Cell(avenirMediumFont)

        val byteArrayOutputStream = ByteArrayOutputStream()
        // The PNG encoding runs on the computation scheduler, but blockingSubscribe waits for it,
        // so the byte array is complete before it is read.
        Single.fromCallable { bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream) }
            .subscribeOn(Schedulers.computation())
            .blockingSubscribe()
        val bitmapData = byteArrayOutputStream.toByteArray()
        val inputStream = ByteArrayInputStream(bitmapData)
        val image = Image(pdf, inputStream, ImageType.PNG)
        inputStream.close()
        image.scaleBy(scaleGraphXY)
        cell.setTopPadding(10f)
        cell.setImage(image)
        cell.setNoBorders()
        cellList.add(cell)
        return cellList
    }

    /**
     * Draws one borderless row: driven distance, the rule set (outside Canada only) and today's
     * hours. Column widths depend on the hour digits. Example outside Canada with "10:30": column
     * 0 is 150, column 1 is 290 (295 less 5 for a two-digit hour), and column 2 is 170. In Canada
     * with "9:15" there are two cells, 440 and 470 wide.
     */
    protected fun createGraphTextSection(baseEldLog: BaseEldLog, context: Context) {
        val table = Table()
        val list = arrayListOf<List<Cell>>()
        val rowData = arrayListOf<Cell>()

        avenirMediumFont.setSize(9f)
        avenirHeavyFont.setSize(9f)

        val hoursToday = getTotalHours()

        val drivenDistance = buildDrivenDistance(context)
        rowData.add(drivenDistance)

        if (!isCanada()) {
            val ruleSet = buildRuleSet(baseEldLog, context)
            rowData.add(ruleSet)
        }

        val buildTotalHours = buildTotalHours(hoursToday, context)
        rowData.add(buildTotalHours)

        list.add(rowData)
        table.setData(list, Table.DATA_HAS_0_HEADER_ROWS)

        val graphHoursFullWidth = 440.0f
        val graphHoursHalfWidth = 150.0f

        table.setColumnWidth(0, if (!isCanada()) graphHoursHalfWidth else graphHoursFullWidth)
        table.setColumnWidth(1, getGraphHoursWidth(hoursToday))
        if (!isCanada()) {
            // Only the text before the first colon is measured; a two-digit hour needs the wider
            // column.
            val timeColon = hoursToday.split(":".toRegex()).toTypedArray()
            table.setColumnWidth(2, if (timeColon[0].length > 1) 170f else 165f)
        }

        table.setLocation(startXPosition, lastYPosition)
        table.setNoCellBorders()
        table.wrapAroundCellText()
        // Unlike the graph, this row starts exactly at lastYPosition, directly under the previous
        // section.
        val point = drawTableOnPage(table, context)
        lastYPosition = point!!.y
    }

    /**
     * Combines the label in medium font and the value in heavy font on one line, both at 9 points.
     */
    private fun buildTotalHours(totalHours: String, context: Context): Cell {
        val compositeLabel = context.getString(R.string.pdf_hours_today)
        val compositeTextLine = CompositeTextLine(0.0f, 0.0f)
        compositeTextLine.fontSize = 9f
        compositeTextLine.addComponent(TextLine(avenirMediumFont, compositeLabel))
        compositeTextLine.addComponent(TextLine(avenirHeavyFont, totalHours))

        return Cell(avenirMediumFont).apply {
            this.compositeTextLine = compositeTextLine
            setTextAlignment(Align.RIGHT)
            setTopPadding(10f)
            setBottomPadding(3f)
            setLeftPadding(3f)
            setRightPadding(3f)
            setBorder(Border.RIGHT, true)
            setNoBorders()
            width = 50.0f
            setTextAlignment(1)
        }
    }

    /**
     * Same label-plus-value layout as the hours cell, with the description from
     * getRuleSetDescription, left aligned and without left padding.
     */
    private fun buildRuleSet(baseEldLog: BaseEldLog, context: Context): Cell {
        val label = context.getString(R.string.pdf_rule_set)
        val description = getRuleSetDescription(baseEldLog)
        val compositeTextLine = CompositeTextLine(0.0f, 0.0f)
        compositeTextLine.fontSize = 9f
        compositeTextLine.addComponent(TextLine(avenirMediumFont, label))
        compositeTextLine.addComponent(TextLine(avenirHeavyFont, description))

        return Cell(avenirMediumFont).apply {
            this.compositeTextLine = compositeTextLine
            setTopPadding(10f)
            setBottomPadding(3f)
            textAlignment = Align.LEFT
            setLeftPadding(0f)
            setRightPadding(3f)
            setNoBorders()
            width = 150.0f
        }
    }

    /**
     * The units string comes first and the mileage value second, at 10 points.
     */
    private fun buildDrivenDistance(context: Context): Cell {
        val units = getMileageUnits(context)
        val compositeTextLine = CompositeTextLine(0.0f, 0.0f)
        compositeTextLine.fontSize = 10f
        compositeTextLine.addComponent(TextLine(avenirMediumFont, units))
        val mileageValue = getMileage()
        compositeTextLine.addComponent(TextLine(avenirHeavyFont, mileageValue))

        return Cell(avenirMediumFont).apply {
            this.compositeTextLine = compositeTextLine
            setTopPadding(10f)
            setBottomPadding(3f)
            setLeftPadding(3f)
            setRightPadding(3f)
            setNoBorders()
            width = 75.0f
        }
    }

    /**
     * Applies the four fixed column widths and places the table 13.5 points (rowWidth) below
     * yPosition, so it begins under the section stripe drawn at that y.
     */
    protected fun setTableSectionData(
        yPosition: Float,
        table: Table,
        tableData: List<List<Cell>>
    ) {
        // pdfjet expects mutable nested lists; the passed list must really be mutable at runtime
        // for this cast to hold.
        table.setData(tableData as MutableList<MutableList<Cell>>?, Table.DATA_HAS_0_HEADER_ROWS)
        table.setColumnWidth(0, rowSizes[0])
        table.setColumnWidth(1, rowSizes[1])
        table.setColumnWidth(2, rowSizes[2])
        table.setColumnWidth(3, rowSizes[3])
        table.wrapAroundCellText2()
        table.setNoCellBorders()
        table.setLocation(startXPosition, yPosition + rowWidth)
    }

    /**
     * Public form of the table drawer that uses the subclass header text on continuation pages.
     */
    fun drawTableOnPage(
        tableLoginInfo: Table,
        context: Context
    ): Point? {
        return drawTableOnPage(
            tableLoginInfo,
            getHeaderText(context),
            context
        )
    }

    /**
     * Section text sizes: 7 for body text and 8 for headers; called after each page header because
     * the header changes the shared fonts.
     */
    protected fun setSectionFonts() {
        avenirBookFont.setSize(7f)
        avenirHeavyFont.setSize(8f)
    }

    /**
     * Subclasses supply the day data, day selection and per-day layout; the build methods above
     * call these in sequence and depend on the selected-day state they keep.
     */
    protected abstract fun getDatesForPdf(): List<BaseEldLog>

    protected abstract fun getEventName(
        event: EldBaseEvent<*>,
        context: Context
    ): String

    protected abstract fun isCanada(): Boolean
    protected abstract fun selectDay(datetime: DateTime)
    protected abstract fun selectDayByMidnightUtc(datetime: DateTime)
    protected abstract fun getTotalHours(): String
    protected abstract fun getRuleSetDescription(baseEldLog: BaseEldLog): String
    protected abstract fun getMileage(): String
    protected abstract fun getMileageUnits(context: Context): String
    protected abstract fun getHeaderText(context: Context): String
    protected abstract fun getUnidentifiedDays(): Int
    protected abstract fun getUnidentifiedUser(): User?
    protected abstract fun getUserCurrentDay(): DateTime
    protected abstract fun isNotEmptyLogList(isSuggestedEdit: Boolean): Boolean

    protected abstract fun generatePdfForSelectedDay(
        paragraphObj: Paragraph,
        isSuggestedEdit: Boolean,
        isForUnidentified: Boolean,
        context: Context
    )

    protected abstract fun isUnidentifiedLogsPresent(base: BaseEldLog): Boolean

    protected abstract fun getSelectedBaseLog(): BaseEldLog

    /**
     * Empty or null input gives an empty string; otherwise hours and minutes from TimeUtils are
     * formatted as "HH:MM:00", e.g. 6 and 30 give "06:30:00".
     */
    protected fun get24HourPeriodStart(periodStart: String?): String {
        return if (StringUtils.isEmpty(periodStart)) {
            ""
        } else String.format(
            "%02d:%02d:00",
            TimeUtils.getHoursOf24HourStart(periodStart),
            TimeUtils.getMinutesOf24HourOffSet(periodStart)
        )
    }

    /**
     * The offset is taken at the selected day's start, so daylight saving follows that date; e.g.
     * America/New_York in January gives -18000000 ms and "UTC -05:00". Requires baseEldSelectedDay
     * to be initialized.
     */
    protected fun getUTCOffset(timezone: String): String {
        return "UTC " + formatMillisToPdfReadableTime(
            DateTimeZone.forID(timezone)
                .getOffset(baseEldSelectedDay.userStartDateTime)
                .toLong()
        )
    }

    protected fun getOffset(timezone: String): String {
        return formatMillisToPdfReadableTime(
            DateTimeZone.forID(timezone)
                .getOffset(baseEldSelectedDay.userStartDateTime)
                .toLong()
        )
    }

    /**
     * Returns the name unchanged when it fits within 280 points in the book font; otherwise it
     * returns the longest measured prefix, cut two characters at a time, with "..." appended.
     */
    protected fun getCarrierText(carrierData: String?): String {

        if (StringUtils.isEmpty(carrierData)) {
            return ""
        }

        val carrierNameLabel = TextLine(avenirBookFont, carrierData)
        var offset = 0

        // Shorten the name two characters at a time until it fits the carrier column
        while (carrierNameLabel.width > maxCarrierNameWidth) {
            carrierNameLabel.text = carrierData!!.substring(
                0,
                carrierData.length - offset
            ) + ellipsisSymbol
            offset += 2
        }
        // After the loop, offset is 2 past the cut that finally fit. Example: if cutting 4
        // characters made it fit, offset ends at 6 and the result drops 6 - 2 = 4 characters
        // before the ellipsis.
        return if (offset > 0) {
            carrierData!!.substring(0, carrierData.length - (offset - 2)) + ellipsisSymbol
        } else carrierData!!
    }

    /**
     * Picks the width of column 1 in the hours row from the number of hour digits before the
     * colon. In Canada it is 460 for two or more digits and 470 for one; elsewhere 290 and 295.
     */
    private fun getGraphHoursWidth(totalHours: String): Float {
        val graphHoursFullWidth = 460.0f
        val graphHoursHalfWidth = 295.0f

        if (isCanada()) {
            val splitted = totalHours.split(":".toRegex()).toTypedArray()
            if (splitted.get(0).length > 1) {
                return graphHoursFullWidth
            }
        }

        if (isCanada()) {
            val strings = totalHours.split(":".toRegex()).toTypedArray()
            if (strings[0].length <= 1) return 470.0f
        }

        val strings = totalHours.split(":".toRegex()).toTypedArray()
        return if (strings[0].length > 1) {
            graphHoursHalfWidth - 5f
        } else graphHoursHalfWidth
    }

    /**
     * Splits milliseconds into whole hours and remaining minutes, prints absolute values and
     * prefixes "-" for negative input. Example: 19800000 gives "05:30", and -1800000 gives hour 0
     * and "-00:30".
     */
    private fun formatMillisToPdfReadableTime(totalMillis: Long): String {
        val hour = totalMillis / (1000 * 60 * 60)
        val minutes = totalMillis % (1000 * 60 * 60) / 1000 / 60
        return String.format(
            Locale.US,
            if (totalMillis >= 0) "%02d:%02d" else "-%02d:%02d",
            Math.abs(hour),
            Math.abs(minutes)
        )
    }

    abstract fun loadViewToPresenter()
    abstract fun unloadViewFromPresenter()
}
