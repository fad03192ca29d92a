/*
 * Creates ViewModel instances for ViewModelProvider from a map of providers keyed by class.
 */
package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel?>?, @JvmSuppressWildcards Provider<ViewModel?>>
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries an exact class match first, then the first entry, in map iteration order, whose
        // key is a subclass of the requested class.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // Classes with no matching entry fail with IllegalArgumentException.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Any exception from the provider is rewrapped as RuntimeException.
        try {
            return creator.get() as T;
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
