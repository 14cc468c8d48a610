/*
 * Shows a PDF passed in as bytes on a step screen. When the step's next action fires, it saves
 * those bytes to the app's external files directory and opens a share chooser for the saved file.
 * The arguments built by newInstance carry the bytes, file name, title, next-button label and
 * back-button type, and each callback reads them from arguments again. The save goes through an
 * activity-scoped view model, whose LiveData emission starts sharing only while shareRequested is
 * set, so next, savePDFLocally, the view model's save and sharePDF form one chain.
 */
package com.branetor.mobile.commoncomponents.feature.pdfviewshare

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.feature.pdfviewshare.vm.PdfViewShareViewModel
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment.BackButtonType
import com.branetor.mobile.commoncomponents.pdf.PdfViewerFragment
import com.branetor.mobile.commoncomponents.util.Util
import io.reactivex.rxjava3.core.Observable
import java.io.File

open class PdfViewShareFragment: AbstractStepFragment() {

    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so it is shared with other
     * fragments of the same activity and must not be used before that call.
     */
    private lateinit var viewModel: PdfViewShareViewModel

    /**
     * Set just before a save starts and cleared when its result is handled. LiveData hands its
     * latest value to every new observer, so without this flag a recreated view would share again
     * on an old save result.
     */
    private var shareRequested = false

    companion object {

        const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"
        const val EXTRA_BYTE_ARRAY = "EXTRA_BYTES_ARRAY"
        const val EXTRA_HEADER = "EXTRA_HEADER"
        const val EXTRA_NEXT_BUTTON_TITLE = "EXTRA_NEXT_BUTTON_TITLE"
        const val EXTRA_BACK_BUTTON_ICON = "EXTRA_BACK_BUTTON_ICON"

        fun newInstance(
            byteArray: ByteArray? = null,
            fileName: String? = null,
            header: String? = null,
            nextButtonTitle: String? = null,
            backButtonType: BackButtonType? = null
        ): Fragment =
            PdfViewShareFragment().apply {
                arguments = Bundle().apply {
                    putByteArray(EXTRA_BYTE_ARRAY, byteArray)
                    putString(EXTRA_FILE_NAME, fileName)
                    putString(EXTRA_HEADER, header)
                    putString(EXTRA_NEXT_BUTTON_TITLE, nextButtonTitle)
                    putSerializable(EXTRA_BACK_BUTTON_ICON, backButtonType)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pdf_view_share, contentRoot, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(PdfViewShareViewModel::class.java)
        observeSaveFileLiveData()
        (next as? TextView)?.text = arguments?.getString(EXTRA_NEXT_BUTTON_TITLE) ?: getString(R.string.share)
        loadAndShow()
    }

    private fun observeSaveFileLiveData() {
        viewModel.saveFileLiveData.observe(viewLifecycleOwner) {
            if (shareRequested) {
                shareRequested = false
                sharePDF()
            }
        }
    }

    override fun loadAndShow() {
        // Puts the viewer into the container inside this layout through the parent manager,
        // passing the same bytes that next later saves; null bytes are passed through as null.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_pdf_vew_share,
                PdfViewerFragment.newInstance(
                    byteArray = arguments?.getByteArray(EXTRA_BYTE_ARRAY)
                )
            ).commit()
    }

    override fun onBecameVisible() {
        setBackButton(
            backButtonType = arguments?.getSerializable(EXTRA_BACK_BUTTON_ICON) as? BackButtonType ?: BackButtonType.BACK
        )
        Util.setTitle(activity, arguments?.getString(EXTRA_HEADER) ?: getString(R.string.title_pdf_viewer))
    }

    override fun next() {
        savePDFLocally(arguments?.getByteArray(EXTRA_BYTE_ARRAY))
    }

    override fun getValidObservable(): Observable<Boolean> = networkObservable

    fun savePDFLocally(docByteArray: ByteArray?) {
        // Null bytes end the chain here: no flag is set and nothing is saved or shared.
        docByteArray?.let {
            shareRequested = true
            viewModel.savePdf(docByteArray, arguments?.getString(EXTRA_FILE_NAME) ?: "")
        }
    }

    private fun sharePDF() {
        // Must resolve to the same directory and name the view model writes to, or exists() below
        // is false and nothing is shared.
        val pdfFile =
            File(context?.getExternalFilesDir(null), arguments?.getString(EXTRA_FILE_NAME) ?: "")
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            context?.packageName.toString() + ".fileprovider", pdfFile
        )

        if (pdfFile.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            // Lets the receiving app read the content URI without needing file access of its own.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.type = "application/pdf"

            try {
                startActivity(Intent.createChooser(shareIntent, "Share with..."))
            } catch (ex: ActivityNotFoundException) {
                val pdfName = arguments?.getString(EXTRA_FILE_NAME) ?: ""
                Toast.makeText(requireContext(), "No applications found to Share $pdfName Pdf", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
