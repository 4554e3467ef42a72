package koin

public interface KoinAccess : org.koin.core.component.KoinComponent {
    /**
     * Koin instance
     * @return Koin
     */
    override fun getKoin(): org.koin.core.Koin = KoinGlobal.getInstance()

    /**
     * Koin Global Context
     */
    object KoinGlobal {
        /**
         * Get the started Koin instance; throws if Koin has not been started
         * @return Koin
         */
        @JvmStatic
        fun getInstance(): org.koin.core.Koin =
            org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
    }
}

/**
 * The instance of T that Koin holds, looked up on first use.
 */
inline fun <reified T : Any> KoinAccess.inject(): Lazy<T> = lazy { getKoin().get<T>() }
