/*
 * Builds ELD log PDFs into app-internal storage under pdfs/CANADA_PDF or pdfs/USA_PDF and hands
 * page rendering to the USA or Canada page builder picked by a Canada flag. Each entry point first
 * sets the shared pdfCondition, listener and fromRequestedEdits fields and loads the page
 * builder's view into its presenter. It then calls run or runForCustomDates, which create the
 * file, render it, obtain a FileProvider URI and unload the presenter. Ordinary exports then show
 * the PDF in ShowPdfFragment or pass its URI to the listener. Custom-date exports open a share
 * chooser, and suggested and original exports only return the URI through an Observable. Since
 * this state lives in fields, each build reads whatever the latest entry point set.
 */
package com.branetor.eldmain.ui.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.pdf.PdfHelper
import com.branetor.eldmain.data.models.PdfCondition
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment
import io.reactivex.rxjava3.core.Observable
import java.io.File
import timber.log.Timber

/**
 * Contains all the code necessary to build and share or display the PDF logsheets
 * Build the PDF using the pdfHelper and the page builders for USA or Canada
 * Save the PDF to internal storage and attach to an Intent
 */

class PdfBuilder (
    private val usaPagePdfBuilder : UsaPdfPageBuilder,
    private val canadaPdfBuilder : CanadaPdfPageBuilder,
    private val userController : UserController,
) {
    /**
     * Assigned by every entry point before its build; buildPdf, buildCustomPdf and showPdf read
     * it.
     */
    private lateinit var pdfCondition: PdfCondition
    private val pdfHelper = PdfHelper()
    /**
     * Set by initBuilder and cleared by startPdfExport and startPreviousLogPdfExport before their
     * builds.
     */
    private var fromRequestedEdits: Boolean = false
    /**
     * URI of the latest ordinary or custom-date build, read by showPdf and sharePdf; suggested and
     * original builds leave it unchanged.
     */
    private var contentUri: Uri? = null
    /**
     * Its presence makes run share the file rather than show it. startPdfExport replaces it with
     * the condition's listener, even when that is null.
     */
    private var onPdfBuiltListener: OnPdfBuiltListener? = null


    fun startPdfExport(pdfCondition: PdfCondition, context: Context) {
        this.pdfCondition = pdfCondition
        fromRequestedEdits = false
        onPdfBuiltListener = pdfCondition.onPdfBuiltListener
        // The view is loaded before run because run unloads it once the file is built.
        getPageBuilder(pdfCondition.isCanada()).loadViewToPresenter()
        run(forSuggestedEdits = false, forOriginalEdits = false, pdfCondition.isCanada(), context = context)
    }
    fun startPdfExportForCustomDates(pdfCondition: PdfCondition, context: Context, dates: List<com.branetor.mobile.commoncomponents.client.model.BaseEldLog>) {
        this.pdfCondition = pdfCondition
        // Unlike startPdfExport, a null listener here keeps the previous one; runForCustomDates
        // shares through the chooser and does not read the listener.
        if (pdfCondition.onPdfBuiltListener != null) {
            onPdfBuiltListener = pdfCondition.onPdfBuiltListener
        }
        getPageBuilder(pdfCondition.isCanada()).loadViewToPresenter()
        runForCustomDates(pdfCondition.isCanada(), customEldDays = dates, context = context)
    }

    fun startOriginalPdfExport(context: Context, isCanada: Boolean) : Observable<Uri> {
        // The build runs synchronously on subscription, on whatever scheduler the subscriber
        // picks; it emits one URI, and failures rethrown by run reach onError.
        return Observable.create{ emitter ->
            try {
                val result = initBuilder(context = context, forSuggestedEdits = false, forOriginalEdits = true, isCanada = isCanada)
                emitter.onNext(result)
            } catch (e: Exception){
                emitter.onError(e)
            }
        }
    }

    /**
     * The fresh condition holds only the Canada flag, so isForToday and comment take the builder's
     * defaults; fromRequestedEdits set to true is then passed to the page builder by buildPdf.
     */
    private fun initBuilder(context: Context, forSuggestedEdits: Boolean, forOriginalEdits : Boolean, isCanada : Boolean) : Uri{
        val condition = PdfCondition.Builder()
            .isCanada(isCanada)
            .build()
        this.pdfCondition = condition
        fromRequestedEdits = true
        getPageBuilder(isCanada).loadViewToPresenter()
        return run(forSuggestedEdits = forSuggestedEdits, forOriginalEdits = forOriginalEdits, isCanada = isCanada, context = context)
    }

    fun startSuggestedPdfPostExport(context: Context, isCanada: Boolean) : Observable<Uri> {
        return Observable.create { emitter ->
            try {
                val result = initBuilder(context = context, forSuggestedEdits = true, forOriginalEdits = false, isCanada = isCanada)
                emitter.onNext(result)
            }catch (e: Exception){
                emitter.onError(e)
            }
        }
    }

    /**
     * forToday(true) sends isForToday as true to the page builder; a null listener makes run show
     * the PDF instead of sharing it.
     */
    fun startPreviousLogPdfExport(context: Context, onPdfBuiltListener: OnPdfBuiltListener?, isCanada: Boolean) {
        val condition = PdfCondition.Builder()
            .forToday(true)
            .isCanada(isCanada)
            .build()
        this.pdfCondition = condition
        this.onPdfBuiltListener = onPdfBuiltListener
        fromRequestedEdits = false
        getPageBuilder(isCanada).loadViewToPresenter()
        run(forSuggestedEdits = false, forOriginalEdits = false, isCanada = isCanada, context = context)
    }

    /**
     * Block of logic used for creating rendering the pdf and either sharing it to another activity
     * Or displays the pdf in the app
     */
    private fun run(forSuggestedEdits: Boolean, forOriginalEdits: Boolean, isCanada : Boolean, context: Context) : Uri{
        try {

            // A name already present in the country folder reuses the existing file; suggested.pdf
            // and original.pdf are fixed names, so each such build targets the same file.
            val folder = File(context.filesDir, "pdfs/${if (isCanada) "CANADA_PDF" else "USA_PDF"}")
            val pdfFile = File(folder, generateFileName(forSuggestedEdits, forOriginalEdits))
            //if the folder dos not exist create folder
            if (!folder.exists())
                folder.mkdirs()
            // if the file does not exist create pdf file to save to
            if (!pdfFile.exists()) pdfFile.createNewFile()

            buildPdf(pdfFile, forSuggestedEdits, context)

            // The authority is the package name plus ".fileprovider", which has to match a
            // FileProvider declared for this path, or getUriForFile throws
            // IllegalArgumentException.
            val pdfUri = FileProvider.getUriForFile(context,
                context.packageName + ".fileprovider",
                pdfFile)

            // Only ordinary exports show or share; suggested and original builds just return the
            // URI to their Observable.
            if (!forSuggestedEdits && !forOriginalEdits) {
                this.contentUri = pdfUri
                if (onPdfBuiltListener == null) {
                    showPdf(context)
                } else {
                    sharePdf()
                }
            }
            getPageBuilder(isCanada).unloadViewFromPresenter()
            return pdfUri
        } catch (e: Exception) {
            Timber.e(e)
            // Rethrown with the cause kept, so the Observable entry points report it via onError
            // and the other entry points pass it to their caller.
            throw RuntimeException(e.message, e)
        }
    }
    //variant of run that builds the pdf for the given days only and opens a share chooser
    private fun runForCustomDates(isCanada : Boolean, customEldDays: List<com.branetor.mobile.commoncomponents.client.model.BaseEldLog>, context: Context) : Uri? {
        var pdfUri: Uri? = null
        try {
            val folder = File(context.filesDir, "pdfs/${if (isCanada) "CANADA_PDF" else "USA_PDF"}")
            val pdfFile = File(folder, generateFileName(forSuggestedEdits = false, forOriginalEdits = false))
//      if the folder dos not exist create folder
            if (!folder.exists())
                folder.mkdirs()
//      if the file does not exist create pdf file to save to
            if (!pdfFile.exists()) pdfFile.createNewFile()

            buildCustomPdf(pdfFile = pdfFile, customEldDays = customEldDays, context = context)
            val builtUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", pdfFile)
            contentUri = builtUri
            // This intent carries the PDF; the separate empty ACTION_SEND intent below only backs
            // the PendingIntent whose sender createChooser notifies when a target is picked.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "application/pdf"
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            val intent = Intent(Intent.ACTION_SEND)
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added there; older versions get only FLAG_UPDATE_CURRENT.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
            val chooser = Intent.createChooser(emailIntent, null, pendingIntent.intentSender)
            // Read and write access to the content URI is granted to each package the query
            // returns for the chooser, since other apps cannot open a FileProvider URI without a
            // grant.
            val resInfoList = context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            context.startActivity(chooser)

            getPageBuilder(isCanada).unloadViewFromPresenter()
            pdfUri = builtUri
        } catch (e: Exception) {
            Timber.e(e)
            getPageBuilder(isCanada).unloadViewFromPresenter()
        }
        return pdfUri
    }

    /**
     * Passes the current condition's today flag and comment, both edit flags and an export
     * timestamp formatted for the current user to the selected page builder.
     */
    private fun buildPdf(pdfFile: File, forSuggestedEdits: Boolean, context: Context){
        getPageBuilder(pdfCondition.isCanada()).buildPdf(
            pdfFile,
            pdfCondition.isForToday,
            forSuggestedEdits,
            fromRequestedEdits,
            pdfHelper.getPdfFormattedExportDateTime(userController.currentUser),
            context,
            pdfCondition.comment
        )
    }
    //variant of buildPdf for custom dates
    private fun buildCustomPdf(pdfFile: File,
                               customEldDays: List<com.branetor.mobile.commoncomponents.client.model.BaseEldLog>,
                               context: Context
    ) {
        getPageBuilder(pdfCondition.isCanada()).buildPdfForCustomDays(
            pdfFile,
            pdfHelper.getPdfFormattedExportDateTime(userController.currentUser),
            context,
            customEldDays
        )
    }

    /**
     * Suggested takes priority: suggested gives suggested.pdf, original alone gives original.pdf,
     * and neither gives the name pdfHelper builds for the current user.
     */
    private fun generateFileName(forSuggestedEdits: Boolean, forOriginalEdits: Boolean) : String = if (forSuggestedEdits || forOriginalEdits) {
        if (forSuggestedEdits)
            "suggested.pdf"
        else
            "original.pdf"
    } else
        pdfHelper.generateFileName(userController.currentUser)

    /**
     * The fragment receives the URI as a string and the condition as a Serializable; when the
     * context is not an EldActivity, nothing is shown.
     */
    private fun showPdf(context: Context) {
        val bundle = Bundle()
        bundle.putString("pdfUri", contentUri.toString())
        bundle.putSerializable("pdfCondition", pdfCondition)
        val fragment = ShowPdfFragment.newInstance()
        fragment.arguments = bundle

        if(context is EldActivity) {
            context.goToFragment(fragment)
        }
    }

    private fun sharePdf() {
        if (onPdfBuiltListener != null) {
            onPdfBuiltListener!!.sharePdfUri(contentUri.toString())
        }
    }

    /**
     * True selects canadaPdfBuilder and false usaPagePdfBuilder; load, build and unload all go
     * through here, so one export must pass the same flag each time.
     */
    private fun getPageBuilder(isCanada: Boolean) : BasePdfPageBuilder {
        return if (isCanada) canadaPdfBuilder else usaPagePdfBuilder
    }
}
