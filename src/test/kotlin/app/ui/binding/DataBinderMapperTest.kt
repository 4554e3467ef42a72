/*
 * Tests the data binding lookup path. DataBindingUtil inflates activity_main through the project's
 * generated mapper and returns the mapped binding class. The mapper is also called directly, to
 * see how it reacts to a wrong root tag, an unmapped layout and tag-to-id lookups. A fresh
 * activity is built for each test instance, with a fragment factory and AppTheme in place before
 * any inflation.
 */
package app.ui.binding

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * DataBindingUtil finds the project's mapper (com.zalmeno.ss.DataBinderMapperImpl) and builds the binding class it
 * maps a layout to; the mapper checks the root's layout tag.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    /**
     * setup() brings the activity through its lifecycle before views are set on it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        // activity_main holds a NavHostFragment, so that class name yields a real one. Any other
        // name gets a plain Fragment, so inflation creates no real screens. The factory must be
        // set before inflation, because fragments are created while the layout inflates.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) NavHostFragment() else Fragment()
        }
        setTheme(R.style.AppTheme)
    }

    @Test
    fun dataBindingUtilBuildsTheMappedBindingOfActivityMain() {
        // The result is typed only as ScreenBinding, so the runtime class check shows the mapper
        // picked MainThemeBinding.
        val binding = DataBindingUtil.setContentView<ScreenBinding>(activity, R.layout.activity_main)
        assertTrue(binding is MainThemeBinding)
        // getBinding on the root returns the same instance, which shows the binding was stored on
        // its root view.
        assertSame(binding, DataBindingUtil.getBinding<ScreenBinding>(binding.root))
    }

    @Test
    fun theMapperChecksTheRootTagAndKnowsOnlyItsLayouts() {
        val mapper = com.zalmeno.ss.DataBinderMapperImpl()
        // The root's tag names another layout than the id requested, so the mapper throws
        // IllegalArgumentException rather than binding it.
        val wrongRoot = FrameLayout(activity).apply { tag = "layout/fragment_home_0" }
        assertTrue(runCatching { mapper.getDataBinder(null, wrongRoot, R.layout.activity_main) }.exceptionOrNull() is IllegalArgumentException)
        // For a layout it does not map, the mapper returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, FrameLayout(activity), R.layout.divider))
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"))
        // A tag the mapper does not know maps to id 0.
        assertEquals(0, mapper.getLayoutId("layout/divider_0"))
    }
}
