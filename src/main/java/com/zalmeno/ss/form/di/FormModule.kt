package com.zalmeno.ss.form.di

import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.FormSubmissionHandler
import retrofit2.Retrofit

object FormModule {

    /**
     * Retrofit builds the FormApi implementation from the interface's annotations.
     */
    fun providesFormApi(retrofit: Retrofit): FormApi =
        retrofit.create(FormApi::class.java)

    /**
     * Each call creates a new handler.
     */
    fun providesFormSubmissionHandler(
        formApi: FormApi,
    ): FormSubmissionHandler = FormSubmissionHandler(formApi)
}
