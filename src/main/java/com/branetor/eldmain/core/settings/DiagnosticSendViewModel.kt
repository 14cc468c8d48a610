/*
 * Builds a diagnostic e-mail intent from the driver profile, the user's typed description, the
 * stored diagnostic text and any saved sync errors. setExtraWatcher must receive the description
 * field's text changes, and diagnosticData must be filled before sendMail runs. The result is
 * posted through LiveData so the screen can launch the mail app.
 */
package com.branetor.eldmain.core.settings

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.branetor.eldmain.ui.EldPreferenceHelper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class DiagnosticSendViewModel(app: Application) : AndroidViewModel(app) {
    var nextBtnEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var diagnosticData: String? = null
    var diagnosticMail: MutableLiveData<Intent> = MutableLiveData()
    private var descriptionSubscription: Disposable? = null
    var emailLiveData: MutableLiveData<String> = MutableLiveData()
    private var description: String? = null
    val emailTo = "help@support.example"
    /**
     * The body is assembled in a fixed order: name, user name, phone, optional company,
     * description, diagnostic data, then sync errors. Blank lines separate each part.
     */
    fun sendMail() {
        val builder = StringBuilder()
        builder.append(PreferencesHelper.getInstance().driverProfile.givenName)
        builder.append(" ")
        builder.append(PreferencesHelper.getInstance().driverProfile.surName)
        builder.append("\n\n")
        builder.append(PreferencesHelper.getInstance().driverProfile.userName)
        builder.append("\n\n")
        // When the profile has no phone, a placeholder sentence keeps the body layout the same.
        if (PreferencesHelper.getInstance().driverProfile.phone != null) builder.append(
            PreferencesHelper.getInstance().driverProfile.phone
        ) else builder.append(
            "Phone number is not in profile"
        )
        builder.append("\n\n")
        // The company line and its separator are written only when company info exists.
        if (PreferencesHelper.getInstance().driverProfile.companyInfo != null) {
            builder.append(PreferencesHelper.getInstance().driverProfile.companyInfo!!.name)
            builder.append("\n\n")
        }
        builder.append(description)
        builder.append("\n\n")
        builder.append(diagnosticData)
        // The SyncError section is added only when the list is non-null and non-empty. Each error
        // is followed by a blank line.
        if (EldPreferenceHelper.getInstance().syncErrors != null && !EldPreferenceHelper.getInstance().syncErrors.isEmpty()) {
            builder.append("\n\n")
            builder.append("SyncError\n")
            for (s in EldPreferenceHelper.getInstance().syncErrors) {
                builder.append(s)
                builder.append("\n\n")
            }
            builder.append("\n\n")
        }
        emailLiveData.setValue(emailTo)
        // The subject and body are URI-encoded so spaces and newlines survive in the mailto URI.
        val uriText = "mailto:" + emailTo +
                "?subject=" + Uri.encode(
            "Diagnostic information from " +
                    PreferencesHelper.getInstance().driverProfile.givenName + " " +
                    PreferencesHelper.getInstance().driverProfile.surName
        ) +
                " (" + PreferencesHelper.getInstance().driverProfile.userName + ") " +
                "&body=" + Uri.encode(builder.toString())
        // ACTION_SENDTO with a mailto URI limits the chooser to e-mail apps.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(uriText)
        // postValue lets this be called off the main thread, and observers see the value on the
        // next main-thread pass.
        diagnosticMail.postValue(intent)
    }

    fun setExtraWatcher(textChanges: Observable<CharSequence>) {
        // Any earlier watcher is disposed, so only the latest text source updates the description.
        descriptionSubscription?.dispose()
        descriptionSubscription = textChanges
            .subscribe{
                    t ->
                description = t.toString()
                // The next button is enabled only while the description is non-empty.
                nextBtnEnabled.postValue(t.isNotEmpty())
            }
    }
}
