package com.zalmeno.ss.log

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun LogViewModel.loaded(): LogState = runBlocking {
        getLogs()
        withTimeout(5000) {
            while (uiState.value == LogState.Loading) delay(10)
            uiState.value
        }
    }

    @Test
    fun debugLogIsShownAndAMissingOneIsEmpty() {
        File(app.filesDir, "debug.log").delete()
        assertEquals(LogState.EmptyLogs, LogViewModel(app).loaded())

        File(app.filesDir, "debug.log").writeText("12:00 started\n12:01 signed in\n")
        assertEquals(LogState.Success("12:00 started\n12:01 signed in\n"), LogViewModel(app).loaded())
    }
}
