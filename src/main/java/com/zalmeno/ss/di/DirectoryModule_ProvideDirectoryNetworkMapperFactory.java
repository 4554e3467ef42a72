/*
 * Supplies the DirectoryNetworkMapper, which needs no inputs, so the factory holds no state and
 * create() always returns one shared instance. Each get() still calls DirectoryModule.INSTANCE
 * afresh and null-checks the result, so whether one mapper is reused is up to the module.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper;

import dagger.internal.Factory;

public final class DirectoryModule_ProvideDirectoryNetworkMapperFactory implements Factory<DirectoryNetworkMapper> {
  @Override
  public DirectoryNetworkMapper get() {
    return provideDirectoryNetworkMapper();
  }

  public static DirectoryModule_ProvideDirectoryNetworkMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DirectoryNetworkMapper provideDirectoryNetworkMapper() {
    DirectoryNetworkMapper mapper = DirectoryModule.INSTANCE.provideDirectoryNetworkMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * The holder class builds the shared factory lazily, on the first create() call. JVM class
   * initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final DirectoryModule_ProvideDirectoryNetworkMapperFactory INSTANCE = new DirectoryModule_ProvideDirectoryNetworkMapperFactory();

    public static DirectoryModule_ProvideDirectoryNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
