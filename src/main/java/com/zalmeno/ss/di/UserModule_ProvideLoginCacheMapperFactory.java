/*
 * Supplies a LoginResponseCacheMapper from UserModule.INSTANCE with no inputs, and every create()
 * call returns one shared factory object.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;

import dagger.internal.Factory;

public final class UserModule_ProvideLoginCacheMapperFactory implements Factory<LoginResponseCacheMapper> {
  @Override
  public LoginResponseCacheMapper get() {
    return provideLoginCacheMapper();
  }

  public static UserModule_ProvideLoginCacheMapperFactory create() {
    // Returns the holder's single instance instead of a new factory, because the factory has no
    // fields of its own.
    return InstanceHolder.getInstance();
  }

  public static LoginResponseCacheMapper provideLoginCacheMapper() {
    LoginResponseCacheMapper mapper = UserModule.INSTANCE.provideLoginCacheMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Set when the JVM first initializes InstanceHolder, so the factory is built lazily on the
     * first create() and only once per class loader.
     */
    private static final UserModule_ProvideLoginCacheMapperFactory INSTANCE = new UserModule_ProvideLoginCacheMapperFactory();

    public static UserModule_ProvideLoginCacheMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
