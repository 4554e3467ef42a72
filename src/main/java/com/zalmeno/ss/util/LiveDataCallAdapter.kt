/*
 * Turns a Retrofit Call into a LiveData that sends the request once, when the LiveData first gets
 * an active observer, and posts the failure or the response wrapped by GenericApiResponse.create.
 */
package com.zalmeno.ss.util

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(
    private val responseType: Type
) : CallAdapter<R, LiveData<GenericApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<GenericApiResponse<R>> {
        return object: LiveData<GenericApiResponse<R>>() {

            private var started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // Only the first activation passes compareAndSet and enqueues the call, so an
                // observer that leaves and returns gets the value already posted rather than a
                // second request.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onFailure(call: Call<R>, t: Throwable) {
                            val createdApiResponse = GenericApiResponse.create(t)
                            // Failures and responses both reach observers as a GenericApiResponse,
                            // so callers handle both through one type.
                            postValue(createdApiResponse)
                        }

                        override fun onResponse(
                            call: Call<R>,
                            response: Response<R>
                        ) {
                            val createdApiResponse = GenericApiResponse.create(response)
                            postValue(createdApiResponse)
                        }
                    })
                }
            }
        }
    }
}
