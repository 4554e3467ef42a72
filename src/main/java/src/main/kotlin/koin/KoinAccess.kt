package koin

public interface KoinAccess {
    /**
     * Koin instance
     * @return Koin
     */
    fun getKoin(): org.koin.core.Koin = KoinGlobal.getInstance()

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
