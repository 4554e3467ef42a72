package com.zalmeno.ss.news

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.news.db.CategoryStore
import app.ui.binding.ClickableLabelBaseBinding
import com.zalmeno.ss.news.entity.CategoryEntity
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The news category sheet: "All" and the stored categories, a tap hands the choice back as the "news links" result.
 */
@RunWith(RobolectricTestRunner::class)
class NewsBottomActionSheetTest {

    private val store = object : CategoryStore {
        override fun setCategories(categories: List<CategoryEntity>) = error("not expected")
        override fun delete() = error("not expected")
        override val categories = flowOf(listOf(CategoryEntity("Sport"), CategoryEntity("Events")))
    }

    private fun label(row: View) = DataBindingUtil.getBinding<ClickableLabelBaseBinding>(row)!!.labelView

    @Test
    fun pickingACategoryHandsItBackAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val picked = ArrayList<String?>()
        activity.supportFragmentManager.setFragmentResultListener("news links", activity) { _, bundle ->
            picked += bundle.getString("news links")
        }

        val sheet = NewsBottomActionSheet(store).apply { arguments = Bundle() }
        sheet.showNow(activity.supportFragmentManager, "categories")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val labels = rows.map { label(it).text.toString() }
        assertEquals(listOf("All", "Sport", "Events"), labels)

        label(rows[2]).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("Events"), picked)
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }
}
