package com.zalmeno.ss.business.data.cache.abstraction.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel

/**
 * The digital test questions kept in the cache, one set per question file.
 */
interface DigitalTestCacheDataSource {

    suspend fun getDigitalTestQuestions(locale: String): DigitalTestQuestionsModel?

    suspend fun insertDigitalTestQuestions(model: DigitalTestQuestionsModel): Long
}
