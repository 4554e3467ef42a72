/*
 * Implements DigitalTestCacheDataSource by delegating question reads and writes to the injected
 * DigitalTestDaoService, holding no state itself.
 */
package com.zalmeno.ss.business.data.cache.implementation.valnetor

import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService

class DigitalTestCacheDataSourceImpl(
    private val digitalTestDaoService: DigitalTestDaoService,
) : DigitalTestCacheDataSource {

    /**
     * The locale is passed through unchanged; a null from the DAO service is returned as is.
     */
    override suspend fun getDigitalTestQuestions(locale: String): DigitalTestQuestionsModel? {
        return digitalTestDaoService.getDigitalTestQuestions(locale)
    }

    /**
     * Returns the DAO service's Long result for the stored questions model unchanged.
     */
    override suspend fun insertDigitalTestQuestions(model: DigitalTestQuestionsModel): Long {
        return digitalTestDaoService.insertDigitalTestQuestions(model)
    }

}
