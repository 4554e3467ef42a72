/*
 * Supplies FormSubmissionHandler to the Dagger graph by taking a FormApi from the injected
 * provider and handing it to FormModule's providesFormSubmissionHandler, which must not return
 * null.
 */
package com.zalmeno.ss.form.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.form.FormApi;
import com.zalmeno.ss.form.FormSubmissionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormModule_ProvidesFormSubmissionHandlerFactory implements Factory<FormSubmissionHandler> {
  private final Provider<FormApi> formApiProvider;

  public FormModule_ProvidesFormSubmissionHandlerFactory(Provider<FormApi> formApiProvider) {
    this.formApiProvider = formApiProvider;
  }

  @Override
  public FormSubmissionHandler get() {
    // A FormApi is fetched from the provider on each get, so whether calls share one instance
    // depends on how that provider is scoped.
    return providesFormSubmissionHandler(formApiProvider.get());
  }

  public static FormModule_ProvidesFormSubmissionHandlerFactory create(
      Provider<FormApi> formApiProvider) {
    return new FormModule_ProvidesFormSubmissionHandlerFactory(formApiProvider);
  }

  public static FormSubmissionHandler providesFormSubmissionHandler(FormApi formApi) {
    FormSubmissionHandler handler = FormModule.INSTANCE.providesFormSubmissionHandler(formApi);
    // fails if the module provided null
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
