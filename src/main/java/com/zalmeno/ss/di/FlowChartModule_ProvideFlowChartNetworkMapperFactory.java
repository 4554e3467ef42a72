package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper;

import factory.InstanceFactory;

/**
 * Has no inputs and no state, so create() always returns the one shared instance.
 */
public final class FlowChartModule_ProvideFlowChartNetworkMapperFactory implements InstanceFactory<FlowChartNetworkMapper> {
  @Override
  public FlowChartNetworkMapper get() {
    return provideFlowChartNetworkMapper();
  }

  public static FlowChartModule_ProvideFlowChartNetworkMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FlowChartNetworkMapper provideFlowChartNetworkMapper() {
    FlowChartNetworkMapper mapper = FlowChartModule.INSTANCE.provideFlowChartNetworkMapper();
    s0_2.s(mapper);
    return mapper;
  }

  /**
   * INSTANCE is created on first access to this holder. Class initialization runs that only once,
   * even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final FlowChartModule_ProvideFlowChartNetworkMapperFactory INSTANCE = new FlowChartModule_ProvideFlowChartNetworkMapperFactory();

    public static FlowChartModule_ProvideFlowChartNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
