/*
 * Builds BoardNetworkMapper for Dagger: the factory holds a DateUtil provider, and each get()
 * reads it and passes the DateUtil to newInstance, which calls the mapper's constructor.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.board;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BoardNetworkMapper_Factory implements Factory<BoardNetworkMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public BoardNetworkMapper_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public BoardNetworkMapper get() {
    // Every call returns a new mapper, because nothing here keeps the result.
    return newInstance(dateUtilProvider.get());
  }

  public static BoardNetworkMapper_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new BoardNetworkMapper_Factory(dateUtilProvider);
  }

  public static BoardNetworkMapper newInstance(DateUtil dateUtil) {
    return new BoardNetworkMapper(dateUtil);
  }
}
