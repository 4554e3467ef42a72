package com.zalmeno.ss.db

import androidx.room.Room
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDbTest {

    private val app = RuntimeEnvironment.getApplication()

    // As ProductionModule builds it.
    private fun open() = Room.databaseBuilder(app, RoomDb::class.java, "application.db")
        .fallbackToDestructiveMigration()
        .build()

    /**
     * The next start opens the same file again: RoomDb_Impl's identity hash and schema check
     * accept the tables it created, and the rows are kept.
     */
    @Test
    fun theDatabaseFileOpensAgainOnTheNextStartWithItsRows() = runBlocking {
        val first = open()
        first.submittedFormDao().insert(SubmittedFormEntity("absence", "Report an absence", 1_700_000_000L))
        first.close()

        val second = open()
        val forms = second.submittedFormDao().getSubmittedForms()
        second.close()

        assertEquals(listOf("absence"), forms.map { it.formID })
        assertEquals(1, forms.single().submissionID)
    }
}
