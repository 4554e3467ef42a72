/*
 * Shows an App Information screen: a fragment hosting a Compose view that draws the app icon above
 * a list of app and device details. onViewCreated builds support metadata from the school and
 * login data held by userViewModel. It passes that metadata, the app name and a 16 dp icon corner
 * size to the AppInformation composable. AppInformation draws the launcher foreground icon on a
 * rounded coloured square, then one label and value row per appMetadata field. The toolbar and
 * title overrides give a fixed, non-collapsible header with a home action, and rotation is turned
 * off.
 */
package com.zalmeno.ss.settings

import by.kirich1409.viewbindingdelegate.viewBinding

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
import app.ui.binding.ComposeScreenBinding2
import com.zalmeno.ss.scotland.R

import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

import settings.SettingsViewModel
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalmeno.ss.analytics.models.SupportMetadata
import com.zalmeno.ss.core.compose.LabelAndInformationText
import com.zalmeno.ss.framework.presentation.common.dpToPx
import java.util.regex.Pattern

class AppInfoFragment(
  private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<ComposeScreenBinding2>(R.layout.fragment_app_info) {

  /**
   * Binds the inflated fragment_app_info layout, which provides composeView.
   */
  override val binding by viewBinding(ComposeScreenBinding2::bind)

  // Screen-scoped view model, created through the injected factory
  private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

  /**
   * Hands this fragment to the app component so its injected dependencies are filled in.
   */
  override fun injectInto() {
    appComponent.injectInto(fragment = this)
  }

  /**
   * Runs the notification's action at once; a null action does nothing.
   */
  override fun onNotificationActioned(action: (() -> Unit)?) {
    action?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      composeView.apply {
        // Ties disposal of the composition to the view tree's lifecycle, so Compose state does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          MaterialTheme {
            val app = getString(R.string.app_name)
            val context = requireContext()
            // The 16 is passed positionally as iconSize, which makes the icon's corner radius 16
            // dp; metadata is rebuilt on each recomposition with clearCache = false.
            AppInformation(
              modifier = Modifier.fillMaxSize(),
              iconRes = R.drawable.ic_launcher_foreground,
              metaData = generateSupportMetadata(
                context = requireContext(),
                schoolModel = userViewModel.getSchool(clearCache = false),
                appUserModel = userViewModel.getLoginResponse()?.appUser,
              ),
              16,
              context,
              appName = app,
            )
          }
        }
      }
    }
  }

  /**
   * Builds a new config on each access: starts collapsed, cannot collapse, shows only the home
   * action and a bottom divider.
   */
  override val toolbar
    get() = ToolbarConfig(
      initialSize = ToolbarInitialSize.COLLAPSED,
      collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
      actions = EnumSet.of(ToolbarAction.HOME),
      dividerStyles = EnumSet.of(DividerStyle.BOTTOM),
    )

  override fun isRotationAllowed(): Boolean = false
  /**
   * Fixed title with an empty subtitle.
   */
  override fun getToolbarTitle(context: Context) = ToolbarTitle(
    title = "App Information",
    subTitle = "",
  )
}

/**
 * Stateless layout: the icon box sits centred above a column of label and value rows, all taken
 * from the parameters.
 */
@Composable
fun AppInformation(
    modifier: Modifier = Modifier,
    iconRes: Int,
    metaData: SupportMetadata,
    iconSize: Int,
    context: Context,
    appName : String,
) {
    // The corner radius is iconSize in dp, so the density scaling happens once when it is applied.
    val radius = iconSize.toFloat()

    val backgroundHex = "#1561AE"
    var backgroundColor = R.color.splash_background
    // Only a well-formed hex colour replaces the fallback
    if (!backgroundHex.isBlank() &&
        Pattern.compile("^#?(?:[0-9A-Fa-f]{8}|[0-9A-Fa-f]{6}|[0-9A-Fa-f]{3})").matcher(backgroundHex).matches()
    ) {
        // The leading '#' is added when missing because Color.parseColor expects the colour string
        // to start with it.
        backgroundColor = Color.parseColor(if (backgroundHex.startsWith("#")) backgroundHex else "#$backgroundHex")
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The aligned modifier is built but not applied to any layout
        modifier.align(Alignment.CenterHorizontally)
        // The box fixes the icon area at 80 dp, and matchParentSize below makes the icon follow
        // the box's bounds.
        Box(modifier = Modifier
            .size(80.dp),
            contentAlignment = Alignment.Center){
            // The background is drawn before the final 10 dp padding, so the rounded coloured
            // shape frames the icon with a 10 dp margin; Color.Unspecified leaves the drawable's
            // own colours untinted.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "School icon",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 40.dp)
                    .size(120.dp)
                    .background(color = androidx.compose.ui.graphics.Color(backgroundColor), shape = RoundedCornerShape(radius.dp))
                    .matchParentSize()
                    .padding(10.dp),
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )
        }
        // Rows appear in this fixed order, with values read from metaData.appMetadata.
        Column(modifier = Modifier.padding(top = 16.dp)){
            LabelAndInformationText("App Name: ", appName)
            LabelAndInformationText("App Version: ", metaData.appMetadata.appVersion)
            LabelAndInformationText("Platform: ", metaData.appMetadata.platform)
            LabelAndInformationText("OS Version: ", metaData. appMetadata.osVersion)
            LabelAndInformationText("Device Manufacturer: ", metaData.appMetadata.deviceManufacturer)
            LabelAndInformationText("Device Model: ", metaData.appMetadata.deviceModel)
            LabelAndInformationText("Device Type: ", metaData.appMetadata.deviceType)
        }
    }
}
