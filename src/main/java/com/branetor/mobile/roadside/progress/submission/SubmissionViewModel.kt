/*
 * Lets a submission screen read the overview loading states without knowing which view model
 * provides them.
 */
package com.branetor.mobile.roadside.progress.submission

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.roadside.common.OverviewSection

interface SubmissionViewModel {

    val overview: MutableLiveData<Response<List<OverviewSection>>>

}
