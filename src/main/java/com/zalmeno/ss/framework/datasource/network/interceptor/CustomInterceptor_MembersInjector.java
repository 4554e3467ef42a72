package com.zalmeno.ss.framework.datasource.network.interceptor;

import dagger.MembersInjector;

import java.util.Objects;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.Lazy;

import usercache.UserUseCases;

/**
 * Fills the userUseCases field of an existing CustomInterceptor instead of passing the value
 * through a constructor.
 */
@SuppressWarnings("unchecked")
public final class CustomInterceptor_MembersInjector implements MembersInjector<CustomInterceptor> {
  private final Provider<UserUseCases> userUseCasesProvider;

  public CustomInterceptor_MembersInjector(
      Provider<UserUseCases> userUseCasesProvider) {
    this.userUseCasesProvider = userUseCasesProvider;
  }

  public static MembersInjector<CustomInterceptor> create(
      Provider<UserUseCases> userUseCasesProvider) {
    return new CustomInterceptor_MembersInjector(userUseCasesProvider);
  }

  @Override
  public void injectMembers(CustomInterceptor instance) {
    // A null holder fails here with NullPointerException: it is not a Lazy, so it reaches
    // requireNonNull.
    Provider<UserUseCases> userUseCasesProvider = this.userUseCasesProvider;
    // Reuse the provider when it is already lazy, otherwise wrap it in Dagger's DoubleCheck
    injectUserUseCases(instance,
        userUseCasesProvider instanceof Lazy ? (Lazy<UserUseCases>) userUseCasesProvider
            : DoubleCheck.lazy(Objects.requireNonNull(userUseCasesProvider)));
  }

  public static void injectUserUseCases(CustomInterceptor instance,
      Lazy<UserUseCases> userUseCases) {
    // Writes the field directly, so userUseCases must stay non-private and visible to this
    // package.
    instance.userUseCases = userUseCases;
  }
}
