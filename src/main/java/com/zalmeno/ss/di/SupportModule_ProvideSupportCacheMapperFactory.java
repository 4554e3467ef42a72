/*
 * Produces a SupportCacheMapper from a DateUtil through SupportModule.provideSupportCacheMapper.
 * get() resolves dateUtilProvider on every call and delegates to the static method, which also
 * serves callers that already hold a DateUtil. A null mapper from the module triggers
 * NullPointerException, and nothing is cached.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportCacheMapperFactory implements Factory<SupportCacheMapper> {
  /**
   * Consulted only inside get(), so creating the factory does not create a DateUtil.
   */
  private final Provider<DateUtil> dateUtilProvider;

  public SupportModule_ProvideSupportCacheMapperFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  public static SupportModule_ProvideSupportCacheMapperFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new SupportModule_ProvideSupportCacheMapperFactory(dateUtilProvider);
  }

  public static SupportCacheMapper provideSupportCacheMapper(DateUtil dateUtil) {
    SupportCacheMapper mapper = SupportModule.INSTANCE.provideSupportCacheMapper(dateUtil);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public SupportCacheMapper get() {
    return provideSupportCacheMapper(dateUtilProvider.get());
  }
}
