/*
 * Keeps Koin instance factories in a thread-safe map keyed by a mapping string, and refuses or
 * logs a replacement when that key is already taken.
 */
package registry

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level

@OptIn(KoinInternalApi::class)
class InstanceRegistry(val koin: Koin) {

    val instances: ConcurrentHashMap<String, InstanceFactory<*>> = ConcurrentHashMap()

    val factories: HashMap<Int, SingleInstanceFactory<*>> = hashMapOf()

    fun saveDefinition(
        allowOverride: Boolean,
        mapping: String,
        factory: InstanceFactory<*>
    ) {
        // With override disallowed, the exception leaves the map unchanged. With override allowed,
        // a warning is logged and the put below replaces the old factory, so the last saved
        // factory wins.
        if (instances.containsKey(mapping)) {
            if (!allowOverride) {
                throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
            } else {
                koin.logger.log(
                    Level.WARNING,
                    "(+) override index '$mapping' -> '${factory.beanDefinition}'"
                )
            }
        }

        // The debug line is logged for every save, including overrides that already logged a
        // warning.
        koin.logger.debug("(+) index '$mapping' -> '${factory.beanDefinition}'")

        instances[mapping] = factory
    }
}
