/*
 * Takes the theme DAO from the shared RoomDb and wraps it in a single ThemeRepository, so every
 * theme consumer works through one repository instance.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.theme.repository.ThemeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.cache.payload.ThemeDao

@InstallIn(SingletonComponent::class)
@Module
object ThemeModule {

    @Singleton
    @Provides
    fun provideThemeRepository(themeDao: ThemeDao): ThemeRepository {
        return ThemeRepository(themeDao)
    }

    @Singleton
    @Provides
    fun provideThemeDao(roomDb: RoomDb): ThemeDao {
        return roomDb.themeDao()
    }

}
