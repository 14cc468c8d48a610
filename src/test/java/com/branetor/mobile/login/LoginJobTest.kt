/*
 * Sends a login through LoginViewModel, its LoginInteractor and LoginRepository to a RestServer
 * started for each test, and checks the result code and session token that come back. setUp starts
 * the server and points LocalContainer at a UriContainer whose LOGIN_SITE is the server_root
 * string; tearDown stops the server. logIn asks the view model, then answer polls its loginData
 * LiveData until a finished Response arrives.
 */
package com.branetor.mobile.login

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.Status
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.UriContainer
import com.branetor.mobile.login.registration.LoginInteractor
import com.branetor.mobile.login.registration.LoginRepository
import com.branetor.mobile.login.registration.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.RestServer

/**
 * The login request against the REST stand-in, through the login screen's view model, interactor
 * and repository (AuthApi by Service.createServiceLogin). The login address comes from the
 * server_root setting, as the app shell's container builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginJobTest {

    private lateinit var server: RestServer

    @Before
    fun setUp() {
        server = RestServer.start()
        // vm is built with the test instance, before this runs; the address is only needed once
        // logIn sends its request.
        LocalContainer.init(UriContainer().apply { LOGIN_SITE = RuntimeEnvironment.getApplication().getString(R.string.server_root) })
    }

    @After
    fun tearDown() = server.stop()

    private val vm = LoginViewModel(LoginInteractor(LoginRepository()))

    private fun <T> answer(live: MutableLiveData<Response<T>>): T {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
        // all, before failing with no answer; a LOADING value keeps it polling, and a finished one
        // with null data fails with its error.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val answer = live.value
            if (answer != null && answer.status != Status.LOADING) return answer.data ?: throw AssertionError(answer.error)
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun logIn(user: String, password: String): Login {
        vm.getLoginData(user, password)
        return answer(vm.loginData)
    }

    @Test
    fun driverLogsInAndGetsASession() {
        val login = logIn("driver1", "Driver#2024")
        assertEquals("LOGIN_SUCCESS", login.resultCode)
        assertTrue(login.sessionToken.isNotEmpty())
    }

    @Test
    fun wrongPasswordIsALoginFailure() {
        assertEquals("LOGIN_FAILED", logIn("driver1", "wrong").resultCode)
    }
}
