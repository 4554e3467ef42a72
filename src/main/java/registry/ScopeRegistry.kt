/*
 * Creates the root Koin scope under the "_root_" qualifier and adds its qualifier to scopeKeys at
 * construction.
 */
package registry

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.scope.Scope
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

class ScopeRegistry(koin: Koin) {

    val scopeKeys: HashSet<Qualifier> = hashSetOf()

    companion object {
        val rootQualifier = StringQualifier("_root_")
    }

    val rootScope = Scope(rootQualifier, "_root_", isRoot = true, _koin = koin)

    /**
     * This runs after rootScope is set, because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {
        scopeKeys.add(rootScope.scopeQualifier)

        val scopes = ConcurrentHashMap<String, Scope>()
        scopes[rootScope.id] = rootScope
    }
}
