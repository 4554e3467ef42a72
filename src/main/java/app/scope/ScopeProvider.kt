package app.scope

import org.koin.core.scope.Scope

/**
 * Implementers expose a Koin Scope through scope; callers cannot reassign it.
 */
interface ScopeProvider {
    val scope: Scope
}
