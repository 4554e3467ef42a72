package registry

import instance.Factory
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import toggles.Gate

class InstanceRegistry(val koin: Gate) {

    val instances: ConcurrentHashMap<String, Factory> = ConcurrentHashMap()

    val factories: HashMap<Int, SingleInstanceFactory<*>> = hashMapOf()

    fun saveDefinition(
        allowOverride: Boolean,
        mapping: String,
        factory: Factory
    ) {
        // A duplicate mapping throws unless allowOverride is set. With it, a warning is logged and
        // the new factory replaces the old one.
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

        // Logged on every save, overrides included.
        koin.logger.debug("(+) index '$mapping' -> '${factory.beanDefinition}'")

        instances[mapping] = factory
    }
}
