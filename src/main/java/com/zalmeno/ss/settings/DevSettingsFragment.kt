/*
 * Shows a developer settings screen as a vertical list of bordered buttons, one per entry from the
 * view model, each running that entry's action when tapped. The view model is built from the
 * factory passed to the constructor. Its navigation events are collected only while the fragment
 * is resumed and forwarded to the nav controller. The list is drawn in Compose inside the
 * binding's ComposeView, and the toolbar is fixed collapsed with only a home action.
 */
package com.zalmeno.ss.settings

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.compose.ZalmenoBorderedButton
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.ComposeHostBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import kotlinx.coroutines.launch
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

/**
 * The constructor takes an argument, so the fragment can only be recreated through a
 * FragmentFactory that supplies this factory.
 */
class DevSettingsFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    ThemeFragment<ComposeHostBinding>(R.layout.fragment_dev_settings) {

    override val binding: ComposeHostBinding by viewBinding(ComposeHostBinding::bind)

    /**
     * Created lazily on first access and scoped to this fragment, using the injected factory.
     */
    private val viewModel: DevSettingsViewModel by viewModels { viewModelFactory }

    override fun getToolbarTitle(context: Context) = ToolbarTitle(
        title = context.getString(R.string.dev_settings_title),
        subTitle = ""
    )

    /**
     * A custom getter, so every read builds a new config object.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME)
        )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is cancelled when the fragment pauses and started again on each resume, so
        // events are handled only while this screen is in front.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationEvents.collect { navAction ->
                    when (navAction) {
                        is NavAction.Navigate -> {
                            // Only navigate while this screen is the current destination
                            if (findNavController().currentDestination?.id == R.id.devSettingsFragment) {
                                // A second event arriving after the first navigation has already
                                // left this screen would otherwise call navigate from a
                                // destination that may not define the action, which throws.
                                findNavController().navigate(navAction.direction)
                            }
                        }

                        is NavAction.Share -> Unit
                    }
                }
            }
        }
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // A null action is ignored.
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()

        // Ties the composition to the fragment's view lifecycle rather than the fragment's own, so
        // it is disposed when the view is destroyed, for example on the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            // Copies the current scheme and overrides only the primary colour.
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(primary = Color(0xFF29235C))
            ) {
                LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    // One row per settings item, in list order.
                    items(
                        viewModel.settingsItems,
                    ) { item ->
                        val context = requireContext()
                        // The button style is looked up again for each row during composition.
                        val style = themeViewModel.theme.toValue().getComponentStyle(ComponentType.BUTTON)
                        with(context) {
                            ZalmenoBorderedButton(
                                context = this,
                                modifier = Modifier.fillMaxWidth(),
                                buttonStyling = style,
                                onClick = remember(item) { { item.action.invoke() } },
                                text = {
                                    Text(
                                        text = item.title,
                                        color = Color(0xFF29235C),
                                        style = TextStyle(color = Color(0xFF29235C))
                                    )
                                },
                                leadingContent = {
                                    Icon(
                                        item.icon,
                                        contentDescription = item.title,
                                        modifier = Modifier,
                                        tint = Color.Unspecified
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
