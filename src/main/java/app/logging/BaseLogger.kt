package app.logging

import org.koin.core.logger.Level

abstract class BaseLogger(public val level: Level) {

    /**
     * Print message on debug level
     */
    fun debug(msg: String) = log(Level.DEBUG, msg)

    /**
     * Is Logger enable for given level
     */
    fun isEnabled(level: Level) = this.level <= level

    /**
     * Print message if Logger is enabled for given level
     */
    fun log(level: Level, msg: String) = if (isEnabled(level)) print(level, msg) else Unit

    /**
     * Print message for Level with Logger
     */
    abstract fun print(level: Level, msg: String)

}
