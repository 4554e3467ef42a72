/*
 * Supplies a ThemeRepository by taking a ThemeDao from its provider and passing it to
 * ThemeModule.INSTANCE, then turns a null result into an exception.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.theme.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cache.payload.ThemeDao;

public final class ThemeModule_ProvideThemeRepositoryFactory implements Factory<ThemeRepository> {
  private final Provider<ThemeDao> themeDaoProvider;

  public ThemeModule_ProvideThemeRepositoryFactory(Provider<ThemeDao> themeDaoProvider) {
    this.themeDaoProvider = themeDaoProvider;
  }

  @Override
  public ThemeRepository get() {
    // The provider is called on every request, and this factory keeps no repository between calls.
    return provideThemeRepository(themeDaoProvider.get());
  }

  public static ThemeModule_ProvideThemeRepositoryFactory create(
      Provider<ThemeDao> themeDaoProvider) {
    return new ThemeModule_ProvideThemeRepositoryFactory(themeDaoProvider);
  }

  public static ThemeRepository provideThemeRepository(ThemeDao themeDao) {
    ThemeRepository themeRepository = ThemeModule.INSTANCE.provideThemeRepository(themeDao);
    // Throws NullPointerException if the module returned null, so get() hands out only non-null
    // repositories.
    Preconditions.checkNotNullFromProvides(themeRepository);
    return themeRepository;
  }
}
