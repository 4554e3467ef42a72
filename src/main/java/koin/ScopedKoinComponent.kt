package koin

/**
 * KoinAccess with a Koin Scope
 */
interface ScopedKoinComponent : KoinAccess {
    /**
     * Koin Scope
     * @return Scope
     */
    fun getScope(): org.koin.core.scope.Scope
}
