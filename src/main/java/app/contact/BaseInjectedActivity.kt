/*
 * Injects dependencies from the application's component into each subclass on every onStart, after
 * the base call runs.
 */
package app.contact

import app.dispatch.BaseCompatActivity
import com.zalmeno.ss.framework.presentation.BaseApplication

open class BaseInjectedActivity : BaseCompatActivity() {

    override fun onStart() {
        super.onStart()
        (application as BaseApplication).appComponent.injectInto(this)
    }

}
