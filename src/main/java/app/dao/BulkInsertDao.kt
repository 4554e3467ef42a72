/*
 * Contract for DAOs that store a whole list of T in one suspend insertAll call.
 */
package app.dao

interface BulkInsertDao<T> {
    suspend fun insertAll(list: List<T>)
}
