/*
 * Shows a bottom sheet with two attachment choices (files and photos) and an exit button, all
 * tinted from one hex colour string passed in the fragment arguments. The files button reports its
 * choice as a fragment result and dismisses the sheet. The photos button hands the click to
 * AttachFileClickListener. The binding delegate binds to the view that onCreateView inflates, so
 * binding is only read from onViewCreated onward.
 */
package com.zalmeno.ss.framework.presentation.board

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.board.message.AttachFileClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.ss.databinding.FragmentAttachFileBottomActionSheetBinding
import com.zalmeno.ss.framework.presentation.common.setButtonTextColor
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.core.extensions.viewBinding

class AttachFileBottomActionSheet: BottomSheetDialogFragment() {

    private val binding : FragmentAttachFileBottomActionSheetBinding by viewBinding(FragmentAttachFileBottomActionSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the dialog fragment's default theme while selecting the normal style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_attach_file_bottom_action_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exitBtn.setOnClickListener {
            dismiss()
        }

        // Attach clicks hand the choice to the board screen as the "item links" result, which opens
        // the matching picker, and close the sheet.
        binding.openFiles.setOnClickListener {
            setFragmentResult("item links", bundleOf("item links" to "file")).also { dismiss() }
        }

        binding.openPhotos.setOnClickListener {
            AttachFileClickListener(this, 1).onClick(it)
        }

        // One argument string colours the option texts, the exit button text and the start icon of
        // each option.
        val colourCustomised = arguments?.getString("customised colour")
        binding.openFiles.setTextColorHex(colourCustomised)
        binding.openPhotos.setTextColorHex(colourCustomised)
        binding.exitBtn.setButtonTextColor(colourCustomised)

        // Index 0 of compoundDrawablesRelative is the start drawable, which gets the same parsed
        // colour as the text.
        binding.openFiles.compoundDrawablesRelative[0].setTint(Color.parseColor(colourCustomised))

        binding.openPhotos.compoundDrawablesRelative[0].setTint(Color.parseColor(colourCustomised))

    }

}
