/*
 * Supplies the two app-wide storage handles, the Room database that feature modules take DAOs from
 * and a private SharedPreferences file, each created once from the application.
 */
package com.zalmeno.ss.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.presentation.BaseApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ProductionModule {

    @Singleton
    @Provides
    fun provideAppDb(application: BaseApplication): RoomDb {
        // On a schema version change with no matching migration, Room drops and recreates the
        // tables, so cached rows are lost instead of the app failing.
        return Room
            .databaseBuilder(application, RoomDb::class.java, "application.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(application: BaseApplication): SharedPreferences {
        return application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
    }

}
