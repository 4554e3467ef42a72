/*
 * Supplies a SupportNetworkMapper from SupportModule.provideSupportNetworkMapper, which needs no
 * inputs. Because of that, create() always returns the one factory held in InstanceHolder. get()
 * calls the module on every invocation, and a null mapper raises NullPointerException.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper;

import dagger.internal.Factory;

public final class SupportModule_ProvideSupportNetworkMapperFactory implements Factory<SupportNetworkMapper> {
  @Override
  public SupportNetworkMapper get() {
    return provideSupportNetworkMapper();
  }

  public static SupportModule_ProvideSupportNetworkMapperFactory create() {
    return SupportModule_ProvideSupportNetworkMapperFactory.InstanceHolder.getInstance();
  }

  public static SupportNetworkMapper provideSupportNetworkMapper() {
    SupportNetworkMapper mapper = SupportModule.INSTANCE.provideSupportNetworkMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Created during InstanceHolder's class initialisation, which the JVM performs once on the
     * first getInstance call, so the instance is shared across threads.
     */
    private static final SupportModule_ProvideSupportNetworkMapperFactory INSTANCE = new SupportModule_ProvideSupportNetworkMapperFactory();

    public static SupportModule_ProvideSupportNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
