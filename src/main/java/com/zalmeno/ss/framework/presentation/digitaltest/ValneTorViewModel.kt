/*
 * Drives a digital test screen: it loads a test's questions and results through use cases, folds
 * each state update into the view state, and keeps a random sample of questions for the current
 * attempt. Calls to openUrl or handleEvent start a use-case flow, and the data that flow produces
 * comes back through reduce. reduce also refreshes sampledQuestions and allQuestions whenever
 * questions arrive, and resetSelections later draws new samples from allQuestions. Results are
 * saved on a background coroutine scope, and the companion writes a downloaded PDF body to a
 * temporary file.
 */
package com.zalmeno.ss.framework.presentation.digitaltest

import com.zalmeno.ss.business.domain.model.valnetor.ConfidenceTestModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorResultsModel
import com.zalmeno.ss.business.domain.model.user.toResultEntity
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import app.valnetor.data.ResultDao
import com.zalmeno.ss.digital_tests.data.entities.ResultEntity
import digitalteststate.DigitalTestStateEvent
import digitalteststate.ValneTorResultsData as DigitalTestViewState
import dashboard.UseCaseContainer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ValneTorViewModel @Inject constructor(
    val digitalTestFactory: ValneTorFactory,
    private val valneTorUseCases: UseCaseContainer,
    val resultsDao: ResultDao,
) : BaseViewModel<DigitalTestViewState>() {

    /**
     * Up to 15 questions shuffled from allQuestions; a list with fewer than 15 questions is used
     * whole.
     */
    var sampledQuestions : List<DigitalQuestionsModel>?  = null
    var pdfFile : File? = null
    private val scope = CoroutineScope(Dispatchers.Default)
    var allQuestions : List<DigitalQuestionsModel>? = null

    /**
     * Each non-null field of the incoming state is copied onto the current state in its own
     * setState call, so null fields keep their earlier values.
     */
    override fun reduce(data: Any) {
        val b = data as DigitalTestViewState
        b.request?.let { request ->  setState(currentState().apply {    this.request = request })   }
        b.results?.let { results ->     setState(currentState().apply {    this.results = results  })  }
        b.result?.let { result ->   setState(currentState().apply {        this.result = result    }) }
        b.responseBody?.let { response ->    setState(currentState().apply {    this.responseBody = response }) }
        b.pendingResult?.let { pendingResult ->    setState(currentState().apply {    this.pendingResult = pendingResult }) }
        b.questions?.let { questions -> setState(currentState().apply {    this.questions = questions })
            // A new question set redraws the sample, so any answers on the previous sample no
            // longer show.
            sampledQuestions = questions.digitalQuestionsQuestionsModel?.shuffled()?.take(15)
            allQuestions = questions.digitalQuestionsQuestionsModel
        }

    }

    override fun initialState(): DigitalTestViewState {
      return DigitalTestViewState()
    }

    fun openUrl(url: String){
        // Clears every field before the fetch, so values from an earlier test cannot mix with the
        // new one.
        setState(initialState())
        handleEvent(DigitalTestStateEvent.OpenUrlAction(url))
    }

    /** The questions of a test module, as the course and certificate screens ask for them. */
    fun loadQuestions(moduleCode: String) = openUrl(moduleCode)
    fun loadResults(moduleCode: String) = openUrl(moduleCode)
    fun fetchQuestions(moduleCode: String) = openUrl(moduleCode)

    fun getSampledConfidenceTests() : List<ConfidenceTestModel>? {
        // Reads the confidence questions from the current view state and returns three at random,
        // or fewer if there are not enough; it gives null before any questions have loaded.
        return (viewState.value as DigitalTestViewState?)?.questions?.confidenceTestQuestionsModel?.shuffled()?.take(3)
    }

    fun insertResultIntoDatabase(results: ArrayList<ValneTorResultsModel>?){
        // Runs on the Dispatchers.Default scope, so the DAO is never called on the caller's
        // thread.
        scope.launch {
            if (results != null) {
                for (item in results) {
                    // Each item gets its own insertResults call; an item whose results are null
                    // inserts an empty list.
                    val entities = item.results?.map { it.toResultEntity() } ?: listOf()
                    resultsDao.insertResults(entities)
                }
            }
        }
    }

    /** Stores the entities of a submitted test's results, off the main thread like the insert above. */
    fun saveResults(results: List<ResultEntity>) {
        scope.launch { resultsDao.insertResults(results) }
    }

    /**
     * resets the dataset
     */
    fun resetSelections(){
        // The new sample below holds the same question objects, so selections are cleared first;
        // otherwise old answers would show up again.
        sampledQuestions?.let { questions->
            for (item in questions){
                item.optionSelected = null
                item.selectedAnswer = null
            }
        }
        sampledQuestions = allQuestions?.shuffled()?.take(15)
    }

    fun setStateEvent(event: StateEvent) = handleEvent(event)

    fun handleEvent(event: StateEvent){
        // The when picks which use-case flow goes with the event, and launchFlow gets both. Events
        // not listed here go to unsupportedFlow.
        launchFlow(event, when (event) {
            is DigitalTestStateEvent.ValneTorRequestAction -> valneTorUseCases.digitalTestUseCase.postLoggedInDigitalTestResultToNetwork(event.organisationId, event.accessToken, event.request, event)
            is DigitalTestStateEvent.LoadQuestionsFromCacheAction -> valneTorUseCases.digitalTestQueryUseCase.getDigitalTestQuestionsFromCache(event, event.url)
            is DigitalTestStateEvent.DownloadPdfAction -> valneTorUseCases.pdfUseCase.downloadPdf(event, event.url)
            is DigitalTestStateEvent.OpenUrlAction -> valneTorUseCases.digitalTestResultUseCase.getDigitalTestQuestionsFromNetworkAndCache(event, event.url)
            else -> unsupportedFlow(event)
        })
    }

    companion object{

        /**
         * Writes the response body into a temporary pdf file; returns null when reading or writing fails.
         */
        fun downloadToTempFile(viewModel: ValneTorViewModel, responseBody: ResponseBody): File? {
            val myTempFile: File
            try {
                // The outer try catches a failure to create the temporary file; the inner one
                // catches read and write failures.
                myTempFile = File.createTempFile("myfile", ".pdf")
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    val buffer = ByteArray(4096)
                    inputStream = responseBody.source().inputStream()
                    outputStream = FileOutputStream(myTempFile)
                    while (true) {
                        // read returns -1 at the end of the stream. For a 10000-byte body the
                        // reads are 4096, 4096, 1808 and then -1.
                        val read = inputStream.read(buffer)
                        if (read == -1) {
                            outputStream.flush()
                            break
                        }
                        // Writes only the bytes just read, because the last chunk may not fill the
                        // buffer.
                        outputStream.write(buffer, 0, read)
                    }
                    return myTempFile
                } catch (exception: IOException) {
                    return null
                } finally {
                    // Runs on success and on failure, so both streams are closed before the method
                    // returns.
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (exception: IOException) {
                return null
            }
        }

    }

}
