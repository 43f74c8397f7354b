/*
 * Calls a factory's create overloads in turn: KClass with extras, then Java Class with extras,
 * then Java Class alone.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// Helper to call factory.create with CreationExtras when available, else fallback
object FactoryCompat {
    fun <T : ViewModel> createViewModel(factory: ViewModelProvider.Factory, modelClass: KClass<T>, extras: CreationExtras): T {
        // Prefer extras-based creation
        try {
            // It moves to the next overload only when a call throws AbstractMethodError.
            return factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            // Try Java Class fallback
            return try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                // Any other exception, from any step, reaches the caller unchanged.
                factory.create(modelClass.java)
            }
        }
    }
}
