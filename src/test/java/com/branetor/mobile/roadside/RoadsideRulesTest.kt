/*
 * Unit tests of the roadside rules below the screens, each building its repository, interactor,
 * adapter or view directly with demo repositories or small object implementations instead of a
 * running app. Rx streams are read with blockingFirst, test observers or a TestScheduler, and the
 * Room draft store is read on the io scheduler through the value helper. Views are inflated under
 * DriverTheme and bound or drawn by hand, with the main looper idled where animation timing
 * matters.
 */
package com.branetor.mobile.roadside

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import java.time.Duration
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.adapter.RoadsideActiveAdapter
import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderDetails
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderETA
import com.branetor.mobile.drivers.fragments.roadside.ProvidersAdapter
import com.branetor.mobile.commoncomponents.client.model.Supplier
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.roadside.databinding.FragmentUnitInfoRoadsideBinding
import com.branetor.mobile.roadside.completed.CompletedItem
import com.branetor.mobile.roadside.completed.ProviderRateRepository
import com.branetor.mobile.roadside.completed.RateProviderAdapter
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import com.branetor.mobile.roadside.di.RoadsideStorageModule
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal
import com.branetor.mobile.roadside.progress.ReportsCompletedRepositoryDemo
import com.branetor.mobile.roadside.progress.StartRepositoryDemo
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.GeocoderRepositoryImpl
import com.branetor.mobile.roadside.report.repository.IssueModel
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepositoryImpl
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.roadside.report.repository.LocalDemoRepository
import com.branetor.mobile.roadside.report.repository.LocationAddress
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryDemo
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitType
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepositoryImpl
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor
import com.branetor.mobile.roadside.ui.RoadsidePage
import com.google.android.gms.maps.model.LatLng
import gms.ShadowGeocoder
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.roadside.common.IssueHolder
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import com.branetor.mobile.roadside.progress.ProgressState
import com.branetor.mobile.roadside.progress.ProgressView
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor
import com.branetor.mobile.roadside.report.RoadsideIssueView
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The roadside rules the jobs rest on: the draft store in Room, contact validation, the issue
 * lists, the home tabs and the demo progression.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoadsideRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * PreferencesHelper is used through an empty anonymous subclass over the test application's
     * context, and is shared by the tests that need driver settings.
     */
    private val prefs = object : PreferencesHelper(context) {}

    /** Room refuses the main thread; the screens subscribe on the io scheduler as well. */
    private fun <T : Any> Observable<T>.value(): T = subscribeOn(Schedulers.io()).blockingFirst()

    @Test
    fun draftStoreKeepsOneReportAndReplacesItsParts() {
        val db = RoadsideStorageModule().provideDatabase(context)
        val store = ReportLocalRepository(db.reportDraftDao())
        // Each value() call blocks for the first emission, so a store call that completes empty
        // fails here with NoSuchElementException; every part carries reportId 1, so all of them
        // belong to the one draft.
        store.storeContactInfo(ContactInfoModel("Ann", "Lee", "5551234567", reportId = 1L)).value()
        store.storeUnitInfo(listOf(UnitInfoModel(VehicleIncident.UnitCategoryEnum.TRACTOR, "T1", true, 1L))).value()
        store.storeIssueInfo(IssuesInfoModel(UnitType.MAIN, listOf(IssueModel("Engine", "Overheating")), 1L)).value()
        // a unit's issues are replaced, not added to
        store.storeIssueInfo(IssuesInfoModel(UnitType.MAIN, listOf(IssueModel("Brakes", "Air leak")), 1L)).value()

        val draft = store.loadReportOverview().value()
        assertEquals("Ann", draft.contactInfo.firstName)
        assertEquals("T1", draft.unitInfo.single().unitNumber)
        assertEquals(listOf(IssueModel("Brakes", "Air leak")), draft.issues.single().issues)
        // No ADDITIONAL issues were stored, and loading them gives an empty list rather than an
        // error.
        assertEquals(listOf<IssueModel>(), store.loadPrestoredIssues(UnitType.ADDITIONAL, 1L).value())

        // new units clear the stored issues; a new contact step starts a fresh report
        store.storeUnitInfo(listOf(UnitInfoModel(VehicleIncident.UnitCategoryEnum.TRUCK, "K9", true, 1L))).value()
        // Storing new units after issues leaves the overview with no issues, and storing contact
        // info again leaves it with no units, as the checks after each step show.
        assertTrue(store.loadReportOverview().value().issues.isEmpty())
        store.storeContactInfo(ContactInfoModel("Bo", "Ray", "5557654321", reportId = 1L)).value()
        val fresh = store.loadReportOverview().value()
        assertEquals("Bo", fresh.contactInfo.firstName)
        assertTrue(fresh.unitInfo.isEmpty())

        // no active report cached: the local read ends in an error, not an empty report
        ActiveReportRepositoryLocal(db).getActiveUserSubmissions().subscribeOn(Schedulers.io()).test().await()
            .assertError(NullPointerException::class.java)
        // The local read above is awaited on its io thread before the database closes, and it ends
        // in a NullPointerException when no active report is cached.
        db.close()
    }

    @Test
    fun contactFieldsAreValidated() {
        val interactor = ContactInfoInteractor(ProfileInfoRepositoryDemo(), LocalDemoRepository(),
            DriverSettingsRepositoryImpl(prefs))
        // Phone validation by example: a blank is required, 55512 has too few digits, an
        // eleven-digit number starting with 1 is refused, and (555) 123-4567 passes, so
        // punctuation and spaces do not count toward the ten digits.
        fun phone(s: String) = interactor.validate(R.id.phone, s).blockingFirst()
        assertEquals("This field is required.", phone(" ").msg)
        assertEquals("Must contain 10 digits", phone("55512").msg)
        assertEquals("Your phone number cannot start with a 1.", phone("15551234567").msg)
        assertTrue(phone("(555) 123-4567").valid)
        assertFalse(interactor.validate(R.id.lastName, "").blockingFirst().valid)
        // A field id the interactor doesn't validate, here the next button, ends the stream with
        // an error.
        interactor.validate(R.id.next, "x").test().assertError(Exception::class.java)
    }

    @Test
    fun issueListsFollowTheUnitType() {
        val repo = IssueSelectionRepositoryImpl()
        // The truck list is read with blockingFirst; Other closes the list, a single Lights
        // category remains with no Trailer entries, and Engine keeps its four subcategories in
        // this order.
        val truck = repo.getIssuesList(VehicleIncident.UnitCategoryEnum.TRUCK, context).blockingFirst()
        val names = truck.map { it.category }
        assertEquals("Other", names.last())
        // trailer lights and tires are dropped for a truck; light categories merge into one
        assertEquals(1, names.count { it == "Lights" })
        assertFalse(truck.first { it.category == "Lights" }.subCategories.any { it.startsWith("Trailer") })
        assertEquals(listOf("Check engine light on", "Will not start", "Overheating", "Loss of power"),
            truck.first { it.category == "Engine" }.subCategories)
    }

    @Test
    fun homeTabsFollowTheActiveReport() {
        val start = StartRepositoryDemo()
        val interactor = RoadsideMainInteractor(ReportsCompletedRepositoryDemo(), start,
            DriverSettingsRepositoryImpl(prefs))
        // Before nextStep the demo has no report in progress, so only the create page is offered;
        // after it, only the in-progress page.
        assertEquals(setOf(RoadsidePage.CreateReport), interactor.getRoadsidePages().blockingFirst())
        // the demo moves on to a report in progress
        start.nextStep()
        assertEquals(setOf(RoadsidePage.InProgress), interactor.getRoadsidePages().blockingFirst())
    }

    @Test
    fun aReportInProgressShownInACompletedOnesRowHasItsStatusDot() {
        val done = SosSummary().apply { status = SosSummary.StatusEnum.COMPLETE; cause = "DEAD BATTERIES" }
        val open = SosSummary().apply { status = SosSummary.StatusEnum.PROGRESS }
        // The loader's loadMore emits nothing and processLoaded returns no rows, so the adapter
        // holds only the two summaries passed in.
        val loader = object : InfiniteRecyclerAdapter.Loader<Any, SosSummary>(1, 1) {
            override fun loadMore(): Observable<Any> = Observable.empty()
            override fun processLoaded(response: Any): List<SosSummary> = listOf()
        }
        val adapter = RoadsideActiveAdapter(context, listOf(done, open), loader) { _, _, _ -> }
        // One holder is bound first to the completed row and then to the in-progress row, as a
        // recycled view would be; the dot must be visible after the second bind.
        val row = adapter.onCreateItemViewHolder(FrameLayout(context), 0)
        adapter.onBindItemViewHolder(row, 0)
        adapter.onBindItemViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.statusColor!!.visibility)
    }

    @Test
    @Config(shadows = [ShadowGeocoder::class])
    fun aStreetWithoutAHouseNumberIsTheStreetAlone() {
        ShadowGeocoder.addressAt(Address(Locale.US).apply {
            latitude = 39.96; longitude = -83.0
            thoroughfare = "Main St"; locality = "Columbus"; adminArea = "Ohio"; postalCode = "43215"
        })
        // With no subThoroughfare set, the result is the street name alone, with no number or
        // separator in front of it.
        val found = GeocoderRepositoryImpl(context).getAddress(LatLng(39.96, -83.0)).blockingFirst()
        assertEquals("Main St", (found as LocationAddress.Success).address)
    }

    @Test
    fun aPickedUnitTypeIsRestoredFromItsParcel() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, com.branetor.mobile.shared.R.style.DriverTheme))
        val before = FragmentUnitInfoRoadsideBinding.inflate(inflater)
        before.tractor.isChecked = true
        val saved = SparseArray<Parcelable>()
        before.root.saveHierarchyState(saved)
        // as after the process was killed: the state comes back through a parcel
        val parcel = Parcel.obtain()
        parcel.writeParcelable(saved[R.id.tractor], 0)
        parcel.setDataPosition(0)
        val restored = SparseArray<Parcelable>()
        restored.put(R.id.tractor, parcel.readParcelable(javaClass.classLoader))
        val after = FragmentUnitInfoRoadsideBinding.inflate(inflater)
        after.root.restoreHierarchyState(restored)
        assertTrue(after.tractor.isChecked)
    }

    /**
     * The report number doubles as the unit number, and the complaint is the report number plus
     * trouble, so unit T1 gets T1 trouble and L1 gets L1 trouble.
     */
    private fun unit(category: VehicleIncident.UnitCategoryEnum, report: String, status: SosDetails.StatusEnum?) =
        VehicleIncident().apply {
            unitCategory = category
            unitNumber = report
            sosDetails = SosDetails().apply { reportNumber = report; complaint = "$report trouble"; this.status = status }
        }

    /**
     * An ActiveReportRepository whose one emission is a request holding exactly the given units.
     */
    private fun repoOf(vararg units: VehicleIncident) = object : ActiveReportRepository {
        override fun getActiveUserSubmissions() =
            Observable.just(CreateMobileIncidentRequest().apply { this.units = units.toList() })
    }

    @Test
    fun aUnitWhoseStatusHasNotComeLeavesTheOthersShown() {
        // the tractor's status has not come yet: the trailer's is still shown
        val timer = TestScheduler()
        val progress = ReportInProgressInteractor(repoOf(
            unit(VehicleIncident.UnitCategoryEnum.TRACTOR, "T1", null),
            unit(VehicleIncident.UnitCategoryEnum.TRAILER, "L1", SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED)
        ), timer).observeReportStatusChanges().test()
        // triggerActions runs only the actions due at the scheduler's current time without moving
        // its clock, so the first status emission is seen without any later poll.
        timer.triggerActions()
        progress.assertNoErrors()
        // One emission with one progress entry, Assigned from the trailer; the tractor with a null
        // status adds no entry and raises no error.
        assertEquals(listOf(ProgressState.Assigned), progress.values().single().map { it.progress })
    }

    @Test
    fun theOverviewOfOneReportShowsItsIssueAlone() {
        // the overview of the trailer's report shows the trailer's issue alone
        val overview = ReportOverviewInteractor(repoOf(
            unit(VehicleIncident.UnitCategoryEnum.TRACTOR, "T1", SosDetails.StatusEnum.PROGRESS),
            unit(VehicleIncident.UnitCategoryEnum.TRAILER, "L1", SosDetails.StatusEnum.PROGRESS)
        ))
        // The report id is given before loadOverview, so the overview keeps the L1 unit's issue,
        // L1 trouble, and drops T1's.
        overview.provideReportId("L1")
        val issues = overview.loadOverview().blockingFirst().filterIsInstance<OverviewSection.IssueSection>()
        assertEquals(listOf("L1 trouble"), issues.map { it.issue.subCategory })
    }

    @Test
    fun anIssueTellsOnlyWhatIsPickedNow() {
        val view = RoadsideIssueView(ContextThemeWrapper(context, com.branetor.mobile.shared.R.style.DriverTheme))
        view.setCategoryList(listOf(
            ContractTypeAggregator().apply { category = "Engine"; subCategories = listOf("Overheating", "Will not start") },
            ContractTypeAggregator().apply { category = "Other"; subCategories = listOf() }))
        // Creates a fresh row holder in the given list, binds it to position and clicks it, as a
        // tap on that row would.
        fun pick(list: Int, position: Int) {
            @Suppress("UNCHECKED_CAST")
            val adapter = view.findViewById<RecyclerView>(list).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val row = adapter.createViewHolder(view.findViewById(list), 0)
            adapter.bindViewHolder(row, position)
            row.itemView.performClick()
        }
        pick(com.branetor.mobile.shared.R.id.issueCategoryList, 0)
        pick(com.branetor.mobile.shared.R.id.issueSubCategoryList, 0)
        // Category 0 then subcategory 0 give Engine with Overheating.
        assertEquals("Overheating", view.getIssue().subCategory)
        // another category, complete without a subcategory: the engine's one is gone
        pick(com.branetor.mobile.shared.R.id.issueCategoryList, 1)
        assertEquals("Other", view.getIssue().category)
        assertNull(view.getIssue().subCategory)
        // a deleted issue, kept on screen as the last one, tells nothing
        view.clearView()
        assertNull(view.getIssue().category)
    }

    @Test
    fun aRecycledIssueRowShowsTheNextIssuesCategoryAndSubcategory() {
        val parent = FrameLayout(ContextThemeWrapper(context, com.branetor.mobile.shared.R.style.DriverTheme))
        val row = IssueHolder.create(parent)
        fun bind(issue: IssueModel) = row.bind(OverviewSection.IssueSection(VehicleIncident.UnitCategoryEnum.TRACTOR, "T1", issue, null))
        val info = row.itemView.findViewById<View>(R.id.issueInfo)
        val value = info.findViewById<View>(com.branetor.mobile.commoncomponents.R.id.value)
        // the row showed an issue without a subcategory, then one without a category
        bind(IssueModel("Engine"))
        bind(IssueModel())
        bind(IssueModel("Engine", "Overheating"))
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(View.VISIBLE, value.visibility)
    }

    @Test
    fun aStageReachedWhileTheLastOneAnimatesLeavesNoStepUndrawn() {
        // The three stage titles take children 0 to 2; children 3 to 9 are the steps that draw()
        // paints, each with 10 by 10 bounds.
        val progress = ProgressView(ContextThemeWrapper(context, com.branetor.mobile.shared.R.style.DriverTheme))
        progress.setStages(arrayOf("Sent", "Assigned", "Arrived"))
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // the screen's frames: a step's animation starts once its drawable is drawn
        fun draw() = (3 until 10).forEach { progress.getChildAt(it).background.apply { setBounds(0, 0, 10, 10) }.draw(canvas) }
        fun frames(count: Int) = repeat(count) {
            draw()
            // Each frame draws every step and then advances the main looper 20 ms, so frames(50)
            // lets one second of animation run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        progress.setProgress(1)
        // This single draw starts stage 1's animation; stage 2 then arrives before any frame has
        // run, and the final check needs every step to end as an animated drawable anyway.
        draw()
        // the next status comes while the first circle still animates
        progress.setProgress(2)
        frames(50)
        progress.setProgress(3)
        frames(50)
        // the titles come first, then the circles and lines, each animated to done
        assertEquals(List(7) { true }, (3 until 10).map { progress.getChildAt(it).background is AnimatedVectorDrawableCompat })
    }

    @Test
    fun aRecycledRatingRowKeepsEachSuppliersCommentAndClearsTheStarError() {
        fun supplier(rating: String, comment: String) = Supplier().apply { this.rating = rating; comments = comment }
        val data = arrayListOf(supplier("0", "Fast"), supplier("4", "Late"))
        val adapter = RateProviderAdapter(data)
        // setRatingError is called while the first supplier is still at 0 stars; binding that row
        // and then recycling it for the supplier at 4 must leave the first star not activated.
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // a submit with the first supplier unrated marks its stars
        adapter.setRatingError()
        adapter.onBindViewHolder(row, 0)
        // the row is recycled for the rated supplier
        adapter.onBindViewHolder(row, 1)
        assertEquals("Fast", data[0].comments)
        assertFalse(row.ratingBar.getChildAt(0).isActivated)
        // After recycling, typing into the feedback field updates only the supplier now bound, row
        // 1, while row 0 keeps Fast.
        row.feedback.setText("Late again")
        assertEquals(listOf("Fast", "Late again"), data.map { it.comments })
    }

    @Test
    fun completedReportsFollowTheLatestPhone() {
        val answers = HashMap<String?, PublishSubject<SosSummaryPage>>()
        val repo = object : ReportsCompletedRepository {
            // Each search gets its own PublishSubject stored under its query, so the test decides
            // when, and in which order, each phone's page arrives.
            override fun getCompletedReports(search: SosSearch, page: Int, maxItems: Int) =
                PublishSubject.create<SosSummaryPage>().also { answers[search.query] = it }
        }
        val phones = PublishSubject.create<String>()
        val settings = object : DriverSettingsRepository {
            override fun getDriverPhone(): Observable<String> = phones
            override fun loadProfile() = Observable.empty<com.branetor.mobile.commoncomponents.client.model.DriverProfile>()
        }
        fun page(report: String) = SosSummaryPage().apply {
            sosSummaries = listOf(SosSummary().apply { reportNumber = report; status = SosSummary.StatusEnum.COMPLETE; lastUpdatedDateTime = java.util.Date(); reportedTime = java.util.Date() })
        }
        val shown = ReportsCompletedInteractor(repo, settings, object : ProviderRateRepository {
            override fun updateDriverRating(reportNumber: String?, ratings: ArrayList<Rating>) = Observable.just(ratings)
        }).loadCompletedReports().test()
        phones.onNext("5550001111")
        phones.onNext("5550002222")
        answers["5550002222"]!!.onNext(page("NEW"))
        // the first phone's search answers late
        answers["5550001111"]!!.onNext(page("OLD"))
        // The old phone's page arrives after the new one's, yet the last list shown still holds
        // NEW, so a newer phone replaces the older search's results.
        assertEquals("NEW", (shown.values().last().single() as CompletedItem).reportNumber)
    }

    /** A provider whose ETA has not come yet is listed, first, with those whose ETA has. */
    @Test
    fun providersWithAndWithoutAnEtaAreAllListed() {
        // Each provider gets one ETA entry whose time is null for A and now for B.
        fun provider(name: String, eta: java.util.Date?) = SosServiceProviderDetails().apply {
            serviceProviderName = name
            this.eta = mutableListOf(SosServiceProviderETA().also { it.eta = eta })
        }
        val fm = org.robolectric.Robolectric.setupActivity(androidx.fragment.app.FragmentActivity::class.java).supportFragmentManager
        val adapter = ProvidersAdapter(fm, listOf(provider("A", null), provider("B", java.util.Date())))
        // A, without an ETA, comes first and B second, and neither is dropped.
        assertEquals(listOf("A", "B"), adapter.providersList.map { it.serviceProviderName })
    }
}
