/*
 * Builds FlowChartNetworkMapper, which has no dependencies. One stateless factory is shared
 * through InstanceHolder, and get() creates a fresh mapper each time via newInstance.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.flowchart;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class FlowChartNetworkMapper_Factory implements Factory<FlowChartNetworkMapper> {
  @Override
  public FlowChartNetworkMapper get() {
    return newInstance();
  }

  public static FlowChartNetworkMapper_Factory create() {
    // Returns the shared holder instance, not a new factory, since the factory has no state to
    // differ by.
    return InstanceHolder.getInstance();
  }

  public static FlowChartNetworkMapper newInstance() {
    return new FlowChartNetworkMapper();
  }

  public static final class InstanceHolder {
    private static final FlowChartNetworkMapper_Factory INSTANCE = new FlowChartNetworkMapper_Factory();

    public static FlowChartNetworkMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
