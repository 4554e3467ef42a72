/*
 * Retrofit declaration of a suspending POST that sends an AbsenceReport body to
 * absences/{organisationCode} and leaves the response untyped as Any.
 */
package app.absence.network

import com.zalmeno.ss.report_absence.model.AbsenceReport
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface for accessing the server.
 */
interface AbsenceApi {

    @POST("absences/{organisationCode}")
    suspend fun getAbsences(
        @Path("organisationCode") organisationCode: String,
        @Body absenceReport: AbsenceReport
    ): Any
}
