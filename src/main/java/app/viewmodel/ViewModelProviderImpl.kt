/*
 * Returns the ViewModel stored under a key, or builds and stores one through FactoryCompat when
 * the entry is missing or of another class. Any entry of the wrong class is replaced under the
 * same key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.viewmodel2.e_2
import app.viewmodel2.g_2
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    /**
     * Every lookup and creation holds this one lock, so concurrent callers on this provider asking
     * for the same key get a single instance.
     */
    private val lock = e_2()

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = g_2.a.c(modelClass)): T {
        synchronized(lock) {
            val viewModel = store.get(key)
            if (modelClass.isInstance(viewModel)) {
                // A reused instance is passed to onRequery first, if the factory supports it,
                // before it is handed back.
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }

            // The extras are a copy of the defaults with the lookup key added, so the factory can
            // see which key it is building for.
            val extras = MutableCreationExtras(defaultExtras).apply {
                this[ViewModelProvider.VIEW_MODEL_KEY] = key
            }
            val created = FactoryCompat.createViewModel(factory, modelClass, extras)
            store.put(key, created)
            return created
        }
    }
}
