/*
 * Builds DirectoryNetworkMapper, which takes no dependencies. create() therefore hands out one
 * shared factory from InstanceHolder, while get() still makes a new mapper on each call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.directory;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DirectoryNetworkMapper_Factory implements Factory<DirectoryNetworkMapper> {
  @Override
  public DirectoryNetworkMapper get() {
    return newInstance();
  }

  public static DirectoryNetworkMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DirectoryNetworkMapper newInstance() {
    return new DirectoryNetworkMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field when InstanceHolder is first loaded, so every create() caller
     * receives the same factory.
     */
    private static final DirectoryNetworkMapper_Factory INSTANCE = new DirectoryNetworkMapper_Factory();

    public static DirectoryNetworkMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
