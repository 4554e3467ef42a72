/*
 * Supplies the BoardNetworkMapper that BoardModule builds with a DateUtil. get() resolves the
 * DateUtil from its Provider and passes it to the static method, which calls BoardModule and
 * refuses a null mapper. The mapper type matches the second input of
 * BoardModule_ProvideRetrofitServiceFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardModule_ProvideBoardNetworkMapperFactory implements Factory<BoardNetworkMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Keeps the Provider rather than a DateUtil, so that lookup is deferred to get().
   */
  public BoardModule_ProvideBoardNetworkMapperFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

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
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
