package app.valnetor

import app.valnetor.api.DigitalTestApi
import app.valnetor.data.QuizContentDao
import com.zalmeno.ss.digital_tests.DigitalTestRepository

/**
 * Builds the [DigitalTestRepository] from the API and DAO providers.
 */
class ValneTorProvider(
    private val apiProvider: ki.a_2<DigitalTestApi>,
    private val daoProvider: ki.a_2<QuizContentDao>,
) : ei.b_2<DigitalTestRepository> {

    /**
     * Each call builds a new repository, asking both providers again.
     */
    override fun get(): DigitalTestRepository {
        return DigitalTestRepository(
            api = apiProvider.get(),
            dao = daoProvider.get(),
        )
    }

}
