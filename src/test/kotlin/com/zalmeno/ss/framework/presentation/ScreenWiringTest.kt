package com.zalmeno.ss.framework.presentation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.zalmeno.ss.di.DaggerAppComponent
import com.zalmeno.ss.framework.presentation.courses.CourseFragment
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseGroupTabletItemFragment
import com.zalmeno.ss.framework.presentation.quiz.QuizQuestionFragment
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * Every screen as the program joins it: a destination of res/xml/nav_graph (read by the real NavInflater), reached by
 * the actions named after it, built by the AppFragmentFactory of the Dagger graph, its view models made by the
 * ViewModelFactory of that graph.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenWiringTest {

    /** The manifest's application on Robolectric's context, without its onCreate: only its Dagger graph is built. */
    private class GraphApp(base: Context) : BaseApplication() { init { attachBaseContext(base) } }

    /** Action prefixes that name their screen otherwise than its destination id. */
    private val sources = mapOf(
        "coursePageFragment" to "coursePagesFragment", "directoryListFragment" to "directoryFragment",
        "flowchart_website_chart" to "flowChartWebsiteFragment", "newsFragment" to "newsFragmentNew",
        "surveyFragment" to "surveyListFragment", "termsFragment" to "webViewTermsFragment",
    )

    /** The test screen's action to "anywhere", which nothing in the app wires: its buttons stay as they are. */
    private val noScreen = setOf("action_testFragment_to_anywhere")

    /** Pages of pagers: their adapters build them, and the FragmentManager re-creates them through its factory. */
    private val pagerPages = listOf(CourseFragment::class.java, CourseGroupTabletItemFragment::class.java, QuizQuestionFragment::class.java)

    @Test
    fun everyDestinationIsReachedBuiltAndGetsItsViewModels() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph = NavInflater(activity, navigators).inflate(R.xml.nav_graph)
        val destinations = generateSequence(listOf<NavDestination>(graph)) { level ->
            level.filterIsInstance<NavGraph>().flatten().ifEmpty { null }
        }.flatten().associateBy { activity.resources.getResourceEntryName(it.id) }

        for (field in R.id::class.java.fields) {
            val prefix = Regex("action_(.+?)_to_.+").matchEntire(field.name)?.groupValues?.get(1)
            val source = if (field.name.startsWith("global_to_")) graph else prefix?.let { destinations[sources[it] ?: it] }
            if (prefix == null && source == null || field.name in noScreen) continue
            assertNotNull("${field.name}: no destination $prefix", source)
            val action = source!!.getAction(field.getInt(null))
            // an action without a destination pops back to the screen it names
            assertNotNull("${field.name} from $prefix", action?.let { graph.findNode(it.destinationId) ?: graph.findNode(it.navOptions?.popUpToId ?: 0) })
        }

        val app = GraphApp(activity.application)
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, Configuration.Builder().build()) }
        app.appComponent = DaggerAppComponent.factory().create(app)
        val shell = MainActivity().also { app.appComponent.injectInto(it) }
        val models = mutableSetOf<Class<*>>()
        val screens = destinations.mapNotNull { (name, destination) ->
            ((destination as? FragmentNavigator.Destination)?.className
                ?: (destination as? DialogFragmentNavigator.Destination)?.className)?.let { name to it }
        } + pagerPages.map { it.simpleName to it.name }
        for ((name, className) in screens) {
            val fragment = shell.appFragmentFactory.instantiate(javaClass.classLoader!!, className)
            assertEquals(name, className, fragment.javaClass.name)
            // the view models its own delegates (by viewModels/activityViewModels/navGraphViewModels) ask for
            generateSequence<Class<*>>(fragment.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.type == Lazy::class.java }
                .mapNotNullTo(models) { field ->
                    (field.apply { isAccessible = true }.get(fragment) as? ViewModelLazy<*>)?.let { lazy ->
                        (ViewModelLazy::class.java.getDeclaredField("viewModelClass").apply { isAccessible = true }.get(lazy) as KClass<*>).java
                    }
                }
        }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        for (model in models) {
            @Suppress("UNCHECKED_CAST")
            assertTrue(model.name, model.isInstance(shell.viewModelFactory.create(model as Class<ViewModel>)))
        }
    }
}
