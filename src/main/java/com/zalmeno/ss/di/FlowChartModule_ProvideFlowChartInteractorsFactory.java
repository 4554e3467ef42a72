/*
 * Produces the FlowchartHolder from a FlowChartNetworkDataSource. The constructor only stores the
 * provider. Each get() resolves it, hands the data source to FlowChartModule.INSTANCE and returns
 * the holder after a not-null check, so a null from the module surfaces as an exception when the
 * holder is requested.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource;

import dagger.internal.Factory;

import app.flowchart.FlowchartHolder;

import javax.inject.Provider;

public final class FlowChartModule_ProvideFlowChartInteractorsFactory implements Factory<FlowchartHolder> {
  /**
   * Its type matches what the flow chart network data source factory produces.
   */
  private final Provider<FlowChartNetworkDataSource> networkDataSourceProvider;

  public FlowChartModule_ProvideFlowChartInteractorsFactory(
      Provider<FlowChartNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FlowchartHolder get() {
    return provideFlowChartInteractors(networkDataSourceProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartInteractorsFactory create(
      Provider<FlowChartNetworkDataSource> networkDataSourceProvider) {
    return new FlowChartModule_ProvideFlowChartInteractorsFactory(networkDataSourceProvider);
  }

  public static FlowchartHolder provideFlowChartInteractors(
      FlowChartNetworkDataSource networkDataSource) {
    FlowchartHolder interactors = FlowChartModule.INSTANCE.provideFlowChartInteractors(networkDataSource);
    // Throws rather than returning null to the caller.
    Preconditions.checkNotNullFromProvides(interactors);
    return interactors;
  }
}
