/*
 * Builds the FragmentFactory from five dependencies: a ViewModelProvider.Factory, DateUtil,
 * Bundle, CategoryStore and SchoolTopicsRepository. get() resolves each provider at call time and
 * passes the values to the static provideFragmentFactory. That method delegates to
 * FragmentFactoryModule and rejects a null result. Unlike the Html and News factories, this one
 * calls FragmentFactoryModule statically rather than through an INSTANCE field.
 */
package com.zalmeno.ss.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import app.news.db.CategoryStore;

import javax.inject.Provider;

import app.topics.SchoolTopicsRepository;

public final class FragmentFactoryModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<CategoryStore> newsDaoProvider;

  private final Provider<SchoolTopicsRepository> topicManagerProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value, so building this
   * factory does not force any dependency to be created.
   */
  public FragmentFactoryModule_ProvideFragmentFactoryFactory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Bundle> bundleProvider,
      Provider<CategoryStore> newsDaoProvider,
      Provider<SchoolTopicsRepository> topicManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.bundleProvider = bundleProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.topicManagerProvider = topicManagerProvider;
  }

  @Override
  public FragmentFactory get() {
    // Java evaluates these arguments left to right. If one provider throws, the later ones, ending
    // with topicManagerProvider, are never queried.
    return provideFragmentFactory(viewModelFactoryProvider.get(), dateUtilProvider.get(), bundleProvider.get(), newsDaoProvider.get(), topicManagerProvider.get());
  }

  public static FragmentFactoryModule_ProvideFragmentFactoryFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Bundle> bundleProvider,
      Provider<CategoryStore> newsDaoProvider,
      Provider<SchoolTopicsRepository> topicManagerProvider) {
    return new FragmentFactoryModule_ProvideFragmentFactoryFactory(viewModelFactoryProvider, dateUtilProvider, bundleProvider, newsDaoProvider, topicManagerProvider);
  }

  public static FragmentFactory provideFragmentFactory(ViewModelProvider.Factory viewModelFactory,
      DateUtil dateUtil, Bundle bundle, CategoryStore newsDao,
      SchoolTopicsRepository topicManager) {
    FragmentFactory fragmentFactory = FragmentFactoryModule.provideFragmentFactory(viewModelFactory, dateUtil, bundle, newsDao, topicManager);
    // Throws NullPointerException if the module returns null, so a FragmentFactory handed out here
    // is never null.
    Preconditions.checkNotNullFromProvides(fragmentFactory);
    return fragmentFactory;
  }
}
