/*
 * Builds one shared Retrofit instance on first access, pairing a base URL from the framework
 * helper with a Gson converter for request and response bodies.
 */
package com.zalmeno.ss.galnorio.old_api.retrofit

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit API Setup
 */
object RetrofitClient {
    val retrofitClient: Retrofit by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://www.tracker.example/galnorio/"))
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.build()
    }
}
