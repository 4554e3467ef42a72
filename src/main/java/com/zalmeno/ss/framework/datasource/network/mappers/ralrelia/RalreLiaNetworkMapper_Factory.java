/*
 * Dagger factory for RalreLiaNetworkMapper. create() returns the single factory kept in
 * InstanceHolder, which the JVM builds on first access, and get() delegates to newInstance() for a
 * new, dependency-free mapper on each call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.ralrelia;

import dagger.internal.Factory;

public final class RalreLiaNetworkMapper_Factory implements Factory<RalreLiaNetworkMapper> {
  public static RalreLiaNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalreLiaNetworkMapper newInstance() {
    return new RalreLiaNetworkMapper();
  }

  @Override
  public RalreLiaNetworkMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final RalreLiaNetworkMapper_Factory INSTANCE = new RalreLiaNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
