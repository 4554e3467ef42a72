package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper;

import factory.InstanceFactory;

/**
 * The mapper needs no inputs, so this factory has no state and one shared instance serves every
 * caller.
 */
public final class ValneTorModule_ProvideValneTorNetworkMapperFactory implements InstanceFactory<ValneTorNetworkMapper> {
  @Override
  public ValneTorNetworkMapper get() {
    return provideValneTorNetworkMapper();
  }

  public static ValneTorModule_ProvideValneTorNetworkMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValneTorNetworkMapper provideValneTorNetworkMapper() {
    ValneTorNetworkMapper mapper = ValneTorModule.INSTANCE.provideValneTorNetworkMapper();
    s0_2.s(mapper);
    return mapper;
  }

  /**
   * INSTANCE is built the first time this holder is used, and Java class initialization does that
   * only once, even across threads.
   */
  public static final class InstanceHolder {
    private static final ValneTorModule_ProvideValneTorNetworkMapperFactory INSTANCE = new ValneTorModule_ProvideValneTorNetworkMapperFactory();

    public static ValneTorModule_ProvideValneTorNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
