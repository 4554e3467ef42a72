package app.presentation

import androidx.lifecycle.f_2
import androidx.lifecycle.v_2

import binding.AppViewBinding

class BindingReleaseObserver(
    val holder: BindingDelegate<AppViewBinding>
) : f_2 {

    override fun d(owner: v_2) {
        // Drops the holder's reference to the binding, so later reads see null.
        holder.binding = null
    }
}
