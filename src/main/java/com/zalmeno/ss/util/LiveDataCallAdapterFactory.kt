/*
 * Lets Retrofit service methods return LiveData<GenericApiResponse<T>>: it checks the return type
 * has that shape and wraps the inner body type T in a LiveDataCallAdapter.
 */
package com.zalmeno.ss.util

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Check if the call we're adapting is a LiveData Call
        if (getRawType(returnType) != LiveData::class.java) {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // tries the next registered factory.
            return null
        }

        // Checking the generic type passed to 'LiveData'
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)

        val rawObservableType = getRawType(observableType)
        if (rawObservableType != GenericApiResponse::class.java) {
            // Throwing here, instead of returning null, makes Retrofit reject the service method.
            throw IllegalArgumentException("type must be a resource")
        }

        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        // For LiveData<GenericApiResponse<User>> this gives User, the type the response body is
        // converted into.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
