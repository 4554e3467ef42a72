/*
 * Supplies a RegisterResponseNetworkMapper straight from UserModule.INSTANCE with no inputs,
 * through a single factory object shared by way of a holder class.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper;

import dagger.internal.Factory;

public final class UserModule_ProvideRegisterNetworkMapperFactory implements Factory<RegisterResponseNetworkMapper> {
  @Override
  public RegisterResponseNetworkMapper get() {
    return provideRegisterNetworkMapper();
  }

  public static UserModule_ProvideRegisterNetworkMapperFactory create() {
    // Every call yields the same factory, so comparing the results of two create() calls by
    // reference gives true.
    return InstanceHolder.getInstance();
  }

  public static RegisterResponseNetworkMapper provideRegisterNetworkMapper() {
    RegisterResponseNetworkMapper mapper = UserModule.INSTANCE.provideRegisterNetworkMapper();
    // Throws NullPointerException if the module returned null, which keeps null out of everything
    // this factory hands out.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final UserModule_ProvideRegisterNetworkMapperFactory INSTANCE = new UserModule_ProvideRegisterNetworkMapperFactory();

    public static UserModule_ProvideRegisterNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
