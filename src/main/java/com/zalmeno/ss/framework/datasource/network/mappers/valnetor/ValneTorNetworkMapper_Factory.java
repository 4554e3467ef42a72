/*
 * Builds ValneTorNetworkMapper, which takes no dependencies. A single factory is kept in
 * InstanceHolder and returned by create(), while get() yields a new mapper via newInstance on
 * every call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.valnetor;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ValneTorNetworkMapper_Factory implements Factory<ValneTorNetworkMapper> {
  @Override
  public ValneTorNetworkMapper get() {
    return newInstance();
  }

  public static ValneTorNetworkMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ValneTorNetworkMapper newInstance() {
    return new ValneTorNetworkMapper();
  }

  public static final class InstanceHolder {
    private static final ValneTorNetworkMapper_Factory INSTANCE = new ValneTorNetworkMapper_Factory();

    public static ValneTorNetworkMapper_Factory getInstance() {
      return INSTANCE;
    }

    /**
     * The private constructor stops the holder from being instantiated, because it exists only to
     * carry the static INSTANCE field.
     */
    private InstanceHolder() {}
  }
}
