/*
 * Builds the app's FragmentFactory by handing a ViewModel factory, DateUtil, a Bundle,
 * CategoryStore and SchoolTopicsRepository to AppFragmentFactory.
 */
package com.zalmeno.ss.di

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.zalmeno.ss.business.domain.util.DateUtil
import app.news.db.CategoryStore
import app.presentation.AppFragmentFactory
import app.topics.SchoolTopicsRepository

object FragmentFactoryModule {

    @JvmStatic
    fun provideFragmentFactory(
        viewModelFactory: ViewModelProvider.Factory,
        dateUtil: DateUtil,
        bundle: Bundle,
        newsDao: CategoryStore,
        topicManager: SchoolTopicsRepository
    ) : FragmentFactory
    {
        return AppFragmentFactory(viewModelFactory, dateUtil, bundle, newsDao, topicManager)
    }

}
