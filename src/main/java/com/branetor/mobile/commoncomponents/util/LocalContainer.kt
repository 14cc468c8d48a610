package com.branetor.mobile.commoncomponents.util

/**
 * Holds the app's [UriContainer]. The application calls init at start; a later init replaces the
 * constants (the app shell installs its own container after the base one).
 */
class LocalContainer private constructor(val constants: UriContainer) {

    companion object {
        @Volatile
        private var container: LocalContainer? = null

        fun init(constants: UriContainer) {
            container = LocalContainer(constants)
        }

        @JvmStatic
        fun getInstance(): LocalContainer =
            container ?: throw IllegalStateException("LocalContainer.init must be called first")

        val instance: LocalContainer
            @JvmName("instance") get() = getInstance()
    }
}
