/*
 * Builds a RalreLiaDaoService by combining a RalreLiaDao and a RalreLiaCacheMapper in the module.
 * get() pulls both from their providers and passes them to the static provideRalreLiaDaoService,
 * which can also be called directly with ready-made arguments. Only the two providers are stored,
 * so each get() repeats the whole resolution and the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia.RalreLiaDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RalreLiaModule_ProvideRalreLiaDaoServiceFactory implements Factory<RalreLiaDaoService> {
  private final Provider<RalreLiaDao> ralreLiaDaoProvider;

  private final Provider<RalreLiaCacheMapper> ralreLiaCacheMapperProvider;

  public RalreLiaModule_ProvideRalreLiaDaoServiceFactory(
      Provider<RalreLiaDao> ralreLiaDaoProvider,
      Provider<RalreLiaCacheMapper> ralreLiaCacheMapperProvider) {
    this.ralreLiaDaoProvider = ralreLiaDaoProvider;
    this.ralreLiaCacheMapperProvider = ralreLiaCacheMapperProvider;
  }

  @Override
  public RalreLiaDaoService get() {
    // Java evaluates arguments left to right, so the dao is resolved before the mapper, and if the
    // dao provider throws, the mapper provider is never asked.
    return provideRalreLiaDaoService(ralreLiaDaoProvider.get(), ralreLiaCacheMapperProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaDaoServiceFactory create(
      Provider<RalreLiaDao> ralreLiaDaoProvider,
      Provider<RalreLiaCacheMapper> ralreLiaCacheMapperProvider) {
    return new RalreLiaModule_ProvideRalreLiaDaoServiceFactory(ralreLiaDaoProvider, ralreLiaCacheMapperProvider);
  }

  public static RalreLiaDaoService provideRalreLiaDaoService(RalreLiaDao ralreLiaDao,
      RalreLiaCacheMapper ralreLiaCacheMapper) {
    RalreLiaDaoService service = RalreLiaModule.INSTANCE.provideRalreLiaDaoService(ralreLiaDao, ralreLiaCacheMapper);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
