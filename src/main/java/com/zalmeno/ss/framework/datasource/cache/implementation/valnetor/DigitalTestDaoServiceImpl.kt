/*
 * Caches digital test questions keyed by question file name: lookups return the stored questions
 * as a domain model or null, and inserts convert the model to an entity and return the DAO's Long.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper

class DigitalTestDaoServiceImpl constructor(
    private val digitalTestDao: DigitalTestDao,
    private val digitalTestCacheMapper: DigitalTestCacheMapper
): DigitalTestDaoService {
    
    override suspend fun getDigitalTestQuestions(questionFileName: String): DigitalTestQuestionsModel? {
        // Null when nothing is stored for the file. Here mapToDto reads the stored entity into the
        // domain model.
        return digitalTestDao.getDigitalTestQuestions(questionFileName)?.let {
            return@let digitalTestCacheMapper.mapToDto(it)
        }
    }
    
    /**
     * Here mapFromDto builds the entity from the model, which is the opposite direction to how
     * mapFromDto is used in the other cache services.
     */
    override suspend fun insertDigitalTestQuestions(model: DigitalTestQuestionsModel): Long {
        return digitalTestDao.insertDigitalTesQuestionEntity(
            digitalTestEntity = digitalTestCacheMapper.mapFromDto(model)
        )
    }
}
