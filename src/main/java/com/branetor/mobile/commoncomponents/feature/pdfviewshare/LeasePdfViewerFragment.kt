/*
 * Fetches a lease PDF from the server by unit number and displays it with the inherited viewer.
 * The unit number is read from the arguments in onCreate. onViewCreated then starts the request
 * and observes the response. On success the bytes are kept for the viewer and posted to the
 * activity-scoped PDFViewModel, where LeasePdfShareFragment picks them up.
 */
package com.branetor.mobile.commoncomponents.feature.pdfviewshare

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.pdf.PDFViewModel
import com.branetor.mobile.commoncomponents.pdf.PdfViewerFragment
import okhttp3.ResponseBody

class LeasePdfViewerFragment : PdfViewerFragment() {

    companion object {
        const val UNIT_NUMBER = "unitNumber"

        @JvmStatic
        fun newInstance(
                uri: Uri? = null,
                filePath: String? = null,
                assetName: String? = null,
                header: String? = null,
                unitNumber: String? = null
        ): LeasePdfViewerFragment {
            val fragment = LeasePdfViewerFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_ASSET_NAME, assetName)
                putString(EXTRA_FILE_PATH, filePath)
                putParcelable(EXTRA_URI, uri)
                putString(EXTRA_HEADER, header)
                putString(UNIT_NUMBER, unitNumber)
            }
            return fragment
        }
    }

    private lateinit var viewModel: PDFViewModel
    private var unitNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope shares this view model with the enclosing share fragment;
        // requireActivity() needs the fragment to be attached, which holds from onCreate onward.
        viewModel = ViewModelProvider(requireActivity()).get(PDFViewModel::class.java)
        unitNumber = arguments?.getString(UNIT_NUMBER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLeaseDoc()
        observeLeaseDoc()

    }

    private fun observeLeaseDoc() {

        viewModel.leaseDocumentResponse.observe(viewLifecycleOwner,
                object : LoadingFragment2.OverlayObserver<ResponseBody>() {
                    override fun showData(t: ResponseBody) {
                        // bytes() reads the whole body into memory, and a ResponseBody can be read
                        // only once, so the result is kept in byteArray and reused for the post.
                        byteArray = t.bytes()
                        viewModel.leaseDocBytArray.postValue(byteArray)
                        afterViews()

                    }


                })
    }

    private fun getLeaseDoc() {

        // Without a unit number no request is started.
        unitNumber?.let { viewModel.getLeaseDocument(it) }
    }

}
