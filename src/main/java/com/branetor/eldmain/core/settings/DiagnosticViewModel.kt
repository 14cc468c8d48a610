/*
 * Wraps DiagnosticPresenter for the UI as a ViewModel that also acts as its view. Results are
 * exposed through lazily created LiveData. The first read of diagnosticData injects the presenter,
 * attaches this object and starts the load. The results come back through bindData, and onCleared
 * stops the pending load.
 */
package com.branetor.eldmain.core.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branetor.eldmain.Injector
import com.branetor.eldmain.data.models.DiagnosticObject
import javax.inject.Inject
import kotlin.jvm.JvmField

class DiagnosticViewModel(app: Application) : AndroidViewModel(app), DiagnosticViewInterface {

    @JvmField
    @Inject
    var presenter: DiagnosticPresenter? = null
    private var data: MutableLiveData<List<DiagnosticObject>>? = null
    private var isResetEldBtnEnabledLiveData: MutableLiveData<Boolean>? = null


    val diagnosticData: LiveData<List<DiagnosticObject>>
        get() {
            if (data == null) {
                // Loading starts before the LiveData exists. This works because the presenter
                // delays delivery by two seconds, and by then data has been assigned.
                loadDiagnosticData()
                data = MutableLiveData()
            }
            return data!!
        }

    @get:JvmName("getIsResetEldBtnEnabled")
    val isResetEldBtnEnabled:LiveData<Boolean>
        get() {
            if(isResetEldBtnEnabledLiveData == null) {
                isResetEldBtnEnabledLiveData = MutableLiveData()
                // If diagnosticData has not been read yet, the presenter is still null, so no
                // value is posted and later reads will not retry.
                presenter?.isResetEldBtnEnabled()?.let { bindResetEldBtn(it) }
            }
            return isResetEldBtnEnabledLiveData!!
        }

    private fun loadDiagnosticData() {
        // Field injection happens here, so only on the first diagnosticData read.
        Injector.get(getApplication()).inject(this)
        presenter?.viewLoaded(this)
        presenter?.loadData()
    }

    override fun bindData(dataList: List<DiagnosticObject>) {
        data?.postValue(dataList)
    }

    override fun bindResetEldBtn(isEnabled: Boolean) {
        isResetEldBtnEnabledLiveData?.postValue(isEnabled)
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes the pending load, so a late result is not posted after the ViewModel is
        // cleared.
        presenter?.viewUnloaded()
    }
    fun resetELD() {
        presenter?.resetELD()
    }

}
