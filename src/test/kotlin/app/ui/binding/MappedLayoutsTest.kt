/*
 * Two sweeps over the app's layouts. The first parses DataBinderMapperImpl's Java source with a
 * regex to list each folder, layout and binding class. It then inflates each layout through
 * DataBindingUtil in a context matching its folder, checks the binding class and root tag, and
 * runs one binding pass. The second takes a hand-kept list of view binding classes and layouts,
 * calls each class's static bind reflectively, and reports every public field left null. Both
 * tests collect failures as strings and compare the joined text with "", so one run reports every
 * broken layout at once. The source path is relative, so the tests must run from the module
 * directory.
 */
package app.ui.binding

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.cache.payload.ThemeDao
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.repository.ThemeRepository
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MappedLayoutsTest {

    /** Layout folder, layout name and binding class, as DataBinderMapperImpl's cases pair them. */
    private val mapped = Regex("\"(layout(?:-\\w+)?)/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{\\s*viewDataBinding = new (\\w+)\\(")
        .findAll(File("src/main/java/com/zalmeno/ss/DataBinderMapperImpl.java").readText())
        .map { Triple(it.groupValues[1], it.groupValues[2], it.groupValues[3]) }.toList()

    /** Bindings that read their view model or item without a null check (PopupViewModel, a feed item, a question). */
    private val runOnlyWithTheirItem = setOf("fragment_popup", "rv_consolidated_feed", "rv_question_multiple_choice", "rv_question_single_choice")

    @Test
    fun everyMappedLayoutInflatesThroughDataBindingUtilIntoItsBindingClassAndRunsAPass() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // activity_main and other screens may hold a NavHostFragment. Every other fragment class
        // becomes a plain Fragment, so no real screen runs during inflation.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) NavHostFragment() else Fragment()
        }
        activity.setTheme(R.style.AppTheme)
        // layout-sw600dp/ holds a tablet variant with its own binding class: a context of that width inflates it.
        val tablet = activity.createConfigurationContext(Configuration(activity.resources.configuration).apply {
            smallestScreenWidthDp = 600; screenWidthDp = 600 })
        // The keys match the folder captured by the regex. getValue throws for any other folder,
        // and that layout is then reported as a failure.
        val inflaters = mapOf("layout" to activity.layoutInflater,
            "layout-sw600dp" to LayoutInflater.from(ContextThemeWrapper(tablet, R.style.AppTheme)))
        val themeViewModel = ThemeViewModel(ThemeRepository(object : ThemeDao {
            override suspend fun getPayloadData() = null
        }))
        // 101 is the number of cases the regex finds. It changes when the mapper gains or loses a
        // case or when the regex stops matching the source.
        assertEquals(101, mapped.size)
        // Each layout runs inside runCatching, so one failure does not stop the rest. The message
        // prefers the exception's cause, since errors can arrive wrapped.
        val failures = mapped.mapNotNull { (folder, layout, binding) ->
            runCatching {
                // The layout id is read by reflection from the R.layout field with the same name.
                val id = R.layout::class.java.getField(layout).getInt(null)
                val made = DataBindingUtil.inflate<ViewDataBinding>(inflaters.getValue(folder), id, null, false)
                // The simple class name must equal the class the mapper's source names for that
                // tag.
                assertEquals(binding, made.javaClass.simpleName)
                assertTrue(made.root.getTag(R.id.dataBinding) === made)
                // One pass (a screen's binding on the theme view model it is given) leaves nothing pending: an
                // include that took the pass back to its parent would rebind on every frame and never bind.
                (1..5).forEach { runCatching { made.setVariable(it, themeViewModel) } }
                // Layouts that read their item without a null check skip the pass, since no item
                // is set here.
                if (layout !in runOnlyWithTheirItem) {
                    made.lifecycleOwner = activity
                    made.executePendingBindings()
                    // After one pass nothing should still be pending.
                    assertFalse(made.hasPendingBindings())
                }
            }.exceptionOrNull()?.let { "$folder/$layout -> $binding: ${it.cause ?: it}" }
        }
        // Comparing against an empty string puts every failure into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    /** View bindings and the layouts their callers inflate. */
    private val viewBindings = listOf(
        "app.ui.binding.BoardItemBinding" to "rv_board",
        "app.ui.binding.ButtonWithTexts" to "fragment_attach_file_bottom_action_sheet",
        "app.ui.binding.ChipsBinding" to "layout_result_chips",
        "app.ui.binding.DividerBinding" to "divider",
        "app.ui.binding.FileMessageItemBinding" to "rv_file_message",
        "app.ui.binding.GridTileBinding" to "rv_grid_tile",
        "app.ui.binding.MiniCarouselTileBinding" to "rv_mini_carousel_tile",
        "app.ui.binding.ProgressItemBinding" to "fragment_flow_action_chart",
        "app.ui.binding.RecyclerButtonPair" to "fragment_news_bottom_action_sheet",
        "app.ui.binding.RecyclerListBinding2" to "rv_list_parent",
        "app.ui.binding.RecyclerListBinding2" to "rv_staff",
        "app.ui.binding.RvCarouselParentBinding" to "rv_carousel_parent",
        "app.ui.binding.RvDirectoryContactBinding" to "rv_directory_contact",
        "app.ui.binding.RvDirectoryHeadingBinding" to "rv_directory_heading",
        "app.ui.binding.RvGridParentBinding" to "rv_grid_parent",
        "app.ui.binding.RvMiniCarouselParentBinding" to "rv_mini_carousel_parent",
        "app.ui.binding.RvSlateParentBinding" to "rv_slate_parent",
        "app.ui.binding.RvVideoBinding" to "rv_video",
        "app.ui.binding.SectionBinding" to "fragment_filter_contact_bottom_action_sheet",
        "app.ui.binding.SlateTileBinding" to "rv_slate_tile",
        "app.ui.binding.TextButtonPairBinding" to "fragment_message_actions_bottom_sheet",
        "app.ui.binding.ThreeButtonsBinding" to "fragment_join_notice_board_bottom_action_sheet",
        "app.ui.binding.WebContentViews" to "fragment_webview_terms",
        "app.ui.binding.WebImageBinding" to "fragment_course",
        "app.ui.binding.WebProgressBinding" to "fragment_flow_website_chart",
        "app.ui.binding.CourseTileBinding" to "rv_course_group",
        "app.ui.binding.YouTubePlayerBinding" to "fragment_video_alerts_player",
        "com.zalmeno.ss.databinding.RvDigitalTestResultsHeaderBinding" to "rv_digital_test_results_header",
        "com.zalmeno.ss.databinding.RvRalreLiaBinding" to "rv_video_alerts",
        "com.zalmeno.ss.databinding.RvSurveyBinding" to "rv_survey",
        "com.zalmeno.ss.databinding.RvValneTorResultsBinding" to "rv_valne_tor_results"
    )

    @Test
    fun everyViewBindingFindsAllItsViewsInItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val failures = viewBindings.mapNotNull { (binding, layout) ->
            val root = activity.layoutInflater.inflate(R.layout::class.java.getField(layout).getInt(null), null)
            // bind is static, so it is invoked with a null receiver and the inflated root.
            val made = Class.forName(binding).getMethod("bind", View::class.java).invoke(null, root)
            // Only public fields are checked, and each null one becomes a line naming layout and
            // field. ifEmpty makes a clean binding null, so mapNotNull drops it, and flatten joins
            // the rest.
            made.javaClass.fields.filter { it.get(made) == null }.map { "$layout -> ${it.name}" }.ifEmpty { null }
        }.flatten()
        assertEquals("", failures.joinToString("\n"))
    }
}
