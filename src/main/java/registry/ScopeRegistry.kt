package registry

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.scope.Scope
import qualifier.Qualifier
import qualifier.ScopeKey
import toggles.Gate

class ScopeRegistry(koin: Gate) {

    val scopeKeys: HashSet<ScopeKey> = hashSetOf()

    companion object {
        val rootQualifier = Qualifier("_root_")
    }

    val rootScope = Scope(rootQualifier, koin)

    init {
        // The root key is added at construction, so scopeKeys is never empty.
        scopeKeys.add(rootScope.scopeQualifier)

        val scopes = ConcurrentHashMap<String, Scope>()
        scopes[rootScope.id] = rootScope
    }
}
