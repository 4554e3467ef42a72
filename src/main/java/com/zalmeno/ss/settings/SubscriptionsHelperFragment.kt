/*
 * A settings screen with two full-width buttons and a status line lets the user resubscribe to or
 * unsubscribe from topics through SubscriptionsHelperViewModel. When the view is created, it fills
 * the view model's selectedTopics and topics lists from the logged-in user's boards and schools.
 * It then builds a Compose tree that collects the view model's statusText. Button clicks call into
 * the view model, and whatever it puts in statusText is redrawn below the buttons.
 */
package com.zalmeno.ss.settings

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalmeno.ss.core.compose.ZalmenoBorderedButton
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.ComposeViewBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType

import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

/**
 * The view model factory comes in through the constructor, so whatever creates this fragment must
 * supply it rather than use a no-argument constructor.
 */
class SubscriptionsHelperFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<ComposeViewBinding>(R.layout.fragment_subscriptions_helper) {
    override val binding by viewBinding(ComposeViewBinding::bind)

    /**
     * The getter builds a new config on each read: a collapsed, non-collapsible toolbar whose only
     * action is HOME.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME),
        )

    /**
     * The title is resolved from the string resource against the passed context, not the
     * fragment's own context.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = context.getString(R.string.dev_settings_title),
            subTitle = "",
        )
    }

    override fun injectInto() = appComponent.injectInto(this)

    override fun isRotationAllowed(): Boolean = false

    /**
     * A null action is ignored, and a non-null one runs immediately on the caller's thread.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * The view model is created lazily by the constructor's factory on first access, and it is
     * scoped to this fragment.
     */
    private val viewModel: SubscriptionsHelperViewModel by viewModels { viewModelFactory }

    /**
     * This getter returns the same lazily created instance, so each read refers to one view model.
     */
    internal val subscriptionsViewModel: SubscriptionsHelperViewModel
        get() {
            return viewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.setNavigationVisible(false)

        // If the login response, its user or the list is null, an empty list is added, which
        // leaves the view model's list unchanged. Boards go to selectedTopics and schools to
        // topics.
        subscriptionsViewModel.selectedTopics.addAll(userViewModel.getLoginResponse()?.appUser?.boards ?: listOf())
        subscriptionsViewModel.topics.addAll(userViewModel.getLoginResponse()?.appUser?.schools ?: listOf())

        with(binding.composeView) {
            // The composition is disposed with the fragment's view lifecycle, not the fragment
            // itself, so it is rebuilt each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState subscribes for as long as this composition lives, and each new
                // statusText value triggers a recomposition that redraws the Text below.
                val statusText by subscriptionsViewModel.statusText.collectAsState()
                // The current colour scheme is copied with primary and onBackground set to the
                // same fixed colour, and every other colour is inherited.
                MaterialTheme(
                    colorScheme = MaterialTheme.colorScheme.copy(
                        primary = Color(0xFF29235C),
                        onBackground = Color(0xFF29235C),
                    ),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            // Scrolled, so the buttons (which fill the space their parent allows)
                            // take their own height and leave the status text in view.
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 12.dp),
                    ) {
                        Spacer(modifier = Modifier.height(4.dp))
                        ZalmenoBorderedButton(
                            requireContext(),
                            Modifier.fillMaxWidth(),
                            { Text(text = "Resubscribe to topics") },
                            themeViewModel.theme.value.getComponentStyle(ComponentType.BUTTON),
                            leadingContent = { Icon(Icons.Default.Refresh, contentDescription = null) },
                            onClick = { subscriptionsViewModel.resubscribeToTopics() },
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // Unlike the first button, this one passes an extra colour argument after
                        // the style.
                        ZalmenoBorderedButton(
                            requireContext(),
                            Modifier.fillMaxWidth(),
                            { Text(text = "Unsubscribe from topics") },
                            themeViewModel.theme.value.getComponentStyle(ComponentType.BUTTON),
                            Color(0xFFE2001C),
                            leadingContent = { Icon(Icons.Default.Delete, contentDescription = null) },
                            onClick = { subscriptionsViewModel.unsubscribeFromTopics() },
                        )
                        Text(
                            text = statusText,
                            modifier = Modifier.padding(top = 8.dp),
                        )
                    }
                }
            }
        }
    }
}
