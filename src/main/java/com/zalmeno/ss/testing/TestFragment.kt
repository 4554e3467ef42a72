package com.zalmeno.ss.testing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.scotland.R
import databinding.FragmentTestBinding
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle

/**
 * A fragment for testing UI elements.
 */
class TestFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentTestBinding>(R.layout.fragment_test) {

    override val binding: FragmentTestBinding by s0_2.X0(this, FragmentTestBinding::bind)

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun getToolbar(): ToolbarConfig = ToolbarConfig()

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // A null action is ignored; otherwise it runs at once on this call.
        action?.invoke()
    }

    /**
     * The title and subtitle are fixed strings, and the context is not used.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle(
        title = "Test",
        subTitle = "More text maybe?"
    )

    override fun isRotationAllowed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class handles the view first, before the buttons get their listeners.
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.setOnClickListener {
        }

        binding.primaryButton.setOnClickListener {
        }
    }
}
