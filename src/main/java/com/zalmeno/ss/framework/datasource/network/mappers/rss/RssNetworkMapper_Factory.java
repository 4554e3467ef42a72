/*
 * Hands Dagger an RssNetworkMapper factory. One shared factory lives in InstanceHolder, and each
 * get() constructs a new RssNetworkMapper through newInstance(), which needs no arguments.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.rss;

import dagger.internal.Factory;

public final class RssNetworkMapper_Factory implements Factory<RssNetworkMapper> {
  public static RssNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RssNetworkMapper newInstance() {
    return new RssNetworkMapper();
  }

  @Override
  public RssNetworkMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final RssNetworkMapper_Factory INSTANCE = new RssNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
