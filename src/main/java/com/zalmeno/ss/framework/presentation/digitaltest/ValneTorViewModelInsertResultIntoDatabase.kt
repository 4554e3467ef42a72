/*
 * Stores the given answer results through the view model's results DAO, passing the whole list in
 * one call.
 */
package com.zalmeno.ss.framework.presentation.digitaltest

import com.zalmeno.ss.digital_tests.data.entities.ResultEntity

suspend fun ValneTorViewModel.insertResultIntoDatabaseWork(answerResultsSaved: List<ResultEntity>) {
    resultsDao.insertResults(answerResultsSaved)
    }
