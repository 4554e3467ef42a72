/*
 * Supplies RalreLiaNetworkMapper from the module's parameterless provider. With no providers to
 * hold, every create() returns the one factory kept in InstanceHolder, while get() still calls the
 * module on each call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.ralrelia.RalreLiaNetworkMapper;

import dagger.internal.Factory;

public final class RalreLiaModule_ProvideRalreLiaNetworkMapperFactory implements Factory<RalreLiaNetworkMapper> {
  @Override
  public RalreLiaNetworkMapper get() {
    return provideRalreLiaNetworkMapper();
  }

  public static RalreLiaModule_ProvideRalreLiaNetworkMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static RalreLiaNetworkMapper provideRalreLiaNetworkMapper() {
    RalreLiaNetworkMapper mapper = RalreLiaModule.INSTANCE.provideRalreLiaNetworkMapper();
    // A null mapper from the module stops here with a NullPointerException instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final RalreLiaModule_ProvideRalreLiaNetworkMapperFactory INSTANCE = new RalreLiaModule_ProvideRalreLiaNetworkMapperFactory();

    public static RalreLiaModule_ProvideRalreLiaNetworkMapperFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
