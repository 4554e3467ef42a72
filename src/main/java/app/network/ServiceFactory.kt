package app.network

import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.db.RoomDb

import providers.InstanceFactory

import util.HashCombiner

import http.RestClient

import inject.InstanceProvider

import appupdate.AppUpdateApi
import feed.BelbeVelApi
import valnetor.DigitalTestApi
import app.valnetor.data.QuizContentDao
import app.absence.network.AbsenceApi
import tracker.TrackerApi

/**
 * Retrieving of network api(s) and daos.
 */
class ServiceFactory(val instanceProvider: InstanceProvider, val id: Int) : InstanceFactory {

    // Returns the api or dao selected by id.
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun get(): Any = when(id) {
        // Each id maps to one fixed type. Ids 0–4 are listed, and every other id, negative or
        // above 4, yields TrackerApi. instanceProvider must supply a RestClient here, or the cast
        // throws ClassCastException.
        0 -> HashCombiner.createChecked("retrofit", instanceProvider.get() as RestClient, AppUpdateApi::class.java, "create(...)") as AppUpdateApi
        1 -> HashCombiner.createChecked("retrofit", instanceProvider.get() as RestClient, BelbeVelApi::class.java, "create(...)") as BelbeVelApi
        2 -> {
            // Only id 2 expects a RoomDb and returns a DAO rather than an api.
            val db = instanceProvider.get() as RoomDb
            val dao: QuizContentDao = db.quizContentDao()
            s0_2.s(dao)
            dao
        }
        3 -> HashCombiner.createChecked("retrofit", instanceProvider.get() as RestClient, DigitalTestApi::class.java, "create(...)") as DigitalTestApi
        4 -> HashCombiner.createChecked("retrofit", instanceProvider.get() as RestClient, AbsenceApi::class.java, "create(...)") as AbsenceApi
        else -> HashCombiner.createChecked("retrofit", instanceProvider.get() as RestClient, TrackerApi::class.java, "create(...)") as TrackerApi
    }
}
