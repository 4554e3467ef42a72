/*
 * Points LogViewModel at debug.log in the app's log directory. With the file deleted, the state
 * settles on EmptyLogs; with two lines written, it becomes Success holding the file's text
 * unchanged.
 */
package com.zalmeno.ss.log

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.zalmeno.ss.core.logging.logDirectoryPath

@RunWith(RobolectricTestRunner::class)
class LogViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    // A missing file passes through Failed before it settles on EmptyLogs, so wait for the state expected.
    private fun LogViewModel.loaded(expected: LogState): LogState = runBlocking {
        getLogs()
        // If the expected state does not come within 5 seconds, the timeout yields null and the
        // current state is returned anyway, so the assertion shows what arrived.
        withTimeoutOrNull(5000) { uiState.first { it == expected } }
        uiState.value
    }

    @Test
    fun debugLogIsShownAndAMissingOneIsEmpty() {
        File(app.logDirectoryPath(), "debug.log").delete()
        assertEquals(LogState.EmptyLogs, LogViewModel(app).loaded(LogState.EmptyLogs))

        // The directory may not exist yet, and writeText fails without it.
        File(app.logDirectoryPath()).mkdirs()
        File(app.logDirectoryPath(), "debug.log").writeText("12:00 started\n12:01 signed in\n")
        val shown = LogState.Success("12:00 started\n12:01 signed in\n")
        assertEquals(shown, LogViewModel(app).loaded(shown))
    }
}
