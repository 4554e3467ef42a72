package com.zalmeno.ss.framework.datasource.network.interceptor;

import injection.FieldInjector;

import java.util.Objects;

import injectsupport.CachingProvider;

import javax.inject.Provider;

import injection.LazyValue;

import usercache.UserUseCases;

/**
 * Fills the userUseCases field of an existing CustomInterceptor instead of passing the value
 * through a constructor.
 */
@SuppressWarnings("unchecked")
public final class CustomInterceptor_MembersInjector implements FieldInjector<CustomInterceptor> {
  private final Provider<UserUseCases> userUseCasesProvider;

  public CustomInterceptor_MembersInjector(
      Provider<UserUseCases> userUseCasesProvider) {
    this.userUseCasesProvider = userUseCasesProvider;
  }

  public static FieldInjector<CustomInterceptor> create(
      Provider<UserUseCases> userUseCasesProvider) {
    return new CustomInterceptor_MembersInjector(userUseCasesProvider);
  }

  @Override
  public void injectMembers(CustomInterceptor instance) {
    // A null holder fails here with NullPointerException: it is not a LazyValue, so it reaches
    // requireNonNull.
    Provider<UserUseCases> userUseCasesProvider = this.userUseCasesProvider;
    Object placeholder = CachingProvider.PLACEHOLDER;
    // Reuse the provider when it is already lazy, otherwise wrap it in a caching provider
    injectUserUseCases(instance,
        userUseCasesProvider instanceof LazyValue ? (LazyValue<UserUseCases>) userUseCasesProvider
            : new CachingProvider<>(Objects.requireNonNull(userUseCasesProvider)));
  }

  public static void injectUserUseCases(CustomInterceptor instance,
      LazyValue<UserUseCases> userUseCases) {
    // Writes the field directly, so userUseCases must stay non-private and visible to this
    // package.
    instance.userUseCases = userUseCases;
  }
}
