/*
 * Lease share screen whose next action is enabled only once a network condition and a downloaded
 * lease document are both true. It nests a LeasePdfViewerFragment that fetches the PDF by unit
 * number. That viewer writes the bytes into the activity-scoped PDFViewModel, and this fragment
 * observes the same LiveData to keep its own copy, which next() saves locally.
 */
package com.branetor.mobile.commoncomponents.feature.pdfviewshare

import android.os.Bundle
import android.view.View
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.pdf.PDFViewModel
import com.branetor.mobile.commoncomponents.util.Util
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class LeasePdfShareFragment : PdfViewShareFragment() {

    private var docByteArray: ByteArray? = null
    /**
     * Carries document readiness into getValidObservable: false when the view is created, then
     * true each time the shared LiveData delivers bytes.
     */
    private val docLoadingObservable: PublishSubject<Boolean> = PublishSubject.create()
    private lateinit var viewModel: PDFViewModel

    companion object {
        const val UNIT_NUMBER = "unitNumber"

        @JvmStatic
        fun newInstance(
            byteArray: ByteArray? = null,
            fileName: String? = null,
            header: String? = null,
            nextButtonTitle: String? = null,
            backButtonType: BackButtonType? = null,
            unitNumber: String? = null
        ): LeasePdfShareFragment {
            val fragment = LeasePdfShareFragment()
            val bundle = Bundle()
            bundle.putByteArray(EXTRA_BYTE_ARRAY, byteArray)
            bundle.putString(EXTRA_FILE_NAME, fileName)
            bundle.putString(EXTRA_HEADER, header)
            bundle.putString(EXTRA_NEXT_BUTTON_TITLE, nextButtonTitle)
            bundle.putSerializable(EXTRA_BACK_BUTTON_ICON, backButtonType)
            bundle.putString(UNIT_NUMBER, unitNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment and the nested viewer get the same PDFViewModel
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(PDFViewModel::class.java)
        docLoadingObservable.onNext(false)
        observeLeaseDoc()
    }

    private fun observeLeaseDoc() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is registered again from onViewCreated.
        viewModel.leaseDocBytArray.observe(viewLifecycleOwner, Observer {
            docByteArray = it
            docLoadingObservable.onNext(true)

        })
    }

    /**
     * Only the unit number is forwarded, so uri, file path and asset name stay null in the
     * viewer's arguments.
     */
    override fun loadAndShow() {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_pdf_vew_share,
                LeasePdfViewerFragment.newInstance(
                    unitNumber = arguments?.getString(UNIT_NUMBER)
                )
            )
            .commit()
    }

    override fun onBecameVisible() {
        setBackButton(
            arguments?.getSerializable(EXTRA_BACK_BUTTON_ICON) as? BackButtonType
                ?: BackButtonType.BACK
        )

        Util.setTitle(
            activity,
            arguments?.getString(EXTRA_HEADER) ?: getString(R.string.title_pdf_viewer),
            15,
            false
        )
    }

    /**
     * Saves the bytes received from the view model, not the byte array passed in the arguments;
     * docByteArray stays null until the viewer has delivered a document.
     */
    override fun next() {
       savePDFLocally(docByteArray)
    }

    /**
     * combineLatest emits only after both sources have emitted at least once, then ANDs their
     * latest values; for example, network true with document false gives false.
     */
    override fun getValidObservable(): Observable<Boolean> {

        return Observable.combineLatest(
            networkObservable, docLoadingObservable
        ) { a, b -> a && b }

    }


}
