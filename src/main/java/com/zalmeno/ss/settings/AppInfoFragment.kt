package com.zalmeno.ss.settings

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.zalmeno.ss.analytics.models.generateSupportMetadata
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentAppInfoBinding
import com.zalmeno.ss.scotland.R

import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle

import settings.SettingsViewModel

/**
 * No no-arg constructor, so the system can recreate this fragment only through a FragmentFactory
 * that passes the factory.
 */
class AppInfoFragment(
  private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment(R.layout.fragment_app_info) {

  override val binding by viewBinding(FragmentAppInfoBinding::bind)

  // Screen-scoped view model, created through the injected factory
  private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

  override fun injectInto() {
    appComponent.injectInto(fragment = this)
  }

  /**
   * Runs any action immediately; a null action is ignored.
   */
  override fun onNotificationActioned(action: (() -> Unit)?) {
    action?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      composeView.apply {
        // Disposes the composition with the fragment's view lifecycle, so it does not outlive a
        // destroyed view kept in the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          MaterialTheme {
            val app = getString(R.string.app_name)
            val context = requireContext()
            // Metadata is built inside the composition without remember, so it is rebuilt whenever
            // this block recomposes.
            AppInfoContent(
              modifier = Modifier.fillMaxSize(),
              drawableRes = R.drawable.ic_launcher_foreground,
              supportMetaData = generateSupportMetadata(
                context = requireContext(),
                school = userViewModel.getSchool(shouldShowRefreshUI = false),
                appUser = userViewModel.getLoginResponse()?.appUser,
              ),
              16,
              context,
              title = app,
            )
          }
        }
      }
    }
  }

  /**
   * Returns a new config on each read; the toolbar stays collapsed.
   */
  override val toolbar
    get() = ToolbarConfig(
      toolbarInitialSize = ToolbarInitialSize.COLLAPSED,
      toolbarCollapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
      actions = toolbarActionsOf(ToolbarAction.HOME),
      dividerStyles = dividerStylesOf(DividerStyle.BOTTOM),
    )

  override fun isRotationAllowed(): Boolean = false
  override fun getToolbarTitle(context: Context) = ToolbarTitle(
    title = "App Information",
    subtitle = "",
  )
}
