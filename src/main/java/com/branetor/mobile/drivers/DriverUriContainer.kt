package com.branetor.mobile.drivers

import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.util.UriContainer

/**
 * The driver app's endpoints and client settings. Every server address is built from the one
 * setting `server_root` (res/values/settings.xml), so pointing that setting elsewhere moves the
 * whole app; the paths below it are the services' own.
 */
class DriverUriContainer : UriContainer() {

    init {
        val root = MyApplication.getContext().getString(R.string.server_root).trimEnd('/')
        BASE_SITE = root
        SITE = "$root/branetor/driverceapi/$API_VERSION/us/en/"
        SITE_LOCATION = "$root/branetor/locationsapi/$API_VERSION/"
        FUEL_SITE = "$root/branetor/fuelapi/$API_VERSION/"
        LOGIN_SITE = "$root/"
        VERSION_SITE = "$root/branetor/versionapi/$API_VERSION/"
        setCLIENT_ID(CLIENT)
        setCLIENT_ID_OAUTH(CLIENT)
        setCLIENT_SECRET(CLIENT_SECRET)
        miviLinApiKey = REMOTE_SUPPORT_KEY
        APP_NAME = "Driver"
        setAPP_VERSION("9.2")
        setAPP_FLAVOR("qa")
        setIS_PROD(false)
        setIS_DEBUG(false)
    }

    companion object {
        const val CLIENT = "driver-app"
        const val CLIENT_SECRET = "driver-app-secret"
        const val REMOTE_SUPPORT_KEY = "driver-app-support"
    }
}
