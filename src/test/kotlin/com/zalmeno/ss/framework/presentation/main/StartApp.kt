package com.zalmeno.ss.framework.presentation.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.core.location.CurrentLocationService
import com.zalmeno.ss.scotland.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric the way Android starts it: the replacement server of stubs/
 * runs, the manifest's content providers and then the Application that the manifest names are
 * created (AndroidStartRunner, robolectric.properties of this package), then the manifest's
 * launcher activity. Prints the screen that shows and writes a PNG
 * of it (target/screen.png, or the path in -Dss.png). Not one of the tests: run it with
 *   mvn -o -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AndroidStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() = ReplacementServer().use { server ->
        println("Replacement server: ${server.url}")
        val activity = launchApp()
        val screen = shownScreen(activity)
        println("Application: ${activity.application.javaClass.name}")
        println("Screen: $screen")
        val png = File(System.getProperty("ss.png") ?: "target/screen.png")
        writePng(activity, png)
        println("PNG: ${png.absolutePath}")
    }

    companion object {
        /**
         * Starts the manifest's launcher activity. The location service it binds is bound with its
         * own binder, as Android would hand it over.
         */
        fun launchApp(): FragmentActivity {
            val app = RuntimeEnvironment.getApplication()
            val service = Robolectric.buildService(CurrentLocationService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, CurrentLocationService::class.java),
                service.onBind(Intent(app, CurrentLocationService::class.java))
            )
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity as FragmentActivity
        }

        /** The fragment the NavHost nav_host_fragment shows, with its destination in nav_graph. */
        fun shownScreen(activity: FragmentActivity): String {
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val fragment = host.childFragmentManager.primaryNavigationFragment
            val destination = host.navController.currentDestination
            return "${fragment?.javaClass?.simpleName} (destination " +
                "${destination?.let { activity.resources.getResourceEntryName(it.id) }})"
        }

        fun writePng(activity: Activity, file: File) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
