/*
 * Supplies the form feature's Dagger bindings: a FormApi created from the injected Retrofit
 * instance, then a FormSubmissionHandler wrapping that API.
 */
package com.zalmeno.ss.form.di

import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.FormSubmissionHandler
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object FormModule {

    @Provides
    fun providesFormApi(retrofit: Retrofit): FormApi =
        retrofit.create(FormApi::class.java)

    @Provides
    fun providesFormSubmissionHandler(
        formApi: FormApi,
    ): FormSubmissionHandler = FormSubmissionHandler(formApi)
}
