/*
 * Builds an AddSchoolToUserMapper from a ResultDao through UserModule.INSTANCE, taking the DAO
 * from its provider each time get() runs.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.user.AddSchoolToUserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.valnetor.data.ResultDao;

public final class UserModule_ProvideAddSchoolToUserMapperFactory implements Factory<AddSchoolToUserMapper> {
  /**
   * Stored for the factory's lifetime and read only inside get(), so no DAO is resolved when the
   * factory is constructed.
   */
  private final Provider<ResultDao> resultsDaoProvider;

  public UserModule_ProvideAddSchoolToUserMapperFactory(Provider<ResultDao> resultsDaoProvider) {
    this.resultsDaoProvider = resultsDaoProvider;
  }

  @Override
  public AddSchoolToUserMapper get() {
    return provideAddSchoolToUserMapper(resultsDaoProvider.get());
  }

  public static UserModule_ProvideAddSchoolToUserMapperFactory create(
      Provider<ResultDao> resultsDaoProvider) {
    return new UserModule_ProvideAddSchoolToUserMapperFactory(resultsDaoProvider);
  }

  public static AddSchoolToUserMapper provideAddSchoolToUserMapper(ResultDao resultsDao) {
    AddSchoolToUserMapper mapper = UserModule.INSTANCE.provideAddSchoolToUserMapper(resultsDao);
    // A null mapper from the module fails here with NullPointerException instead of reaching the
    // code that receives it.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
