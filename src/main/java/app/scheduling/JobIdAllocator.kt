/*
 * Callable that returns a job id read from a stored integer preference and keeps that id within
 * 0..maxId.
 */
package app.scheduling

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import java.util.concurrent.Callable
import workutils.getIntPreference

internal class JobIdAllocator(
    private val manager: workmanager.WorkManagerImpl,
    private val maxId: Int,
) : Callable<Int> {
    private val nextAvailableJobIdKey = "next_job_scheduler_id"
    private val minId: Int = 0

    override fun call(): Int {
        val db = manager.workDatabase as WorkDatabase
        val nextId = db.getIntPreference(nextAvailableJobIdKey)

        // A stored value in range is returned and not advanced here. Out of range, for example
        // maxId 100 with 101 stored, the call returns 0 and stores 1.
        return if (nextId in minId..maxId){
            nextId
        } else {
            // If the current value is outside the bounds let's reset back to the minimum id
            db.preferenceDao().insertPreference(
                Preference(nextAvailableJobIdKey, (minId + 1).toLong())
            )

            minId
        }
    }
}
