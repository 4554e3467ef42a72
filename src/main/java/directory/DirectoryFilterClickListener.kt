/*
 * Handles clicks on the directory screen's filter controls, with the action fixed at construction
 * by actionType. Type 0 restyles the two filter chips from the current theme so the second chip
 * shows as selected, and any other value navigates to the filter bottom sheet. Every colour is
 * read from the fragment's theme view model and parsed as a colour string. The fragment's binding,
 * view models and navigation arguments are read directly on each click, and requireContext and
 * findNavController need the fragment to be attached when the click arrives.
 */
package directory

import androidx.navigation.fragment.findNavController

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.directory.FilterWrapper
import com.zalmeno.ss.framework.presentation.directory.DirectoryFragment
import com.zalmeno.ss.scotland.R

class DirectoryFilterClickListener(
    private val fragment: DirectoryFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // Highlights the second chip and resets the first one
            0 -> {
                val binding = fragment.binding
                // Color.parseColor throws IllegalArgumentException for any theme colour string it
                // cannot parse, so a malformed theme fails here during the click rather than when
                // the theme loads.
                val theme = fragment.themeViewModel.theme.toValue()
                // Both branches give the first chip the theme's text and background colours and
                // the second chip the accent colour.
                if (fragment.customTheme != null) with(binding) {
                    chipSecond.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipSecond.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipFirst.setTextColor(ColorStateList.valueOf(Color.parseColor(theme.text.primaryColor)))
                    chipFirst.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.background.mainColor))
                    chipFirst.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.text.primaryColor))
                } else with(binding) {
                    chipSecond.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipSecond.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipFirst.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                theme.text.primaryColor
                            )
                        )
                    )
                    chipFirst.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.text.primaryColor))
                    chipFirst.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.background.mainColor))
                }

                // Set after either branch, so the selected second chip always ends with white text
                // whichever theme path ran.
                binding.chipSecond.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_white
                    )
                )
            }
            // Opens the filter bottom sheet
            else -> {
                // Passes the current filters wrapped in FilterWrapper and the theme, and
                // filterType keeps its null default. A null or empty placeholder from the
                // navigation extras falls back to the filter_text string: "" gives the resource
                // text, while "Region" is passed unchanged.
                fragment.findNavController().navigate(
                    DirectoryFilterSheetAction(
                        FilterWrapper(fragment.viewModel.filters),
                        fragment.themeViewModel.theme.toValue(),
                        filterPlaceholder = fragment.args.directoryExtras.filterPlaceholder?.takeIf { it.isNotEmpty() } ?: fragment.getString(
                            R.string.filter_text
                        )
                    )
                )
            }
        }
    }
}
