/*
 * A fragment that shows a fixed two-line toolbar title and registers click listeners on a primary
 * and a secondary button. It supplies its binding, injection, toolbar config and rotation setting
 * through the hooks that ThemeFragment overrides.
 */
package com.zalmeno.ss.testing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.scotland.R
import app.ui.binding.HomeButtonsBinding
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle

/**
 * A fragment for testing UI elements.
 */
class TestFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<HomeButtonsBinding>(R.layout.fragment_test) {

    /**
     * The viewBinding delegate binds HomeButtonsBinding to the fragment_test view, so binding can
     * only be read once the view exists, as it is in onViewCreated.
     */
    override val binding: HomeButtonsBinding by viewBinding(HomeButtonsBinding::bind)

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig()

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // Runs the given action at once and does nothing when it is null.
        action?.invoke()
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle(
        title = "Test",
        subTitle = "More text maybe?"
    )

    /**
     * Returning false reports that this screen does not allow rotation.
     */
    override fun isRotationAllowed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.setOnClickListener {
        }

        binding.primaryButton.setOnClickListener {
        }
    }
}
