/*
 * Supplies FormApi to the Dagger graph: get takes a Retrofit from the injected provider and passes
 * it to FormModule's providesFormApi, whose result must be non-null.
 */
package com.zalmeno.ss.form.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.form.FormApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FormModule_ProvidesFormApiFactory implements Factory<FormApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FormModule_ProvidesFormApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormApi get() {
    return providesFormApi(retrofitProvider.get());
  }

  public static FormModule_ProvidesFormApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FormModule_ProvidesFormApiFactory(retrofitProvider);
  }

  /**
   * Static so it can be called without a factory instance; nothing is cached in this class, so
   * each call asks the module again.
   */
  public static FormApi providesFormApi(Retrofit retrofit) {
    FormApi api = FormModule.INSTANCE.providesFormApi(retrofit);
    // fails if the module provided null
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
