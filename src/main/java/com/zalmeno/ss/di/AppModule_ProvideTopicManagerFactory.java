package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;

import ei.Factory;

import ki.Provider;

import app.topics.SchoolTopicsRepository;

import app.alerts.AlertsApi;

/**
 * Supplies the SchoolTopicsRepository from AppModule, built on an AlertsApi obtained at each
 * get().
 */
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
   * Can be called without a factory instance, when an AlertsApi is already at hand.
   */
  public static SchoolTopicsRepository provideTopicManager(AlertsApi alertsApi) {
    SchoolTopicsRepository repository = AppModule.INSTANCE.provideTopicManager(alertsApi);
    s0_2.s(repository);
    return repository;
  }
}
