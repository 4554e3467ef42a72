package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource;

import factory.InstanceFactory;

import app.flowchart.FlowchartHolder;

import provider.InstanceProvider;

/**
 * Builds the flowchart holder from the network data source alone. The provider is stored, not
 * called.
 */
public final class FlowChartModule_ProvideFlowChartInteractorsFactory implements InstanceFactory<FlowchartHolder> {
  private final InstanceProvider<FlowChartNetworkDataSource> networkDataSourceProvider;

  public FlowChartModule_ProvideFlowChartInteractorsFactory(
      InstanceProvider<FlowChartNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  /**
   * Each call resolves the data source and builds through the module again, so no holder is kept
   * here.
   */
  @Override
  public FlowchartHolder get() {
    return provideFlowChartInteractors(networkDataSourceProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartInteractorsFactory create(
      InstanceProvider<FlowChartNetworkDataSource> networkDataSourceProvider) {
    return new FlowChartModule_ProvideFlowChartInteractorsFactory(networkDataSourceProvider);
  }

  /**
   * Lets a caller pass in a data source it already has.
   */
  public static FlowchartHolder provideFlowChartInteractors(
      FlowChartNetworkDataSource networkDataSource) {
    FlowchartHolder interactors = FlowChartModule.INSTANCE.provideFlowChartInteractors(networkDataSource);
    s0_2.s(interactors);
    return interactors;
  }
}
