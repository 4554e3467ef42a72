/*
 * Builds HtmlNetworkMapper, which has no dependencies. create() returns the single factory kept in
 * InstanceHolder, and get() makes a new mapper through newInstance.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.html;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class HtmlNetworkMapper_Factory implements Factory<HtmlNetworkMapper> {
  @Override
  public HtmlNetworkMapper get() {
    return newInstance();
  }

  public static HtmlNetworkMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HtmlNetworkMapper newInstance() {
    return new HtmlNetworkMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first use of InstanceHolder, when the class is initialised, and shared by
     * all callers afterwards.
     */
    private static final HtmlNetworkMapper_Factory INSTANCE = new HtmlNetworkMapper_Factory();

    public static HtmlNetworkMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
