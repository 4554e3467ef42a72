package koin

public interface KoinAccess {
    /**
     * Koin instance
     * @return Koin
     */
    fun getKoin(): ak.a_2

    /**
     * Koin Global Context
     */
    object KoinGlobal {
        /**
         * Get the started Koin instance; throws if Koin has not been started
         * @return Koin
         */
        @JvmStatic
        fun getInstance(): ak.a_2 =
            d8.a_2.j ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
