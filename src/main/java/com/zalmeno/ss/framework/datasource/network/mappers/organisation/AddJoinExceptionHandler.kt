package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler
 *
 * On exception logs the exception message
 *
 * @return the constructed exception handler
 * */
internal val AddJoinExceptionHandler = CoroutineExceptionHandler { _, exception ->
    xk.a.a.c("Add Join failed -> ${exception.message}")
}
