/*
 * Abstracts caching digital test questions and fetching them by an appTest string, with a nullable
 * result.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel

interface DigitalTestDaoService {
    suspend fun insertDigitalTestQuestions(digitalTestQuestionsModel: DigitalTestQuestionsModel): Long
    suspend fun getDigitalTestQuestions(appTest: String): DigitalTestQuestionsModel?
}
