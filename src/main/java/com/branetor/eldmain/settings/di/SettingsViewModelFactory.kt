/*
 * A ViewModelProvider.Factory that looks up the requested class in a map of providers and returns
 * that provider's new view model.
 */
package com.branetor.eldmain.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the settings view models from the class-keyed providers of the graph.
 */
@SettingsScope
class SettingsViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches only the exact class used as a key; a subclass or superclass of a key finds
        // nothing and throws.
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast goes unchecked. It holds only while each map entry's provider yields an
        // instance of its own key class.
        return creator.get() as T
    }
}
