package app.network

import com.zalmeno.ss.db.RoomDb
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

import appupdate.AppUpdateApi
import feed.BelbeVelApi
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld as DigitalTestApi
import app.valnetor.data.QuizContentDao
import app.absence.network.AbsenceApi
import com.zalmeno.ss.galnorio.api.TrackerApi

/**
 * Retrieving of network api(s) and daos.
 */
class ServiceFactory(val instanceProvider: Provider<*>, val id: Int) : Factory<Any> {

    // Returns the api or dao selected by id.
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun get(): Any = when(id) {
        // Each id maps to one fixed type. Ids 0–4 are listed, and every other id, negative or
        // above 4, yields TrackerApi. instanceProvider must supply a Retrofit here, or the cast
        // throws ClassCastException.
        0 -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as Retrofit).create(AppUpdateApi::class.java))
        1 -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as Retrofit).create(BelbeVelApi::class.java))
        2 -> {
            // Only id 2 expects a RoomDb and returns a DAO rather than an api.
            val db = instanceProvider.get() as RoomDb
            val dao: QuizContentDao = db.quizContentDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        3 -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as Retrofit).create(DigitalTestApi::class.java))
        4 -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as Retrofit).create(AbsenceApi::class.java))
        else -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as Retrofit).create(TrackerApi::class.java))
    }
}
