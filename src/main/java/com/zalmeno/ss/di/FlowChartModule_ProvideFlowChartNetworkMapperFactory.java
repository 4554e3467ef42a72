/*
 * Supplies the FlowChartNetworkMapper, which takes no inputs, so the factory is stateless and
 * create() always returns the one shared instance. get() still calls FlowChartModule.INSTANCE each
 * time and null-checks the result, and any reuse of one mapper depends on the module.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper;

import dagger.internal.Factory;

public final class FlowChartModule_ProvideFlowChartNetworkMapperFactory implements Factory<FlowChartNetworkMapper> {
  @Override
  public FlowChartNetworkMapper get() {
    return provideFlowChartNetworkMapper();
  }

  public static FlowChartModule_ProvideFlowChartNetworkMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FlowChartNetworkMapper provideFlowChartNetworkMapper() {
    FlowChartNetworkMapper mapper = FlowChartModule.INSTANCE.provideFlowChartNetworkMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * Holder idiom: the shared factory is built on the first create() call, and JVM class
   * initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final FlowChartModule_ProvideFlowChartNetworkMapperFactory INSTANCE = new FlowChartModule_ProvideFlowChartNetworkMapperFactory();

    public static FlowChartModule_ProvideFlowChartNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
