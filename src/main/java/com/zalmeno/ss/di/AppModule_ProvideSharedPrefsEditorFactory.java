/*
 * Supplies a SharedPreferences.Editor from AppModule, built from a SharedPreferences that a
 * Provider resolves on demand. get() fetches the preferences and passes them to the static
 * provider method, which rejects a null editor.
 */
package com.zalmeno.ss.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsEditorFactory implements Factory<SharedPreferences.Editor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSharedPrefsEditorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // The preferences are fetched on each call rather than at construction, so the dependency is
    // resolved only when an editor is requested.
    return provideSharedPrefsEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPrefsEditorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPrefsEditorFactory(sharedPreferencesProvider);
  }

  public static SharedPreferences.Editor provideSharedPrefsEditor(
      SharedPreferences sharedPreferences) {
    SharedPreferences.Editor editor = AppModule.INSTANCE.provideSharedPrefsEditor(sharedPreferences);
    Preconditions.checkNotNullFromProvides(editor);
    return editor;
  }
}
