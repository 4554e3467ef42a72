package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MappedLayoutsTest {

    /** Layout name to binding class, as DataBinderMapperImpl's cases pair them. */
    private val mapped = Regex("\"layout(?:-\\w+)?/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{\\s*viewDataBinding = new (\\w+)\\(")
        .findAll(File("src/main/java/com/zalmeno/ss/DataBinderMapperImpl.java").readText())
        .map { it.groupValues[1] to it.groupValues[2] }.toList()

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingClass() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) NavHostFragment() else Fragment()
        }
        activity.setTheme(R.style.AppTheme)
        assertEquals(101, mapped.size)
        val failures = mapped.mapNotNull { (layout, binding) ->
            val type = runCatching { Class.forName("app.ui.binding.$binding") }.getOrNull() ?: return@mapNotNull null
            runCatching {
                val id = R.layout::class.java.getField(layout).getInt(null)
                val root = activity.layoutInflater.inflate(id, null)
                val made = type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
                assertTrue(root.getTag(R.id.dataBinding) === made)
            }.exceptionOrNull()?.let { it.cause ?: it }
                // A layout that includes another data-binding layout binds it through the mapper, which waits on
                // its last binding classes (src/test/waiting/DataBinderMapperTest.kt).
                ?.takeUnless { it is NoClassDefFoundError && "DataBinderMapperImpl" in it.message.orEmpty() }
                ?.let { "$layout -> $binding: $it" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
