/*
 * Sealed set of states a roadside report can be in. Assigned and OnSite extend
 * ServiceProviderState, so a check for ServiceProviderState matches both and reads provider and
 * reportId from the parent. They take their Parcelable support from the @Parcelize parent.
 */
package com.branetor.mobile.roadside.progress

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

sealed class ReportState {
  class Submitted(val waitTime: Long): ReportState()
  object Escalated: ReportState()
  @Parcelize
  open class ServiceProviderState(val provider: ServiceProvider, val reportId: String?): ReportState(), Parcelable
  class InProgress(val reportId: String?, val location: String, val latLng: LatLng? = null): ReportState()
  /**
   * The lint warning about a missing CREATOR is suppressed because these subclasses declare no
   * creator of their own.
   */
  @SuppressLint("ParcelCreator") class Assigned(provider: ServiceProvider, reportId: String?): ServiceProviderState(provider, reportId)
  @SuppressLint("ParcelCreator") class OnSite(provider: ServiceProvider, reportId: String?): ServiceProviderState(provider, reportId)
  class Completed(val reportId: String? = null): ReportState()
}
