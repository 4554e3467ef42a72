package providers

import app.alerts.AlertsApi
import com.google.gson.Gson
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.network.baseUrl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * DaggerAppComponent's switching provider for the bindings no module method provides: the alerts
 * api (id 0, from a Retrofit), the result DAO (id 1, from RoomDb) and the tracker Retrofit (id 2,
 * from Gson, on the tracker host).
 */
class SwitchingProvider<T>(val instanceProvider: Provider<*>, val id: Int) : Factory<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as Retrofit).create(AlertsApi::class.java))
        1 -> Preconditions.checkNotNullFromProvides((instanceProvider.get() as RoomDb).resultDao())
        else -> Retrofit.Builder()
            .baseUrl(baseUrl("https://www.service-host.example/galnorio/"))
            .addConverterFactory(GsonConverterFactory.create(instanceProvider.get() as Gson))
            .build()
    } as T
}
