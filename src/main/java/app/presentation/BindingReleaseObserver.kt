/*
 * Calls clear() on the held view-binding property when the observed lifecycle is destroyed. It
 * acts only once it is registered on that lifecycle.
 */
package app.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty

class BindingReleaseObserver(
    val holder: LifecycleViewBindingProperty<*, *>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        holder.clear()
    }
}
