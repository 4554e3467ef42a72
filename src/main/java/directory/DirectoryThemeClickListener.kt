/*
 * Mirrors the filter click listener for the first chip: actionType 0 restyles both chips from the
 * current theme so the first one shows as selected, and any other value closes the fragment's
 * dialog. Colours come from the theme view model and are parsed with Color.parseColor, which
 * throws on an unparsable string. requireContext needs the fragment to be attached when the click
 * arrives.
 */
package directory

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.framework.presentation.directory.DirectoryFragment
import com.zalmeno.ss.scotland.R

class DirectoryThemeClickListener(
    private val fragment: DirectoryFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // Highlights the first chip and resets the second one
            0 -> {
                val binding = fragment.binding
                val theme = fragment.themeViewModel.theme.toValue()
                // Both branches give the second chip the theme's text and background colours and
                // the first chip the accent colour.
                if (fragment.customTheme != null) with(binding) {
                    chipFirst.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipFirst.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipSecond.setTextColor(ColorStateList.valueOf(Color.parseColor(theme.text.primaryColor)))
                    chipSecond.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.background.mainColor))
                    chipSecond.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.text.primaryColor))
                } else with(binding) {
                    chipFirst.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipFirst.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.userInterface.accentColor))
                    chipSecond.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                theme.text.primaryColor
                            )
                        )
                    )
                    chipSecond.chipStrokeColor =
                        ColorStateList.valueOf(Color.parseColor(theme.text.primaryColor))
                    chipSecond.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(theme.background.mainColor))
                }
                // Applied after either branch, so the selected first chip always ends with white
                // text whichever theme path ran.
                binding.chipFirst.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_white
                    )
                )
            }
            else -> {
                // When the fragment has no dialog, the click does nothing.
                fragment.dialog?.dismiss()
            }
        }
    }
}
