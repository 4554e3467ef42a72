/*
 * Runs PopupViewModel against an in-memory Room database under Robolectric and checks both the
 * popup layout binding and the view model's status. The view model works on a Dispatchers.IO
 * scope, so each test starts a load and then polls with until, which moves the main looper on
 * between checks, until the state or the views match. The first test stores a popup row, binds the
 * layout inside an activity and clicks its dismiss button. The second passes an empty id and
 * expects a failure status.
 */
package popup

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.state.ListScreenState
import app.state.Resource
import app.ui.binding.PopupElementsBinding
import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.FormSubmissionHandler
import com.zalmeno.ss.popups.entities.ExitButtonData
import com.zalmeno.ss.popups.entities.PopupEntity
import com.zalmeno.ss.popups.entities.PopupMetadata
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class PopupViewModelTest {

    /**
     * allowMainThreadQueries lets the test seed the database from its own thread; JUnit makes a
     * new instance for each test, so each test gets a fresh database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java)
        .allowMainThreadQueries().build()

    /**
     * The real IO scope runs work off the test thread, which is why the tests poll rather than
     * assert straight after a call.
     */
    private val viewModel = PopupViewModel(
        db.popupDao(), db.elementDao(), db.submittedFormDao(), db.submittedElementDao(), db.submittedFormElementDao(),
        ElementActionHandler(),
        FormSubmissionHandler(Retrofit.Builder().baseUrl("http://localhost/").build().create(FormApi::class.java)),
        CoroutineScope(Dispatchers.IO),
    )

    /**
     * Polls up to 300 times; each pass moves the looper clock 20 ms and sleeps 10 ms, so a state
     * that never comes fails after about 3 seconds of sleeps, naming the last status.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            // Bindings rebind on the next frame, so the main looper's clock moves on a frame each time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Checked after idling, so main-thread work that the load posted has run before the
            // condition is read.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("never $what: ${viewModel.status.value}")
    }

    /**
     * Empty unless the status is a Success holding a ListScreenState, so any check on it stays
     * false while loading or after a failure.
     */
    @Suppress("UNCHECKED_CAST")
    private val screenStates get() =
        ((viewModel.status.value as? Resource.Success<*>)?.data as? ListScreenState<Element, ElementsScreenState>)?.screenStates.orEmpty()

    @Test
    fun aStoredPopupShowsItsTitleAndExitLabelAndItsFabDismissesIt() {
        runBlocking {
            // The title and exit label checked below come from this row's metadata.
            db.popupDao().insertAll(listOf(PopupEntity("welcome", true, PopupMetadata("Welcome back", true, ExitButtonData("Close")))))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = PopupElementsBinding(null, activity.layoutInflater.inflate(R.layout.fragment_popup, null))
        // A binding rebinds on a frame only while its root is attached.
        activity.setContentView(binding.root)
        // As StateDialogFragment binds it: the bound layout only runs its bindings with the view model set.
        binding.setVariable(5, viewModel)
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        // Checked before loading, so the later VISIBLE check shows that loading the popup is what
        // reveals the button.
        assertEquals(View.GONE, binding.startButton.visibility)

        viewModel.getPopupElements("welcome", Theme.DefaultThemeFactory.createDefault())
        // Waits on the title view as well as the state, because the binding updates the view on a
        // later frame than the status.
        until("loaded") { screenStates.any { it is ElementsScreenState.ElementsLoaded } && binding.popupTitle.text.isNotEmpty() }
        // Flushes any pending binding so the assertions read the final texts.
        binding.executePendingBindings()
        assertEquals("Welcome back", binding.popupTitle.text.toString())
        assertEquals("Close", binding.startButton.text.toString())
        assertEquals(View.VISIBLE, binding.startButton.visibility)

        // The click reaches the view model through the binding, which is expected to add
        // PopupDismissed to the screen states.
        binding.popupDismissFab.performClick()
        until("dismissed") { ElementsScreenState.PopupDismissed in screenStates }
    }

    @Test
    fun anEmptyPopupIdFailsToLoad() {
        viewModel.getPopupElements("", Theme.DefaultThemeFactory.createDefault())
        until("failed") { viewModel.status.value is Resource.Fail<*> }
        // The identity check requires the failure to carry the ElementsLoadingFailed object
        // itself.
        assertTrue((viewModel.status.value as Resource.Fail<*>).error === ElementsScreenState.ElementsLoadingFailed)
    }
}
