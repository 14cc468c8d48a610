/*
 * ViewModelProvider.Factory that builds view models from the Dagger-provided map of class-keyed
 * Providers. It looks up the exact class first and falls back to the first subclass entry. Any
 * other class throws.
 */
package com.branetor.mobile.roadside.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branetor.mobile.commoncomponents.di.FeatureScope

import javax.inject.Inject
import javax.inject.Provider

@FeatureScope
class RoadsideViewModelFactory @Inject constructor(
  private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The exact match covers every class registered with its own @ViewModelKey.
    var creator: Provider<ViewModel>? = creators[modelClass]
    if (creator == null) {
      // The fallback takes the first entry whose key is the requested class or a subtype of it. A
      // request for ViewModel itself would therefore match whichever entry the map iterates first.
      val entry: MutableMap.MutableEntry<Class<out ViewModel>, Provider<ViewModel>>? = creators.entries
        .firstOrNull { modelClass.isAssignableFrom(it.key) }
      creator = entry?.value
      if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
    }
    // The cast is unchecked. It holds because the chosen key is modelClass or a subtype of it.
    return creator.get() as T
  }
}
