/*
 * Checks AppUpdateViewModel's click contract through updateResult, idling the main looper after
 * each call so work queued on it has run before the value is read.
 */
package com.zalmeno.ss.app_update

import android.os.Looper
import appupdate.AppUpdateAction
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.app_update.model.AppUpdateAvailability
import com.zalmeno.ss.app_update.viewmodels.AppUpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest {

    private val update = AppUpdate(AppUpdateAvailability.ON, "2.0.0", "https://store.example/app", "", "New version", "Update now", "Update")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theUpdateButtonSelectsTheOfferedUpdateOnce() {
        val viewModel = AppUpdateViewModel()
        // With no update data set, a click leaves the result Empty.
        viewModel.onClick()
        idle()
        assertEquals(AppUpdateAction.Empty, viewModel.updateResult.value)

        viewModel.setAppUpdateData(update)
        viewModel.onClick()
        idle()
        // After setAppUpdateData, a click yields AppUpdateSelected carrying an equal update.
        assertEquals(AppUpdateAction.AppUpdateSelected(update), viewModel.updateResult.value)

        // resetInitial puts the result back to Empty, so a selection is handled once.
        viewModel.resetInitial()
        idle()
        assertEquals(AppUpdateAction.Empty, viewModel.updateResult.value)
    }
}
