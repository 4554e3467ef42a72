/*
 * Shows the text of the debug log in a Compose view inside a fragment layout, driven by
 * LogViewModel. On view creation it starts two collectors tied to the RESUMED state: one turns
 * each LogState into screen content, the other carries out navigation and share actions sent by
 * the view model. After starting them, it asks the view model to load the log. shareFile hands a
 * file under the app's files folder to another app through a content URI.
 */
package com.zalmeno.ss.log

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.ComposeScreenBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.settings.NavAction
import java.io.File
import kotlinx.coroutines.launch

val noLogsContent: @Composable () -> Unit = {
    Text(text = "No Logs found")
}

/**
 * Wraps the fixed no-logs message in the Material theme; every EmptyLogs state reuses this lambda.
 */
val themedContent: @Composable () -> Unit = {
    MaterialTheme(content = noLogsContent)
}

class LogFragment(
  private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<ComposeScreenBinding>(R.layout.fragment_log) {
  override val binding: ComposeScreenBinding by viewBinding(ComposeScreenBinding::bind)
  /**
   * The injected factory builds this view model, so it must know how to create LogViewModel.
   */
  private val viewModel: LogViewModel by viewModels { viewModelFactory }

  override fun injectInto() = appComponent.injectInto(this)

  /**
   * A new config is built on each read: collapsed, not collapsible, with only the home action.
   */
  override val toolbar: ToolbarConfig
    get() = ToolbarConfig(
    initialSize = ToolbarInitialSize.COLLAPSED,
    collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
    actions = EnumSet.of(ToolbarAction.HOME)
  )

  override fun getToolbarTitle(context: Context) = ToolbarTitle(title = "Debug Log", subTitle = "",)

  override fun isRotationAllowed() = false

  override fun onNotificationActioned(notificationAction: (() -> Unit)?) {
    notificationAction?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while resumed and starts again on each resume; because uiState is a
      // StateFlow, the latest state is drawn again each time.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.uiState.collect { uiState ->
          when (uiState) {
            // Leaves whatever the view already shows in place.
            LogState.Loading -> Unit
            LogState.EmptyLogs -> binding.composeView.apply {
              // Ensure the composition is disposed when the view's lifecycle is destroyed
              setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
              )

              // The no-logs message replaces any logs shown by an earlier Success state.
              setContent(themedContent)
            }
            is LogState.Failed -> binding.composeView.apply {
              // Ensure the composition is disposed when the view's lifecycle is destroyed
              setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
              )

              // Sets empty content, which blanks the view; the error text held by Failed is not
              // shown.
              setContent {}
            }
            is LogState.Success -> {
              binding.composeView.apply {
                // Ensure the composition is disposed when the view's lifecycle is destroyed
                setViewCompositionStrategy(
                  ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )

                setContent {
                  MaterialTheme {
                    Column {
                      // The whole log goes into one Text, full width with 4dp padding at each
                      // side.
                      Text(
                        modifier = Modifier
                          .fillMaxWidth()
                          .padding(horizontal = 4.dp),
                        text = uiState.logs,
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.logEvents.collect { action ->
          when (action) {
            is NavAction.Navigate -> {
              val navController = findNavController()
              val currentDestination = navController.currentDestination

              // Navigates only while this screen is current, so an event that arrives after the
              // user has left does not act from another destination, where the direction may not
              // exist and navigate would throw.
              if (currentDestination != null && currentDestination.id == R.id.logFragment) {
                navController.navigate(action.direction)
              }
            }

            is NavAction.Share -> shareFile(requireContext(), action.partPathToFile)
          }
        }
      }
    }

    // Runs on every view creation, so coming back to this screen reads the file again; the
    // collectors above were launched first but only receive states once the fragment is resumed.
    viewModel.getLogs()
  }
}

/**
 * Offers the file at [path] under the app's files folder to other apps; nothing happens without a
 * path.
 */
fun shareFile(context: Context, path: String?) {
  // Example: path "logs/debug.log" resolves to filesDir/logs/debug.log, and the chooser is titled
  // "debug.log".
  val file = File(context.filesDir, path ?: return)
  // The authority must match a FileProvider the app declares, and the file must lie under one of
  // its configured paths, or getUriForFile throws.
  val uri = FileProvider.getUriForFile(context, "com.zalmeno.ss.scotland.provider", file)
  val intent = Intent(Intent.ACTION_SEND).apply {
    type = "text/plain"
    putExtra(Intent.EXTRA_STREAM, uri)
    // Lets the chosen app read the content URI without needing its own storage permission.
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  }
  context.startActivity(Intent.createChooser(intent, file.name))
}
