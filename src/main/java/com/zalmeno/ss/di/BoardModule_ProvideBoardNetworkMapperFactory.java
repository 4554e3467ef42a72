package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper;

import ei.Factory;

import ki.Provider;

/**
 * Supplies the BoardNetworkMapper from BoardModule. The mapper is handed a DateUtil.
 */
public final class BoardModule_ProvideBoardNetworkMapperFactory implements Factory<BoardNetworkMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public BoardModule_ProvideBoardNetworkMapperFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * DateUtil is resolved at each request, not when the factory is created.
   */
  @Override
  public BoardNetworkMapper get() {
    return provideBoardNetworkMapper(dateUtilProvider.get());
  }

  public static BoardModule_ProvideBoardNetworkMapperFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new BoardModule_ProvideBoardNetworkMapperFactory(dateUtilProvider);
  }

  public static BoardNetworkMapper provideBoardNetworkMapper(DateUtil dateUtil) {
    BoardNetworkMapper mapper = BoardModule.INSTANCE.provideBoardNetworkMapper(dateUtil);
    s0_2.s(mapper);
    return mapper;
  }
}
