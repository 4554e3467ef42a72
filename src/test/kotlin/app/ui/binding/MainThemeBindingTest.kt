/*
 * Inflates activity_main without DataBindingUtil and constructs MainThemeBinding directly over its
 * root. The test checks that the binding's fields are the layout's views and that the binding
 * follows a ThemeViewModel. The view model sits on a ThemeRepository whose DAO has no payload, and
 * the first colours checked are the default theme's. The order of steps matters. The lifecycle
 * owner and view model are set before executePendingBindings, and after a new theme is pushed into
 * themeState the main looper is idled before binding again, so the observed value can arrive.
 */
package app.ui.binding

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.cache.payload.ThemeDao
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.theme.repository.ThemeRepository
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainThemeBindingTest {

    /**
     * After setup() the activity is an active lifecycle owner, so the binding's observers receive
     * new values.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun inflatedActivityMain(): View {
        // The nav graph's screens are not under test: every destination is a plain fragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) NavHostFragment() else Fragment()
        }
        activity.setTheme(R.style.AppTheme)
        // Inflating with a null parent returns activity_main's own root view.
        return activity.layoutInflater.inflate(R.layout.activity_main, null)
    }

    @Test
    fun activityMainBindsTheThemeAndHandsMainActivityItsViews() {
        val root = inflatedActivityMain()
        val binding = MainThemeBinding(null, root)

        // The views MainActivity reads sit where activity_main puts them.
        assertSame(root.findViewById<View>(R.id.alerts_button), binding.alertsButton)
        assertSame(root.findViewById<View>(R.id.home_button), binding.homeButton)
        assertSame(root.findViewById<View>(R.id.app_bar), binding.appBar)
        assertSame(root.findViewById<View>(R.id.back_title), binding.backTitle)
        assertSame(root.findViewById<View>(R.id.spacer_2), binding.spacer2)
        assertSame(root.findViewById<View>(R.id.mainLoadingAnimation), binding.mainLoadingAnimation)
        assertSame(root.findViewById<View>(R.id.main_container), binding.contentLayout)
        // Constructing the binding stores it on the root under R.id.dataBinding, as
        // DataBindingUtil.getBinding expects.
        assertSame(binding, root.getTag(R.id.dataBinding))

        // The actions card takes the theme's secondary background and its menu corner radius.
        val themeViewModel = ThemeViewModel(ThemeRepository(object : ThemeDao {
            // The DAO returns null, and the assertions below expect the default theme's colours.
            override suspend fun getPayloadData() = null
        }))
        // The binding needs a lifecycle owner to observe the view model's theme. Without one,
        // later theme changes would not reach the card.
        binding.lifecycleOwner = activity
        binding.setThemeViewModel(themeViewModel)
        binding.executePendingBindings()
        val theme = Theme.DefaultThemeFactory.createDefault()
        assertEquals(Color.parseColor(theme.background.secondaryColor), binding.actionsCard.cardBackgroundColor.defaultColor)
        // The corner radius is a dp value, so it is scaled by density to pixels: 8 dp at density 2
        // gives 16 px. The tolerance of 0.01 absorbs float rounding.
        val radius = theme.getComponentStyle(ComponentType.MENU).cornerRadius * root.resources.displayMetrics.density
        assertEquals(radius, binding.actionsCard.radius, 0.01f)

        // A theme emitted later reaches the card through the observed theme flow.
        themeViewModel.themeState.value = theme.copy(background = theme.background.copy(secondaryColor = "#123456"))
        // Idling the main looper lets the observer receive the new value. executePendingBindings
        // then applies it to the card.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(Color.parseColor("#123456"), binding.actionsCard.cardBackgroundColor.defaultColor)
    }
}
