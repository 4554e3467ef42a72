/*
 * Bottom sheet offering three actions (exit, enter code and scan QR code), each wired to a click
 * listener. Their colours come from a theme passed as a navigation argument, or from a default
 * theme when none is given. The layout is inflated in onCreateView and the binding reads that
 * view, so the binding can only be used from onViewCreated on.
 */
package com.zalmeno.ss.framework.presentation.board

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.board.message.JoinNoticeSheetClickListener
import app.board.message.JoinNoticeBoardBottomActionSheetArgs
import app.ui.actions.FragmentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.ss.databinding.FragmentJoinNoticeBoardBottomActionSheetBinding
import com.zalmeno.ss.framework.presentation.common.setButtonIconTint
import com.zalmeno.ss.framework.presentation.common.setButtonTextColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.core.extensions.viewBinding

class JoinNoticeBoardBottomActionSheet : BottomSheetDialogFragment() {
    private val binding: FragmentJoinNoticeBoardBottomActionSheetBinding by viewBinding(FragmentJoinNoticeBoardBottomActionSheetBinding::bind
    )
    private val navArgs by navArgs<JoinNoticeBoardBottomActionSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 as the theme leaves the dialog on the default theme for this style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_join_notice_board_bottom_action_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exit and scan share one listener type and are told apart only by the integer 0 or 1
        // passed here.
        binding.exitBtn.setOnClickListener(JoinNoticeSheetClickListener(this, 0))
        binding.enterCode.setOnClickListener(FragmentClickListener(4, this))
        binding.scanQrCode.setOnClickListener(JoinNoticeSheetClickListener(this, 1))

        // A null theme argument falls back to the default theme, so the colouring below always has
        // a theme to read.
        val theme = navArgs.theme ?: Theme.DefaultThemeFactory.createDefault()
        binding.enterCode.apply {
            theme.let {
                this.setButtonTextColor(it.userInterface.accentColor)
                this.setButtonIconTint(it.userInterface.accentColor)
                // Index 0 of compoundDrawablesRelative is the start drawable, tinted directly as
                // well. accentColor must be a string Color.parseColor accepts, such as #FF5722, or
                // it throws IllegalArgumentException.
                compoundDrawablesRelative[0].setTint(Color.parseColor(it.userInterface.accentColor))
            }
        }

        binding.scanQrCode.apply {
            theme.let {
                this.setButtonTextColor(it.userInterface.accentColor)
                this.setButtonIconTint(it.userInterface.accentColor)
                compoundDrawablesRelative[0].setTint(Color.parseColor(it.userInterface.accentColor))
            }
        }

        // The exit button gets only a text colour, with no icon tint.
        binding.exitBtn.apply {
            theme.let {
                this.setButtonTextColor(it.userInterface.accentColor)
            }
        }
    }
}
