/*
 * Supplies a Retrofit by handing the Gson from gsonBuilderProvider to the module. No Retrofit is
 * cached, so each get() fetches Gson again and calls the module anew.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RalreLiaModule_ProvideRalreLiaRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonBuilderProvider;

  public RalreLiaModule_ProvideRalreLiaRetrofitFactory(Provider<Gson> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRalreLiaRetrofit(gsonBuilderProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaRetrofitFactory create(
      Provider<Gson> gsonBuilderProvider) {
    return new RalreLiaModule_ProvideRalreLiaRetrofitFactory(gsonBuilderProvider);
  }

  public static Retrofit provideRalreLiaRetrofit(Gson gsonBuilder) {
    Retrofit retrofit = RalreLiaModule.INSTANCE.provideRalreLiaRetrofit(gsonBuilder);
    // Rejects a null Retrofit with a NullPointerException, so the failure surfaces when the
    // binding is provided rather than when the Retrofit is first used.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
