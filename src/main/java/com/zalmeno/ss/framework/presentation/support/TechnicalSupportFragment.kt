/*
 * Shows a themed technical-support screen with two cards. One button opens the address passed in
 * the fragment arguments under "URL" through an ACTION_VIEW intent; the other only shows a short
 * notice. The address is read in onCreate and used later by the click listener. The toolbar title
 * comes from the "title" argument, falling back to a string resource, and colours come from the
 * current theme when the view is created.
 */
package com.zalmeno.ss.framework.presentation.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentTechnicalSupportBinding
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet

class TechnicalSupportFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    val bundle: Bundle
) : ThemeFragment<FragmentTechnicalSupportBinding>(R.layout.fragment_technical_support) {

    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onViewCreated sets up the
     * listener that reads it. If the "URL" argument is absent, toString on the null result stores
     * the text "null" rather than leaving the field unset.
     */
    lateinit var url: String

    override val binding: FragmentTechnicalSupportBinding by viewBinding(FragmentTechnicalSupportBinding::bind)

    override fun injectInto() = appComponent.injectInto(this)

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM),
        )

    override fun getToolbarTitle(context: Context) =
        ToolbarTitle(
            title = arguments?.getString("title") ?: getString(R.string.technical_support_title)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("URL").toString()
    }

    override fun isRotationAllowed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()

        // The theme is read once here, and every colour below is set from this single value during
        // view creation.
        val theme = themeViewModel.theme.toValue()

        binding.apply {
            formCv.setCardBackgroundColorHex(theme.background.secondaryColor)
            teamCv.setCardBackgroundColorHex(theme.background.secondaryColor)

            supportFormHeading.setTextColorHex(theme.text.primaryColor)
            supportTeamHeading.setTextColorHex(theme.text.primaryColor)
            supportFormDescription.setTextColorHex(theme.text.primaryColor)
            supportTeamDescription.setTextColorHex(theme.text.primaryColor)

            fillFormBtn.setButtonBackgroundColor(theme.userInterface.primaryColor)
            supportChatBtn.setButtonBackgroundColor(theme.userInterface.accentColor)

            fillFormBtn.setOnClickListener {
                // Hands the stored text, unchecked, as a URI to whichever app handles ACTION_VIEW
                // for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            supportChatBtn.setOnClickListener {
                Snackbar.make(
                    this@TechnicalSupportFragment.requireView(),
                    "This feature is not yet available.",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onNotificationActioned(callback: (() -> Unit)?) {
        // Passes the callback straight through with no screen-specific handling, and a null
        // callback does nothing.
        callback?.invoke()
    }

}
