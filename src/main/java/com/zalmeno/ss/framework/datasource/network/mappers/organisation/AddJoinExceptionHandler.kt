package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Exception handler
 *
 * On exception logs the exception message
 *
 * @return the constructed exception handler
 * */
internal val AddJoinExceptionHandler = CoroutineExceptionHandler { _, exception ->
    Timber.e("Add Join failed -> ${exception.message}")
}
