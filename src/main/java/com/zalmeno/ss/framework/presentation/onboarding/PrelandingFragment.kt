/*
 * Shows the pre-landing onboarding screen and, once its view is created, decides whether to check
 * for an app update. The four buttons are wired to action and support click listeners. The update
 * check reads the stored last-check timestamp from AppPreferences and asks AppUpdateHelper whether
 * it has expired. If it has, the check fetches update data from mainViewModel and compares
 * versions. Depending on availability, it navigates to an update screen, shows a dialog, or does
 * nothing. Timestamp writes run on a separate IO scope whose failures are only logged.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.nav.directions.AppUpdateAction
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.ui.navigation.PrelandingActionClickListener
import app.ui.navigation.PrelandingSupportClickListener
import app.update.AppUpdateHelper
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.app_update.model.AppUpdateAvailability
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentPrelandingBinding
import com.zalmeno.ss.scotland.R
import java.time.ZonedDateTime
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.EnumSet
import com.zalmeno.ss.core.extensions.versionName
import kotlinx.coroutines.flow.first
import timber.log.Timber

class PrelandingFragment : ThemeFragment<FragmentPrelandingBinding>(R.layout.fragment_prelanding) {

    override val binding by viewBinding(FragmentPrelandingBinding::bind)

    val appPreferences by inject<AppPreferences>()

    /**
     * SupervisorJob stops one failed preference write from cancelling other writes launched on
     * this scope.
     */
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + supervisorJob)
    /**
     * Installed per launch in updateLastUpdateCheckTimestamp, so exceptions from a failed write
     * are logged instead of propagating.
     */
    private val exceptionHandler = PrelandingExceptionHandler()

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * A getter, so each access builds a fresh ToolbarConfig instead of sharing one instance.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        imageStyles = EnumSet.of(ToolbarImageStyle.ONBOARDING),
        initialSize = ToolbarInitialSize.EXPANDED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.of(ToolbarAction.NONE)
    )

    override fun getToolbarTitle(context: Context) = ToolbarTitle()

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // Do nothing
    }

    override fun isRotationAllowed(): Boolean
        = false

    override fun onResume() {
        super.onResume()
        // The menu is refreshed here as well as in onViewCreated, so it updates both on first
        // display and on each return to the screen.
        uiController.refreshMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.apply {
            refreshMenu()
            dismissDialog()
        }

        binding.apply {
            // The buttons share two listener types: first and third get action listeners with
            // indices 0 and 1, second and fourth get support listeners with the same indices.
            firstButton.setOnClickListener(PrelandingActionClickListener(this@PrelandingFragment, 0))
            secondButton.setOnClickListener(PrelandingSupportClickListener(this@PrelandingFragment, 0))
            thirdButton.setOnClickListener(PrelandingActionClickListener(this@PrelandingFragment, 1))
            fourthButton.setOnClickListener(PrelandingSupportClickListener(this@PrelandingFragment, 1))
        }

        // Check for the latest app version, if time expired
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes the currently stored value once rather than observing later changes;
            // the launch belongs to the view lifecycle, so it is cancelled with the view.
            val lastCheck = appPreferences.getLastUpdateCheckTimestamp().first()
            if (AppUpdateHelper.isCheckExpired(lastTimestamp = lastCheck)) {
                // Get latest update details
                val appUpdate: AppUpdate? = mainViewModel.getAppUpdateData()
                // If the remote version is newer, act based on its availability
                if (appUpdate != null && AppUpdateHelper.isNewerVersion(versionName(), appUpdate.version)) {
                    // Reached only for a non-null update whose version is newer than the local
                    // versionName().
                    when (appUpdate.updateAvailability) {
                        AppUpdateAvailability.OFF -> {
                            // OFF stores 0 rather than the current time before navigating.
                            updateLastUpdateCheckTimestamp(0)
                            // Navigating only while this fragment is still the current destination
                            // stops a check that finishes late from firing the action on another
                            // screen.
                            if (findNavController().currentDestination?.id == R.id.prelandingFragment) {
                                findNavController().navigate(AppUpdateAction(appUpdate))
                            }
                        }

                        AppUpdateAvailability.ON -> {
                            // If the fragment is detached, context is null and neither the
                            // timestamp write nor the dialog happens.
                            context?.let {
                                val lastCheckTimestamp = ZonedDateTime.now().toEpochSecond()
                                updateLastUpdateCheckTimestamp(lastCheckTimestamp)
                                AppUpdateHelper.showUpdateDialog(
                                    update = appUpdate,
                                    context = it,
                                    theme = themeViewModel.theme.first()
                                )
                            }
                        }

                        // REQUIRED writes no timestamp and shows nothing.
                        AppUpdateAvailability.REQUIRED -> Unit
                    }
                } else {
                    // No update details, or the local version is not older.
                    val lastCheckTimestamp = ZonedDateTime.now().toEpochSecond()
                    // For example, with no update data or an equal version, the current time in
                    // epoch seconds is stored.
                    updateLastUpdateCheckTimestamp(lastCheckTimestamp)
                }
            }
        }
    }


    fun navigateToLogin() {
        if (findNavController().currentDestination?.id == R.id.prelandingFragment) {
            // Same destination guard as the update navigation, so repeated taps after leaving do
            // nothing.
            findNavController().navigate(R.id.action_prelandingFragment_to_loginFragment, null, null)
        }
    }

    fun updateLastUpdateCheckTimestamp(timestamp: Long) {
        // Returns before the write completes.
        coroutineScope.launch(exceptionHandler) {
            appPreferences.updateLastUpdateCheckTimestamp(timestamp)
        }
    }

    internal class PrelandingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only the exception message is logged, and the write is not retried.
            Timber.e("Add to app Prefs failed -> ${exception.message}")
        }
    }
}
