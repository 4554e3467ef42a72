package com.zalmeno.ss.galnorio.old_api.retrofit

import com.google.gson.Gson
import sk.u_2

/**
 * Retrofit API Setup
 */
object RetrofitClient {
    /**
     * Built lazily on first access, then shared by every caller for the life of the process.
     */
    val retrofitClient: u_2 by lazy {
        val builder = u_2.b_2()
        builder.b("https://www.tracker.example/galnorio/")
        builder.a(tk.a_2.c(Gson()))
        builder.c()
    }
}
