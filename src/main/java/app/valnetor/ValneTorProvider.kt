/*
 * Dagger factory that builds a DigitalTestRepository from the API, which is imported under an
 * alias, and the quiz content DAO, each taken from its provider.
 */
package app.valnetor

import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld as DigitalTestApi
import app.valnetor.data.QuizContentDao
import com.zalmeno.ss.digital_tests.DigitalTestRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the [DigitalTestRepository] from the API and DAO providers.
 */
class ValneTorProvider(
    private val apiProvider: Provider<DigitalTestApi>,
    private val daoProvider: Provider<QuizContentDao>,
) : Factory<DigitalTestRepository> {

    /**
     * Nothing is cached here: each call builds a new repository from the providers' current
     * values.
     */
    override fun get(): DigitalTestRepository {
        return DigitalTestRepository(
            api = apiProvider.get(),
            database = daoProvider.get(),
        )
    }

}
