/*
 * Declares a one-method contract for anything that reports an integer count.
 */
package app.counter

interface CountProvider {
    fun getCount(): Int
}
