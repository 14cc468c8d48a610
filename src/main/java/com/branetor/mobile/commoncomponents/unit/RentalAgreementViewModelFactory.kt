/*
 * Creates view models from the Dagger-built map of class to Provider, with one factory per
 * FeatureScope component.
 */
package com.branetor.mobile.commoncomponents.unit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.FeatureScope
import javax.inject.Inject
import javax.inject.Provider

@FeatureScope
class RentalAgreementViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins; otherwise the first key that is a subtype of modelClass is
        // used, and no match throws IllegalArgumentException.
        val creator: Provider<ViewModel>? = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        @Suppress("USELESS_CAST")
        return creator!!.get() as T
    }
}
