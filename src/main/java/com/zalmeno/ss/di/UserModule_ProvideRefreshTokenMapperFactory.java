/*
 * Provides a RefreshTokenMapper from UserModule.INSTANCE with no dependencies, through one shared
 * factory object that has no fields.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper;

import dagger.internal.Factory;

public final class UserModule_ProvideRefreshTokenMapperFactory implements Factory<RefreshTokenMapper> {
  @Override
  public RefreshTokenMapper get() {
    // Delegates to the static method, so each request calls the module again; this factory keeps
    // no mapper between calls.
    return provideRefreshTokenMapper();
  }

  public static UserModule_ProvideRefreshTokenMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RefreshTokenMapper provideRefreshTokenMapper() {
    RefreshTokenMapper mapper = UserModule.INSTANCE.provideRefreshTokenMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * Holder class whose static field is set on first use, which gives lazy, one-time creation of
   * the factory without explicit locking.
   */
  public static final class InstanceHolder {
    private static final UserModule_ProvideRefreshTokenMapperFactory INSTANCE = new UserModule_ProvideRefreshTokenMapperFactory();

    public static UserModule_ProvideRefreshTokenMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
