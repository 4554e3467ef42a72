/*
 * A BaseLogger at Level.NONE whose print discards whatever reaches it.
 */
package app.logging

import org.koin.core.logger.Level

class NoOpLogger : BaseLogger(Level.NONE) {

    override fun print(level: Level, msg: String) {}
}
