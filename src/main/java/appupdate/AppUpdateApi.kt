package appupdate

import app.update2.AppUpdateDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the backend whether a newer app version is out for a region and platform (MainViewModel's
 * app-update check).
 */
interface AppUpdateApi {
    @GET("appupdate")
    suspend fun fetchAppUpdate(
        @Query("region") region: String,
        @Query("platform") platform: String,
        @Query("version") version: String
    ): AppUpdateDto
}
