/*
 * Reads the merged manifest through Robolectric's package manager: the launcher activity, three
 * declared services, and the FileProvider authority used to share cached files.
 */
package com.zalmeno.ss.framework.presentation

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import com.zalmeno.ss.util.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What Android reads from the manifest to start the app and to share its files (the tests here run
 * on a plain Application, see robolectric.properties; StartApp runs the manifest's BaseApplication).
 */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLauncherIsMainActivityAndTheServicesAreDeclared() {
        // getLaunchIntentForPackage returns null unless some activity declares the MAIN action
        // with the LAUNCHER category.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.zalmeno.ss.framework.presentation.main.MainActivity", launch.component!!.className)
        for (service in listOf(
            "com.zalmeno.ss.core.location.CurrentLocationService",
            "com.zalmeno.ss.galnorio.services.ForegroundOnlyLocationService",
            "com.zalmeno.ss.notifications.MyFirebaseMessagingService"
        )) {
            // getServiceInfo throws NameNotFoundException for a service that is not declared, so
            // the loop needs no assertion of its own.
            app.packageManager.getServiceInfo(ComponentName(app, service), PackageManager.GET_META_DATA)
        }
    }

    @Test
    fun downloadedFilesAreSharedThroughTheAppsFileProvider() {
        val file = FileUtils.getFileFromCache(app, "timetable.pdf")
        val uri = FileProvider.getUriForFile(app, "com.zalmeno.ss.scotland.provider", file)
        // The cache segment is the name that the provider's path configuration gives the root
        // holding the file, followed by the file's path under that root.
        assertEquals("content://com.zalmeno.ss.scotland.provider/cache/timetable.pdf", uri.toString())
    }
}
