/*
 * Builds a real ValneTorViewModel over in-memory network and cache sources. It checks how
 * loadQuestions fetches a module's questions, stores them under their url and samples them.
 * Sources the tests must never touch are proxies that throw on any call, so an unexpected use
 * fails the test. The use cases switch threads, so each check polls the main looper with idleUntil
 * instead of idling once. The message test also relies on order: it clears each message before
 * waiting for the next.
 */
package com.zalmeno.ss.framework.presentation.digitaltest

import android.os.Looper
import app.valnetor.data.ResultDao
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource
import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource
import com.zalmeno.ss.business.domain.model.valnetor.ConfidenceTestModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.business.usecases.digitaltest.GetDigitalTestQuestionsFromCacheUseCase
import com.zalmeno.ss.business.usecases.digitaltest.GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase
import com.zalmeno.ss.business.usecases.digitaltest.PostLoggedInDigitalTestResultToNetworkUseCase
import com.zalmeno.ss.business.usecases.pdf.DownloadPdfUseCases
import com.zalmeno.ss.business.usecases.user.GetLoginResponseModelAndAppUserFromCacheUseCase
import com.zalmeno.ss.business.domain.util.DateUtil
import dashboard.UseCaseContainer
import digitalteststate.DigitalTestStateEvent
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A test module's questions as the course and certificate screens load them through loadQuestions. */
@RunWith(RobolectricTestRunner::class)
class ValneTorViewModelTest {

    /**
     * A dynamic proxy of interface T whose every method throws with the method's name; Proxy
     * accepts only interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not expected") } as T

    /**
     * Five statements with alternating answers and twenty questions, so each sample of three or
     * fifteen has more to draw from than it keeps.
     */
    private val served = DigitalTestQuestionsModel(
        "https://tests.example/m1",
        (1..5).map { ConfidenceTestModel(it % 2 == 0, "because", null, "statement $it") },
        (1..20).map { DigitalQuestionsModel("a", listOf("a", "b"), "question $it", "single") }
    )

    private val network = object : ValneTorNetworkDataSource {
        // Only the served url returns questions; any other gives null, which the last test expects
        // to become an error.
        override suspend fun getQuestions(testId: String) = served.takeIf { testId == served.questionUrl }
        override suspend fun postLoggedInResult(testId: String, authToken: String, requestModel: ValneTorRequestModel?) = error("not expected")
    }

    /** Keeps what is inserted, under its question url, as the app's cache does. */
    private val cache = object : DigitalTestCacheDataSource {
        val stored = HashMap<String, DigitalTestQuestionsModel>()
        // The string passed in is the map key, so a lookup by question url finds what insert
        // stored.
        override suspend fun getDigitalTestQuestions(locale: String) = stored[locale]
        override suspend fun insertDigitalTestQuestions(model: DigitalTestQuestionsModel): Long {
            // Insert keys the model by its question url and returns the number of stored entries.
            stored[model.questionUrl!!] = model
            return stored.size.toLong()
        }
    }

    /**
     * DateUtil gets ten formats; all are year-only, since no test here reads a date.
     */
    private val viewModel = ValneTorViewModel(
        ValneTorFactory(DateUtil(SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"), SimpleDateFormat("yyyy"))),
        UseCaseContainer(
            PostLoggedInDigitalTestResultToNetworkUseCase(network),
            GetLoginResponseModelAndAppUserFromCacheUseCase(unused<UserCacheDataSource>()),
            DownloadPdfUseCases(unused<PdfNetworkDataSource>()),
            GetDigitalTestQuestionsFromCacheUseCase(cache),
            GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase(cache, network)
        ),
        unused<ResultDao>()
    )

    /** The use cases call the network and the cache on Dispatchers.IO: runs the main looper until the view model has heard back. */
    private fun idleUntil(done: () -> Boolean) {
        // After five seconds the loop returns without failing, and the assertions that follow then
        // report what is missing.
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // A short sleep lets the IO-thread work move on before the looper runs again.
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun questionsAreFetchedCachedAndSampled() {
        // Nothing is sampled before a load.
        assertNull(viewModel.getSampledConfidenceTests())
        viewModel.loadQuestions("https://tests.example/m1")
        // Waits for both the sample and the cache write, which may finish in either order.
        idleUntil { viewModel.getSampledConfidenceTests() != null && cache.stored.isNotEmpty() }

        assertEquals(served, cache.stored["https://tests.example/m1"])
        // a test shows 15 of its questions, each once, and a quick quiz 3 of its statements
        val sample = viewModel.sampledQuestions!!
        assertEquals(15, sample.size)
        // A set of the same size shows that no question was drawn twice.
        assertEquals(15, sample.toSet().size)
        assertTrue(served.digitalQuestionsQuestionsModel!!.containsAll(sample))
        assertEquals(3, viewModel.getSampledConfidenceTests()!!.size)

        // a retake forgets the answers given and draws again from all the questions
        sample.first().optionSelected = "a" to 0
        // The selection must be cleared on the matching served question, and a fresh sample of
        // fifteen drawn.
        viewModel.resetSelections()
        assertNull(served.digitalQuestionsQuestionsModel!!.first { it == sample.first() }.optionSelected)
        assertEquals(15, viewModel.sampledQuestions!!.size)
    }

    /** The messages the course, course-tablet and certificate screens wait for before opening a test. */
    @Test
    fun questionLoadsEmitTheMessagesTheScreensWaitFor() {
        fun message() = viewModel.stateMessage.value?.response?.message

        viewModel.loadQuestions("https://tests.example/m1")
        idleUntil { message() != null }
        assertEquals("Network request successful.", message())
        // The fetch and the insert each post a message, and the second shows only after the first
        // is cleared.
        viewModel.clearMessage()
        idleUntil { message() != null }
        assertEquals("Successfully inserted questions from network.", message())
        viewModel.clearMessage()

        // Reads the copy just cached, by its url, through the cache event.
        viewModel.handleEvent(DigitalTestStateEvent.LoadQuestionsFromCacheAction("https://tests.example/m1"))
        idleUntil { message() != null }
        assertEquals("Successfully retrieved questions from cache.", message())
        viewModel.clearMessage()

        // a test the server doesn't know: an error and nothing cached
        viewModel.loadQuestions("https://tests.example/unknown")
        idleUntil { message() != null }
        // Only the end of the message is fixed here; the start of the error text is left
        // unchecked.
        assertTrue(message()!!.endsWith("Reason: Network data is null."))
        // Nothing is written to the cache for the failed fetch.
        assertNull(cache.stored["https://tests.example/unknown"])
    }
}
