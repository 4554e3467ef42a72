/*
 * Declares result storage: insert many, insert one and get back a Long, list all, and look up one
 * by course name and module id, which may return null.
 */
package app.valnetor.data

import com.zalmeno.ss.digital_tests.data.entities.ResultEntity

interface ResultDao {
    fun insertResults(results: List<ResultEntity>)

    fun insertResult(result: ResultEntity): Long

    fun getAllResults(): ArrayList<ResultEntity>

    fun getResult(courseName: String, courseModuleId: String): ResultEntity?
}
