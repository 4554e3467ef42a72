package com.zalmeno.ss.framework.datasource.cache.implementation.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper

class DigitalTestDaoServiceImpl constructor(
    private val digitalTestDao: DigitalTestDao,
    private val digitalTestCacheMapper: DigitalTestCacheMapper
): DigitalTestDaoService {
    
    override suspend fun getDigitalTestQuestions(questionFileName: String): DigitalTestQuestionsModel {
        // The DAO result goes to the mapper with no null check, so this method always returns a
        // model. Here mapToDto reads the stored entity into the domain model.
        return digitalTestDao.getDigitalTestQuestions(questionFileName).let {
            return@let digitalTestCacheMapper.mapToDto(it)
        }
    }
    
    /**
     * On the write path mapFromDto turns the model into the entity, the reverse of the read above.
     */
    override suspend fun insertDigitalTestQuestions(model: DigitalTestQuestionsModel): Long {
        return digitalTestDao.insertDigitalTesQuestionEntity(
            digitalTestQuestionEntity = digitalTestCacheMapper.mapFromDto(model)
        )
    }
}
