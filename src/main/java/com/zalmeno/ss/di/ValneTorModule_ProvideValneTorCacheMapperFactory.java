/*
 * get() keeps no result: every call runs ValneTorModule.provideValneTorCacheMapper again and
 * throws if it returns null. The mapper type is the second input of
 * ValneTorModule_ProvideDigitalTestDaoServiceFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper;

import dagger.internal.Factory;

/**
 * Supplies the DigitalTestCacheMapper from ValneTorModule. It takes no inputs, so create()
 * shares one factory.
 */
public final class ValneTorModule_ProvideValneTorCacheMapperFactory implements Factory<DigitalTestCacheMapper> {
  @Override
  public DigitalTestCacheMapper get() {
    return provideValneTorCacheMapper();
  }

  public static ValneTorModule_ProvideValneTorCacheMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DigitalTestCacheMapper provideValneTorCacheMapper() {
    DigitalTestCacheMapper mapper = ValneTorModule.INSTANCE.provideValneTorCacheMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time getInstance causes InstanceHolder to be initialised, and reused for
     * every later create() call.
     */
    private static final ValneTorModule_ProvideValneTorCacheMapperFactory INSTANCE = new ValneTorModule_ProvideValneTorCacheMapperFactory();

    public static ValneTorModule_ProvideValneTorCacheMapperFactory getInstance() {
      return INSTANCE;
    }

    /**
     * Private, so no holder object can be created and the class exists only for its static field.
     */
    private InstanceHolder() {
    }
  }
}
