/*
 * Demo interactor that moves a demo repository forward or back and reloads the report status after
 * each move. A BehaviorSubject holds the latest trigger and replays it to new subscribers, and
 * each trigger is flat-mapped into loadReportStatus().
 */
package com.branetor.mobile.roadside.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ReportInProgressInteractorDemo(private val demoRepo: InProgressRepositoryDemo) :
  ReportInProgressInteractor(demoRepo, Schedulers.trampoline()) {

  private val requestSubject = BehaviorSubject.create<Unit>()

  init {
    // Seeding the subject means a subscriber gets one status load at once, before any next or back
    // step.
    requestSubject.onNext(Unit)
  }

  override fun observeReportStatusChanges(): Observable<List<ActiveReportStatus>> = requestSubject.flatMap {
    loadReportStatus()
  }

  override fun checkActualStatus() {
    demoRepo.nextStep()
    requestSubject.onNext(Unit)
  }

  override fun navigateBackward() {
    demoRepo.backStep()
    requestSubject.onNext(Unit)
  }

  override fun isDemoUser() = true
}
