/*
 * Supplies RalreLiaCacheMapper from the module's no-argument provider method. Because there are no
 * dependencies to hold, create() returns one shared factory kept in InstanceHolder rather than
 * building a new object, while get() still calls the module each time.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper;

import dagger.internal.Factory;

public final class RalreLiaModule_ProvideRalreLiaCacheMapperFactory implements Factory<RalreLiaCacheMapper> {
  @Override
  public RalreLiaCacheMapper get() {
    return provideRalreLiaCacheMapper();
  }

  public static RalreLiaModule_ProvideRalreLiaCacheMapperFactory create() {
    // The shared instance is built when InstanceHolder is first initialized, which the JVM does
    // once even under concurrent first calls.
    return InstanceHolder.instance();
  }

  public static RalreLiaCacheMapper provideRalreLiaCacheMapper() {
    RalreLiaCacheMapper mapper = RalreLiaModule.INSTANCE.provideRalreLiaCacheMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final RalreLiaModule_ProvideRalreLiaCacheMapperFactory INSTANCE = new RalreLiaModule_ProvideRalreLiaCacheMapperFactory();

    public static RalreLiaModule_ProvideRalreLiaCacheMapperFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
