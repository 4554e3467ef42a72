/*
 * Shows a bottom sheet that lists filter strings passed in navigation arguments and reports the
 * tapped one back to the caller. Each string becomes a Filter whose click callback posts the value
 * as a fragment result and closes the sheet. The layout is inflated in onCreateView, and
 * everything that reads binding runs afterwards, in onViewCreated.
 */
package com.zalmeno.ss.directory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.filter.ContactFilteringBottomSheetArgs
import app.contacts.filter.DirectoryFilterAdapter
import app.contacts.filter.Filter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.ss.databinding.FragmentFilterContactBottomActionSheetBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.launch

/**
 * Displays a set of filter in a action sheet format
 * allowing for onClick events for each row.
 */
class ContactFilteringBottomActionSheet : BottomSheetDialogFragment() {

    private val binding: FragmentFilterContactBottomActionSheetBinding by viewBinding(
        FragmentFilterContactBottomActionSheetBinding::bind
    )

    private val navArgs by navArgs<ContactFilteringBottomSheetArgs>()

    /**
     * Created in onViewCreated, so reading it earlier throws.
     */
    private lateinit var filterAdapter: DirectoryFilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the dialog's default theme with the normal style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The viewBinding delegate binds to this root view the first time binding is read.
        return inflater.inflate(R.layout.fragment_filter_contact_bottom_action_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null placeholder and an empty placeholder both fall back to the default filter text.
        val placeholderText = navArgs.filterPlaceholder.takeIf { it.isNullOrEmpty() == false } ?: getString(R.string.filter_text)
        binding.actionFilterTitle.text = placeholderText

        val theme = navArgs.theme ?: Theme.DefaultThemeFactory.createDefault()

        filterAdapter = DirectoryFilterAdapter()

        binding.filterRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }

        binding.exitBtn.setOnClickListener{
            dismiss()
        }

        /* create and feed filter items into adapter */
        lifecycleScope.launch {
            val filters =  navArgs.filters.filters
            val filterList = mutableListOf<Filter>()
            filters.forEach {
                filterList.add(Filter(value = it) { selectedFilterItem ->
                    val bundle = bundleOf("filter_selection" to selectedFilterItem)
                    // Callers listen under this request key and read the chosen string under
                    // "filter_selection". The sheet then closes right after sending.
                    setFragmentResult("filter_selection_result", bundle)
                    dismiss()
                })
            }

            // With fewer than 10 filters the sheet opens fully expanded, so 3 filters show every
            // row at once. With 10 or more, the sheet keeps its default state.
            if (filterList.size < 10) {
                val sheet = dialog as BottomSheetDialog
                // Finds the Material bottom sheet container inside the dialog so that its
                // BottomSheetBehavior can be reached.
                val sheetContainer = sheet.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(sheetContainer)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Rows keep the order the filters had in the navigation argument.
            filterAdapter.updateList(filterList)
        }

    }
}
