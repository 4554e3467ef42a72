/*
 * Supplies the SchoolTopicsRepository that AppModule builds on an AlertsApi. get() resolves the
 * AlertsApi from its Provider and hands it to the static method, which calls AppModule and throws
 * on a null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.topics.SchoolTopicsRepository;

import app.alerts.AlertsApi;

public final class AppModule_ProvideTopicManagerFactory implements Factory<SchoolTopicsRepository> {
  private final Provider<AlertsApi> alertsApiProvider;

  public AppModule_ProvideTopicManagerFactory(Provider<AlertsApi> alertsApiProvider) {
    this.alertsApiProvider = alertsApiProvider;
  }

  @Override
  public SchoolTopicsRepository get() {
    return provideTopicManager(alertsApiProvider.get());
  }

  public static AppModule_ProvideTopicManagerFactory create(
      Provider<AlertsApi> alertsApiProvider) {
    return new AppModule_ProvideTopicManagerFactory(alertsApiProvider);
  }

  /**
   * Can be called without a factory instance when the AlertsApi is already at hand, and the null
   * check still applies.
   */
  public static SchoolTopicsRepository provideTopicManager(AlertsApi alertsApi) {
    SchoolTopicsRepository repository = AppModule.INSTANCE.provideTopicManager(alertsApi);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
