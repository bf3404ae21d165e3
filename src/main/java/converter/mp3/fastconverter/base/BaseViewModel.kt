package converter.mp3.fastconverter.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that data binding can observe: it tells the registered callbacks about changed
 * properties by their BR ids.
 */
abstract class BaseViewModel : ViewModel(), Observable {

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            // The registry is made on the first listener, so a model that is never bound never
            // allocates one.
            val registry = callbacks ?: PropertyChangeRegistry().also { callbacks = it }
            registry.add(callback)
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            callbacks?.remove(callback)
        }
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            // Only the read of the registry is locked. The callbacks run after the lock is
            // released.
            callbacks
        }?.notifyCallbacks(this, fieldId, null)
    }
}
