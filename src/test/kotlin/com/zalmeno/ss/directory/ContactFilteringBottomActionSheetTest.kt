/*
 * Shows ContactFilteringBottomActionSheet in a bare FragmentActivity with the filters Staff and
 * Pupils, and checks both ways the sheet closes. A tapped row must return its filter as a fragment
 * result under filter_selection_result and dismiss the sheet. The exit button must dismiss the
 * sheet without a result. The placeholder argument sets the title; an empty one gives the default
 * filter_text.
 */
package com.zalmeno.ss.directory

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractTextBinding
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactFilteringBottomActionSheetTest {

    /**
     * The app theme is set on the activity before any sheet is shown, so the sheets inflate under
     * it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    private fun showSheet(placeholder: String?): ContactFilteringBottomActionSheet {
        val sheet = ContactFilteringBottomActionSheet().apply {
            arguments = Bundle().apply {
                putParcelable("filters", FilterWrapper(listOf("Staff", "Pupils")))
                putString("filterPlaceholder", placeholder)
            }
        }
        sheet.show(activity.supportFragmentManager, "filter")
        // show() commits its transaction asynchronously, and idling the main looper runs it, so
        // the sheet's view exists on return.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * Robolectric performs no layout pass here, so the list is measured and laid out by hand.
     * Without that, no rows are bound and findViewHolderForAdapterPosition returns null. A 1000 by
     * 2000 pixel area leaves room for both rows.
     */
    private fun rows(sheet: ContactFilteringBottomActionSheet): RecyclerView =
        sheet.requireView().findViewById<RecyclerView>(R.id.filterRv).apply {
            measure(0, 0)
            layout(0, 0, 1000, 2000)
        }

    // The directory screen listens for the chosen filter under these keys, and the sheet closes.
    @Test
    fun aTappedRowHandsItsFilterToTheDirectoryAndClosesTheSheet() {
        var chosen: String? = null
        // The listener is registered before the sheet is shown and tied to the already resumed
        // activity, so a result set on selection reaches it once the looper is idled.
        activity.supportFragmentManager.setFragmentResultListener("filter_selection_result", activity) { _, bundle ->
            chosen = bundle.getString("filter_selection")
        }
        val sheet = showSheet(placeholder = "Filter staff")
        assertEquals("Filter staff", sheet.requireView().findViewById<TextView>(R.id.actionFilterTitle).text.toString())

        val list = rows(sheet)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 holds the second filter, Pupils.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val text = DataBindingUtil.getBinding<AbstractTextBinding>(row)!!.textView
        assertEquals("Pupils", text.text.toString())

        text.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Pupils", chosen)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun withoutAPlaceholderTheTitleIsTheDefaultAndClosingHandsNoFilter() {
        var chosen: String? = null
        activity.supportFragmentManager.setFragmentResultListener("filter_selection_result", activity) { _, bundle ->
            chosen = bundle.getString("filter_selection")
        }
        val sheet = showSheet(placeholder = "")
        assertEquals(activity.getString(R.string.filter_text),
            sheet.requireView().findViewById<TextView>(R.id.actionFilterTitle).text.toString())

        sheet.requireView().findViewById<android.view.View>(R.id.exitBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // chosen stays null, so closing through the exit button sets no result.
        assertNull(chosen)
        assertFalse(sheet.isAdded)
    }
}
