package com.zalmeno.ss.form.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.form.FormApi;

import ei.Factory;

import ki.Provider;

import sk.Retrofit;

/**
 * Each get() takes a Retrofit from the provider and asks FormModule again; nothing is cached here.
 */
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

  public static FormApi providesFormApi(Retrofit retrofit) {
    FormApi api = FormModule.INSTANCE.providesFormApi(retrofit);
    // fails if the module provided null
    s0_2.s(api);
    return api;
  }
}
