package com.zalmeno.ss.core.extensions

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, made by bind from the current view on first read and made
 * again whenever the fragment has a new view.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val current = thisRef.requireView()
            val cached = binding
            if (cached != null && view === current) return cached
            return bind(current).also {
                view = current
                binding = it
            }
        }
    }

/** The app's version name as the package manager gives it. */
fun Fragment.versionName(): String {
    val context = requireContext()
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
