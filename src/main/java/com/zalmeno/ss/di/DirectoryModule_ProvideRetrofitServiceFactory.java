/*
 * Wraps a DirectoryApi into a DirectoryRetrofitService. get() fetches the api from its provider,
 * passes it to DirectoryModule.INSTANCE and null-checks the result. Its input type is what the
 * DirectoryApi factory produces, and its output type is what the directory network data source
 * factory asks for.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryModule_ProvideRetrofitServiceFactory implements Factory<DirectoryRetrofitService> {
  /**
   * Read only in get(), so the constructor never resolves an api.
   */
  private final Provider<DirectoryApi> organisationApiProvider;

  public DirectoryModule_ProvideRetrofitServiceFactory(
      Provider<DirectoryApi> organisationApiProvider) {
    this.organisationApiProvider = organisationApiProvider;
  }

  @Override
  public DirectoryRetrofitService get() {
    return provideRetrofitService(organisationApiProvider.get());
  }

  public static DirectoryModule_ProvideRetrofitServiceFactory create(
      Provider<DirectoryApi> organisationApiProvider) {
    return new DirectoryModule_ProvideRetrofitServiceFactory(organisationApiProvider);
  }

  public static DirectoryRetrofitService provideRetrofitService(DirectoryApi organisationApi) {
    DirectoryRetrofitService service = DirectoryModule.INSTANCE.provideRetrofitService(organisationApi);
    // Throws if the module returned null rather than passing null on to the data source factory.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
