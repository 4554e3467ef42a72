/*
 * Supplies the ValneTorNetworkMapper, which needs no inputs, so create() returns one shared
 * stateless factory. Each get() calls ValneTorModule.INSTANCE anew and null-checks the mapper, and
 * whether the same mapper comes back is up to the module.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper;

import dagger.internal.Factory;

public final class ValneTorModule_ProvideValneTorNetworkMapperFactory implements Factory<ValneTorNetworkMapper> {
  @Override
  public ValneTorNetworkMapper get() {
    return provideValneTorNetworkMapper();
  }

  public static ValneTorModule_ProvideValneTorNetworkMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValneTorNetworkMapper provideValneTorNetworkMapper() {
    ValneTorNetworkMapper mapper = ValneTorModule.INSTANCE.provideValneTorNetworkMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * Initialisation-on-demand holder: the shared factory is created on the first create() call,
   * with thread safety from JVM class initialisation.
   */
  public static final class InstanceHolder {
    private static final ValneTorModule_ProvideValneTorNetworkMapperFactory INSTANCE = new ValneTorModule_ProvideValneTorNetworkMapperFactory();

    public static ValneTorModule_ProvideValneTorNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
