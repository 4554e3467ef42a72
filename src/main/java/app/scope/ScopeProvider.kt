package app.scope

import org.koin.core.scope.a_2

/**
 * Implementers expose an a_2 through scope; callers cannot reassign it.
 */
interface ScopeProvider {
    val scope: a_2
}
