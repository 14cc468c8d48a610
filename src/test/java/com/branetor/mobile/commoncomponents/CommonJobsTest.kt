/*
 * These Robolectric tests cover the common components against a local REST server. Before each
 * test, the server starts and CommonTestSupport.setUp points the service addresses at it in
 * non-production mode. The driver then logs in through AuthApi, and the user name and token go
 * into PreferencesHelper for the calls the tests make after that. The server stops after each
 * test. The tests cover the EULA activity paging through two agreements, the autocomplete
 * adapter's rows, and StyledTabLayout switching tabs when only a selected-tab font is given.
 */
package com.branetor.mobile.commoncomponents

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import com.branetor.mobile.commoncomponents.client.api.AgreementsApi
import com.branetor.mobile.commoncomponents.client.api.AuthApi
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.LoginRequest
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.eula.EULAActivity
import com.branetor.mobile.commoncomponents.eula.EULADialogFragment
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.views.SimpleAutocompleteAdapter
import com.branetor.mobile.commoncomponents.views.StyledTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.RestServer

/**
 * The common components' jobs against the REST stand-in: EULA, with the signed-in driver of the
 * stand-in's seed data (the HTTP log viewer is in drivers/AppStartTest; the rate prompt in
 * drivers/ShellJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CommonJobsTest {
    private lateinit var server: RestServer
    private lateinit var app: MyApplication

    @Before
    fun setUp() {
        // The server must be running before setUp builds the service addresses and before the
        // login call.
        server = RestServer.start()
        app = RuntimeEnvironment.getApplication() as MyApplication
        CommonTestSupport.setUp(app, production = false)
        // The login blocks until the first response arrives; blockingFirst throws if the call
        // fails.
        val login = Service.createServiceLogin(AuthApi::class.java).login(LoginRequest().apply {
            action = "GET"
            userName = "driver1"
            password = "Driver#2024"
        }).blockingFirst()
        // Any result code other than LOGIN_SUCCESS stops the test here, before the token is
        // stored.
        assertEquals("LOGIN_SUCCESS", login.resultCode)
        // The user and token are stored in the preferences singleton that TestPreferences set up
        // inside CommonTestSupport.setUp.
        PreferencesHelper.getInstance().saveCurrentUser("driver1")
        PreferencesHelper.getInstance().saveToken(login)
    }

    @After
    fun tearDown() {
        // Stopping the server after each test lets the next setUp start a new one.
        server.stop()
    }

    @Test
    fun eulaShowsTheLatestAgreementAndReturnsItAccepted() {
        // await runs the main looper until the proxied call delivers, because its result is posted
        // to the main thread.
        val agreement: Agreement = CommonTestSupport.await(DriverService.getBase(AgreementsApi::class.java).getLatest("2", "1"))
        // The same agreement is passed twice, so the activity has two pages to accept in turn.
        val intent = Intent(app, EULAActivity::class.java).putExtra(EULAActivity.AGREEMENT, arrayListOf(agreement, agreement))
        // setup() takes the activity through create, start and resume, so its first fragment is in
        // place before it is looked up.
        val controller = Robolectric.buildActivity(EULAActivity::class.java, intent).setup()
        val activity = controller.get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as EULADialogFragment
        assertNotNull(page.requireView().findViewById<WebView>(R.id.eula))

        // the first page's accept shows the second agreement, whose accept returns both
        page.requireView().findViewById<android.view.View>(R.id.accept).performClick()
        // The looper is idled so the fragment change made by the first accept runs before the next
        // fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The second page is the fragment added last.
        val second = activity.supportFragmentManager.fragments.last() as EULADialogFragment
        second.requireView().findViewById<android.view.View>(R.id.accept).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The result is RESULT_OK, and its intent carries the accepted agreements as a
        // serializable list.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val accepted = shadowOf(activity).resultIntent.getSerializableExtra(EULADialogFragment.ACCEPTED_AGREEMENT) as ArrayList<Agreement>
        // Both pages' agreements come back in order, so two copies of the same id are expected.
        assertEquals(listOf(agreement.id, agreement.id), accepted.map { it.id })
    }

    /** Each suggestion row, the last one too, shows its item. */
    @Test
    fun suggestionsShowTheirItems() {
        // linkedSetOf keeps insertion order, so the expected row order is fixed.
        val adapter = SimpleAutocompleteAdapter(app, R.layout.item_simple_suggestion, R.id.text, linkedSetOf("Columbus", "Dayton"))
        val parent = FrameLayout(app)
        // Rows are built for every index from 0 to count − 1, the last included, each with a null
        // convertView so every row is inflated new.
        val shown = (0 until adapter.count).map { adapter.getView(it, null, parent).findViewById<TextView>(R.id.text).text.toString() }
        assertEquals(listOf("Columbus", "Dayton"), shown)
    }

    /** Tabs given only a selected tab's font: the driver moves to the second tab and back. */
    @Test
    fun tabsWithOnlyASelectedFontSwitch() {
        // The theme wrapper lets the tab layout resolve the theme attributes it needs when it is
        // built.
        val context = android.view.ContextThemeWrapper(app, com.branetor.mobile.shared.R.style.DriverTheme)
        // The attribute set holds only the selected-tab font, with no font for unselected tabs.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.selectedTabFontFamily, "@font/avenirltstd_heavy").build()
        val tabs = StyledTabLayout(context, attrs)
        tabs.setupWithViewPager(ViewPager(context).apply {
            // setupWithViewPager builds the tabs from the adapter's count and page titles, so two
            // titled pages are enough here.
            adapter = object : PagerAdapter() {
                override fun getCount() = 2
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun getPageTitle(position: Int) = "tab $position"
            }
        })
        // Selecting the second tab and then the first again makes the layout change the font of a
        // tab that has just been deselected.
        tabs.getTabAt(1)!!.select()
        tabs.getTabAt(0)!!.select()
        assertTrue(tabs.getTabAt(0)!!.isSelected)
    }
}
