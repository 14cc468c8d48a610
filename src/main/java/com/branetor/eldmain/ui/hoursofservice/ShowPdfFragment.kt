/*
 * Shows a generated hours-of-service PDF for either the USA or Canada, and lets the user share it
 * or switch country. In onCreate the arguments give the presenter a ready URI for one country,
 * plus a PdfCondition. onStart draws whatever URI the presenter holds for the current country.
 * When there is none, loadPdfUri shows a waiting overlay and asks PdfBuilder to export. The
 * builder calls back into sharePdfUri, which stores the result on the presenter, hides the overlay
 * and redraws. The isCanada flag decides which presenter URI each of these reads and writes uses.
 */
package com.branetor.eldmain.ui.hoursofservice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.Navigator
import com.branetor.eldmain.core.pdf.ShowPdfPresenter
import com.branetor.eldmain.data.models.PdfCondition
import com.branetor.eldmain.databinding.FragmentShowPdfBinding
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.EldFragment
import com.branetor.eldmain.ui.utils.OnPdfBuiltListener
import com.branetor.eldmain.ui.utils.PdfBuilder
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class ShowPdfFragment : EldFragment(), OnPdfBuiltListener {

    private var binding: FragmentShowPdfBinding? = null

    /**
     * Only handleArguments and handleCountrySelection change this flag.
     */
    private var isCanada: Boolean = false

    @Inject
    @JvmField
    var presenter: ShowPdfPresenter? = null

    @Inject
    @JvmField
    var pdfBuilder: PdfBuilder? = null

    private var navigatorPdf: Navigator? = null
    private var pdfCondition: PdfCondition? = null


    companion object {
        @JvmStatic
        fun newInstance(): ShowPdfFragment {
            return ShowPdfFragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before handleArguments. Otherwise presenter is still null and the
        // safe call in handleArguments silently drops the incoming URI.
        Injector.get(activity?.applicationContext).inject(this)
        handleArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShowPdfBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A host activity that does not implement Navigator fails here, with a message naming
            // it, instead of later at setTitle.
            navigatorPdf = activity as Navigator?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement Navigator")
        }
        initViews()
        initPromptCountries()
    }

    override fun onStart() {
        super.onStart()
        navigatorPdf!!.setTitle(if (pdfCondition != null && pdfCondition!!.isInspection) R.string.inspection else R.string.detailed_log)
        (activity as EldActivity?)!!.setupAndShowProfileIcon()
        // This draws on every start using the URI already held. If there is none, nothing is drawn
        // until onResume starts generation.
        showPdfOnPage()
    }

    override fun onResume() {
        super.onResume()
        // Generate the PDF when none is available yet and no generation is running
        if (presenter != null && presenter!!.getPdfName(isCanada).isNullOrEmpty() && binding?.overlayGeneratingPdf?.visibility == View.GONE) {
            loadPdfUri()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleArguments() {
        arguments?.let { bundle ->
            val basePdfCondition = bundle.getSerializable("pdfCondition") as PdfCondition
            val pdfUri = bundle.getString("pdfUri")
            pdfCondition = buildPdfCondition(basePdfCondition)
            isCanada = basePdfCondition.isCanada
            // The one incoming URI goes into one country slot only. For example, isCanada true
            // with "a.pdf" gives setPdfUri("a.pdf", null). The USA slot stays empty, so choosing
            // USA later triggers an export.
            val pdfUriCanada = if (isCanada) pdfUri else null
            val pdfUriUsa = if (isCanada) null else pdfUri
            presenter?.setPdfUri(pdfUriCanada, pdfUriUsa)
        }
    }

    private fun sharePdf() {
        val pdfURI = presenter?.getPdfName(isCanada)
        if (!pdfURI.isNullOrEmpty()) {
            firebaseLogger?.logEvent("daily_log_share")
            // The URI is sent in EXTRA_STREAM and the intent is started directly. Nothing happens
            // when the URI is null or empty.
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, Uri.parse(pdfURI))
                context?.startActivity(this)
            }
        }
    }

    /**
     * Copies the flags from the given condition but takes the country from the current isCanada
     * field. It registers this fragment as the listener, so export results come back through
     * sharePdfUri.
     */
    private fun buildPdfCondition(basePdfCondition: PdfCondition) =
        PdfCondition.Builder()
            .forToday(basePdfCondition.isForToday)
            .isCanada(isCanada)
            .isInspection(basePdfCondition.isInspection)
            .showFooter(basePdfCondition.isShowFooter)
            .comment(basePdfCondition.comment)
            .onPdfBuiltListener(this)
            .build()


    private fun initViews() {
        binding?.shareLogButton?.setOnClickListener { sharePdf() }
        binding?.shareLogButton?.visibility = if (pdfCondition != null && pdfCondition!!.isShowFooter) View.VISIBLE else View.GONE
        // The countries row is hidden in inspection mode, or when countries were never prompted
        // and Canada is not enabled. initPromptCountries sets this visibility again right
        // afterwards.
        binding?.countriesLayoutButtons?.countriesLayout?.visibility = if(isNotUsaAndCanada()) View.GONE else View.VISIBLE
    }

    private fun isNotUsaAndCanada(): Boolean {
        return (presenter?.let {
            pdfCondition?.isInspection == true
                    || (!it.hasPromptedCountries() && it.isCanadaNotEnabled())
        } ?: false)
    }

    private fun initPromptCountries() {
        presenter?.let {
            // This replaces the visibility set by initViews: the buttons show only when countries
            // were prompted and the condition is not an inspection. A null pdfCondition makes the
            // comparison false, so the buttons stay hidden.
            val canShowPromptButtons = it.hasPromptedCountries() && pdfCondition?.isInspection == false
            binding?.countriesLayoutButtons?.countriesLayout?.visibility =
                if (canShowPromptButtons) View.VISIBLE else View.GONE
            val isPromptButtonsVisible = binding?.countriesLayoutButtons?.countriesLayout?.visibility == View.VISIBLE
            if (isPromptButtonsVisible) {
                // The checks match the current country, so a tap on the button already selected
                // hits the early return in handleCountrySelection.
                binding?.countriesLayoutButtons?.canadaButton?.isChecked = isCanada
                binding?.countriesLayoutButtons?.usaButton?.isChecked = !isCanada
                binding?.countriesLayoutButtons?.run {
                    if (it.hasPromptedCountries()) {
                        usaButton.setOnClickListener { handleCountrySelection() }
                        canadaButton.setOnClickListener { handleCountrySelection() }
                    }
                }
            }
        }
    }

    private fun handleCountrySelection() {
        // The click is ignored when the Canada check equals the current flag; otherwise isCanada
        // takes the checked state.
        if (binding?.countriesLayoutButtons?.canadaButton?.isChecked == isCanada) return
        isCanada = binding?.countriesLayoutButtons?.canadaButton?.isChecked ?: false
        // Only a null URI triggers an export. An empty string goes to showPdf, which then does
        // nothing.
        if (presenter?.getPdfName(isCanada) == null) {
            loadPdfUri()
        } else {
            showPdf()
        }
    }

    private fun showPdfOnPage() {
        val uri = presenter?.getPdfName(isCanada)
        if (!uri.isNullOrEmpty()) {
            binding?.pdfViewForEld?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.daynight_pdf_pdf_background))
            binding?.pdfViewForEld?.fromUri(Uri.parse(uri))
                ?.defaultPage(0)
                ?.enableAnnotationRendering(true)
                ?.spacing(5)
                ?.load()
        }
    }

    private fun clearPdfView() {
        binding?.pdfViewForEld?.recycle()
    }

    private fun showWait() {
        binding?.overlayGeneratingPdf?.visibility = View.VISIBLE
    }

    private fun hideWait() {
        binding?.overlayGeneratingPdf?.visibility = View.GONE
    }

    private fun showPdf() {
        val pdfURI = presenter?.getPdfName(isCanada)
        if (!pdfURI.isNullOrEmpty()) {
            // The view is recycled before loading so that the previous country's document is
            // cleared.
            clearPdfView()
            showPdfOnPage()
        }
    }

    private fun loadPdfUri() {
        context?.let {
            showWait()
            // The condition is rebuilt so the export uses the current isCanada, which requires
            // pdfCondition to have come from the arguments. The overlay stays visible until
            // sharePdfUri runs, and onResume checks it so that a second export is not started
            // meanwhile.
            pdfBuilder?.startPdfExport(buildPdfCondition(pdfCondition!!), it)
        }
    }

    override fun sharePdfUri(pdfUri: String?) {
        // isCanada is read when the callback arrives, not when the export started.
        if (isCanada) {
            presenter?.canadaPdfUri = pdfUri
        } else {
            presenter?.usaPdfUri = pdfUri
        }
        hideWait()
        showPdf()
    }
}
