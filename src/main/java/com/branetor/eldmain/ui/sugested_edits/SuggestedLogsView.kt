/*
 * A passive view for the suggested-edits screen that binds views from an inflated root and exposes
 * tab, accept, reject and country clicks as Rx Observables for a presenter. Two stacked PDFViews
 * hold the original and suggested logs, and each tab switch flips which PDFView and indicator are
 * visible and swaps the title colors. The isCanada flag, set by setCanadaSelection or
 * setUsaSelection, is read by setupSuggestedPDF and setupOriginalPDF at call time, so a country
 * must be chosen before the exports are requested. Navigation, back-press blocking and the PDF
 * loading overlay are delegated to the hosting EldActivity and HasOwnBackPressed.
 */
package com.branetor.eldmain.ui.sugested_edits

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.github.barteksc.pdfviewer.PDFView
import com.jakewharton.rxbinding4.view.clicks
import com.branetor.eldmain.R
import com.branetor.eldmain.core.sugestedEdits.SuggestedEditsContract
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.HasOwnBackPressed
import com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment
import com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment
import com.branetor.eldmain.ui.utils.PdfBuilder
import io.reactivex.rxjava3.core.Observable

@StabilityInferred(parameters = 0)
class SuggestedLogsView(
    private val root: View,
    private val hasOwnBackPressed: HasOwnBackPressed,
    private val activity: EldActivity,
    private val originalPdfBuilder: PdfBuilder,
    private val suggestedPdfBuilder: PdfBuilder
) : SuggestedEditsContract.View {

    private lateinit var originalPdfView: PDFView
    private lateinit var sugestedPdfView: PDFView
    private lateinit var originalIndicator: View
    private lateinit var originalTab: View
    private lateinit var originalText: TextView
    private lateinit var editedIndicator: View
    private lateinit var editedTab: View
    private lateinit var editedText: TextView
    private lateinit var rejectBtn: View
    private lateinit var acceptBtn: View
    private lateinit var selectedDay: TextView
    private lateinit var saving: View
    /**
     * Bound to the main looper in init, so anything the presenter posts through getHandler runs on
     * the UI thread.
     */
    private var handler: Handler
    private lateinit var canadaButton: RadioButton
    private lateinit var usaButton: RadioButton
    private lateinit var countriesLayout: View
    private lateinit var shadowDateView: View
    private lateinit var dividerDateView: View

    /**
     * Defaults to false, so exports use the USA variant until setCanadaSelection is called.
     */
    private var isCanada = false

    /**
     * Every lateinit view is assigned here, so root must already be inflated with all the
     * referenced ids before construction.
     */
    init {
        handler = Handler(Looper.getMainLooper())
        initViews()
    }

    private fun initViews() {
        originalPdfView = root.findViewById(R.id.original_pdfView)
        sugestedPdfView = root.findViewById(R.id.sugested_pdfView)
        originalTab = root.findViewById(R.id.original_log_tab)
        originalIndicator = root.findViewById(R.id.original_log_tab_indicator)
        originalText = root.findViewById(R.id.original_log_tab_text)
        editedTab = root.findViewById(R.id.edited_log_tab)
        editedIndicator = root.findViewById(R.id.edited_log_tab_indicator)
        editedText = root.findViewById(R.id.edited_log_tab_text)
        rejectBtn = root.findViewById(R.id.rejectEditsButton)
        acceptBtn = root.findViewById(R.id.acceptEditsButton)
        selectedDay = root.findViewById(R.id.dateSelectorText)
        saving = root.findViewById(R.id.overlaySaving)
        canadaButton = root.findViewById(R.id.canadaButton)
        usaButton = root.findViewById(R.id.usaButton)
        countriesLayout = root.findViewById(R.id.countriesLayout)
        shadowDateView = root.findViewById(R.id.shadowDateView)
        dividerDateView = root.findViewById(R.id.dividerDateView)

        // The edited title starts dark and the original title gray. Indicator and PDF visibility
        // keep their layout values until a set…View call.
        editedText.setTextColor(ContextCompat.getColor(activity, R.color.daynight_zone_colorBlack))
        originalText.setTextColor(ContextCompat.getColor(activity, R.color.gray_130))
    }

    /**
     * RxBinding emits one Unit per tap and must be subscribed on the main thread.
     */
    override fun originalTabAction(): Observable<Unit> = originalTab.clicks()

    /**
     * INVISIBLE rather than GONE keeps the hidden PDFView in the layout, so switching tabs does
     * not resize either page view.
     */
    override fun setOriginalLogsView() {
        originalIndicator.visibility = View.VISIBLE
        editedIndicator.visibility = View.INVISIBLE
        originalPdfView.visibility = View.VISIBLE
        sugestedPdfView.visibility = View.INVISIBLE
        originalText.setTextColor(ContextCompat.getColor(activity, R.color.daynight_zone_colorBlack))
        editedText.setTextColor(ContextCompat.getColor(activity, R.color.gray_130))
    }

    override fun editedTabAction(): Observable<Unit> = editedTab.clicks()

    /**
     * A global layout listener fires on every layout pass of the tree, so the presenter has to
     * pass the same listener to removeObserver to stop repeated callbacks.
     */
    override fun isViewMeasured(onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?) {
        editedTab.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun setStopBackPress(stopBackPress: Boolean) {
        hasOwnBackPressed.setStopBackPress(stopBackPress)
    }

    override fun removeObserver(onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?) {
        editedTab.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun setEditedTabView() {
        originalIndicator.visibility = View.INVISIBLE
        editedIndicator.visibility = View.VISIBLE
        sugestedPdfView.visibility = View.VISIBLE
        originalPdfView.visibility = View.INVISIBLE
        editedText.setTextColor(ContextCompat.getColor(activity, R.color.daynight_zone_colorBlack))
        originalText.setTextColor(ContextCompat.getColor(activity, R.color.gray_130))
    }

    /**
     * Opens the document on page 0, draws annotations and puts 5 pixels between pages. A null uri
     * is handed to the library unchanged.
     */
    override fun setOriginalPdfView(uri: Uri?) {
        originalPdfView.setBackgroundColor(ContextCompat.getColor(activity, R.color.daynight_pdf_pdf_background))
        originalPdfView.fromUri(uri)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .spacing(5)
            .load()
    }

    override fun setEditedPdfView(uri: Uri?) {
        sugestedPdfView.setBackgroundColor(ContextCompat.getColor(activity, R.color.daynight_pdf_pdf_background))
        sugestedPdfView.fromUri(uri)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .spacing(5)
            .load()
    }

    override fun rejectAction(): Observable<Unit> = rejectBtn.clicks()

    override fun acceptAction(): Observable<Unit> = acceptBtn.clicks()

    /**
     * The overlay belongs to the activity, not to root, so it covers the whole screen.
     */
    override fun showPfdLoading(show: Boolean) {
        if (show) {
            activity.showOverlayForGeneratingPdf()
        } else {
            activity.hideOverlayForGeneratingPdf()
        }
    }

    override fun setSuggestedDay(day: String?) {
        selectedDay.text = day
    }

    /**
     * GONE removes the saving overlay from layout entirely when it is hidden.
     */
    override fun showSaving(show: Boolean) {
        saving.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Uses the country currently held in isCanada. Each call starts a new export Observable.
     */
    override fun setupSuggestedPDF(): Observable<Uri> {
        return suggestedPdfBuilder.startSuggestedPdfPostExport(activity, isCanada)
    }

    override fun setupOriginalPDF(): Observable<Uri> {
        return originalPdfBuilder.startOriginalPdfExport(activity, isCanada)
    }

    override fun back() {
        activity.onBackPressed()
    }

    /**
     * Back press is blocked on the certify fragment before it replaces this screen without a
     * back-stack entry, so back cannot return here.
     */
    override fun toCertifyRecords() {
        val fragment: CertifyRecordsFragment = CertifyRecordsFragment.newInstance()
        fragment.setStopBackPress(true)
        activity.goToFragmentNoBackStack(fragment)
    }

    /**
     * Both flags tell EditRecordsFragment it was opened from the certification and suggested-edit
     * flows.
     */
    override fun toEditRecords() {
        val bundle = Bundle()
        bundle.putBoolean("isForCertificationFlow", true)
        bundle.putBoolean("isSuggestedEditFlow", true)
        val fragment = EditRecordsFragment.newInstance()
        fragment.arguments = bundle
        activity?.goToFragmentNoBackStack(fragment)
    }

    override fun getHandler(): Handler = handler

    /**
     * The radio group and the date shadow/divider are mutually exclusive: show=true reveals the
     * countries and hides both separators, and show=false does the reverse.
     */
    override fun showCountriesLayout(show: Boolean) {
        countriesLayout.visibility = if (show) View.VISIBLE else View.GONE
        shadowDateView.visibility = if (show) View.GONE else View.VISIBLE
        dividerDateView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun canadaSelectedAction(): Observable<Unit> = canadaButton.clicks()

    override fun usaSelectedAction(): Observable<Unit> = usaButton.clicks()

    /**
     * Checking the button in code does not emit on canadaSelectedAction, because clicks() reports
     * only taps. The flag is updated even when the button is already checked.
     */
    override fun setCanadaSelection() {
        isCanada = true
        if (!canadaButton.isChecked) canadaButton.isChecked = true
    }

    override fun setUsaSelection() {
        isCanada = false
        if (!usaButton.isChecked) usaButton.isChecked = true
    }

    override fun isCanada(): Boolean = isCanada

}
