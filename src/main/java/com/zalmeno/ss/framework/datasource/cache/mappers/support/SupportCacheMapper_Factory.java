package com.zalmeno.ss.framework.datasource.cache.mappers.support;

import com.zalmeno.ss.business.domain.util.DateUtil;

import ei.b_2;

import ki.a_2;

public final class SupportCacheMapper_Factory implements b_2<SupportCacheMapper> {
  private final a_2<DateUtil> dateUtilProvider;

  public SupportCacheMapper_Factory(a_2<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SupportCacheMapper get() {
    // DateUtil is fetched from the provider on every call and never cached, so separate mappers
    // may hold different instances.
    return newInstance(dateUtilProvider.get());
  }

  public static SupportCacheMapper_Factory create(a_2<DateUtil> dateUtilProvider) {
    return new SupportCacheMapper_Factory(dateUtilProvider);
  }

  public static SupportCacheMapper newInstance(DateUtil dateUtil) {
    return new SupportCacheMapper(dateUtil);
  }
}
