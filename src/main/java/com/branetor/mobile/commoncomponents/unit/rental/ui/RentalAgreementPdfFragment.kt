/*
 * Shows a rental agreement PDF and lets the user share it. On view creation, the agreement number
 * from the arguments goes into the view model, which loads the PDF. The PDF observer stores the
 * bytes on the view model and embeds a PdfViewerFragment. next saves those bytes and sets
 * shareRequested. When saveFileLiveData then fires, the saved file is offered through a
 * FileProvider URI and a chooser.
 */
package com.branetor.mobile.commoncomponents.unit.rental.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.pdf.PdfViewerFragment
import com.branetor.mobile.commoncomponents.unit.rental.vm.RentalAgreementViewModel
import com.branetor.mobile.commoncomponents.util.Util
import io.reactivex.rxjava3.core.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

@Injectable
open class RentalAgreementPdfFragment : AbstractStepFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to this fragment's own viewModelStore, and vmFactory must be
     * injected before the first access.
     */
    private val viewModel: RentalAgreementViewModel by createViewModelLazy(
        RentalAgreementViewModel::class,
        { viewModelStore },
        factoryProducer = { vmFactory })

    /**
     * Only savePDFLocally sets this flag, so a save event triggers sharing once, and events that
     * arrive without a pending request are ignored.
     */
    private var shareRequested = false

    companion object {

        const val EXTRA_RENTAL_AGREEMENT_NUMBER = "RENTAL_AGREEMENT_NUMBER"

        fun newInstance(raNumber: String): Fragment =
            RentalAgreementPdfFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_RENTAL_AGREEMENT_NUMBER, raNumber)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_rental_agreement_page,
            contentRoot,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before loadAndShow, which reads raNumber; a missing argument leaves it
        // null, and then nothing is loaded.
        viewModel.raNumber = arguments?.getString(EXTRA_RENTAL_AGREEMENT_NUMBER)
        loadAndShow()
        setUpObservers()
    }

    private fun setUpObservers() {
        observeRentalPdf()
        observeSavePdf()
    }

    private fun observeSavePdf() {
        viewModel.saveFileLiveData.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(value: Unit) {
                // The flag is reset before sharing, so a value that LiveData delivers again to a
                // new observer does not start a second share.
                if (shareRequested) {
                    shareRequested = false
                    sharePDF()
                }
            }
        })
    }

    private fun observeRentalPdf() {
        viewModel.rentalPdfLiveData.observe(
            viewLifecycleOwner,
            object : LoadingFragment2.OverlayObserver<ResponseBody>() {
                override fun showData(data: ResponseBody) {
                    // bytes() reads the whole body into memory; the result is kept on the view
                    // model for the later save.
                    viewModel.rentalAgreementPdfByteArray = data.bytes()
                    // The viewer is placed in fragment_rental_agreement_pdf through the manager
                    // this fragment belongs to; the null-safe calls skip this when the fragment is
                    // detached.
                    fragmentManager?.beginTransaction()?.replace(
                        R.id.fragment_rental_agreement_pdf,
                        PdfViewerFragment.newInstance(
                            byteArray = viewModel.rentalAgreementPdfByteArray
                        )
                    )?.commit()
                }
            }
        )
    }

    override fun loadAndShow() {
        viewModel.raNumber?.run {
            viewModel.getRentalAgreementPdf(this)
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, "RENTAL AGREEMENT")
    }

    override fun next() {
        savePDFLocally()
    }

    override fun getValidObservable(): Observable<Boolean> {
        return networkObservable
    }

    private fun savePDFLocally() {
        // This does nothing until the PDF has loaded, because the bytes are set only when the PDF
        // observer receives data.
        viewModel.rentalAgreementPdfByteArray?.let {
            shareRequested = true
            viewModel.saveRentalFile(it)
        }
    }

    private fun sharePDF() {
        // The path is RA_<raNumber>.pdf in the app's external files directory; for example, number
        // 123 gives RA_123.pdf.
        val file = File(context?.getExternalFilesDir(null), "RA_${viewModel.raNumber}" + ".pdf")
        // The authority is the package name plus .fileprovider, and FileProvider requires it to
        // match the provider declared for this app.
        val uri: Uri = FileProvider.getUriForFile(
            requireContext(),
            context?.packageName + ".fileprovider",
            file
        )
        if (file.exists()) {

            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                // This grant lets the receiving app read the content URI without broader storage
                // access.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "application/pdf"
            }
            try {

                startActivity(Intent.createChooser(intent, "Share with..."))

            } catch (e: ActivityNotFoundException) {
                // No app available to share the PDF
            }
        }

    }
}
