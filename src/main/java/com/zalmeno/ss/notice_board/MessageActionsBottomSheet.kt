/*
 * Shows a bottom sheet of message actions. The layout is inflated in onCreateView so the
 * view-binding delegate can bind to it in onViewCreated. There the exit button pops the sheet off
 * the navigation stack, and the delete action is handed to a FragmentClickListener together with
 * this fragment. Finally the exit button's text is colored from the theme in the navigation
 * arguments.
 */
package com.zalmeno.ss.notice_board

import by.kirich1409.viewbindingdelegate.viewBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialogs.MessageActionsBottomSheetArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.ss.databinding.FragmentMessageActionsBottomSheetBinding
import com.zalmeno.ss.framework.presentation.common.setButtonTextColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme

class MessageActionsBottomSheet : BottomSheetDialogFragment() {

    val navArgs by navArgs<MessageActionsBottomSheetArgs>()

    /**
     * Binds to the view returned by onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentMessageActionsBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 as the theme keeps the default dialog theme and changes only the style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_message_actions_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            exitBtn.setOnClickListener {
                findNavController().navigateUp()
            }
            actionDeleteMessage.setOnClickListener {
                app.ui.actions.FragmentClickListener(19, this@MessageActionsBottomSheet).onClick(it)
            }
        }
        // Fall back to the default theme when none was passed in the arguments
        val theme = navArgs.theme ?: Theme.DefaultThemeFactory.createDefault()
        binding.apply {
            exitBtn.setButtonTextColor(theme.text.primaryColor)

        }
    }
}
