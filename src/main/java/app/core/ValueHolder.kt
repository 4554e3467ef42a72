package app.core

/** A container for a single value. */
interface ValueHolder<out T> {
  /** Returns if the holder has a set value. */
  val isSet: Boolean

  /** Returns the value of the holder. */
  val value: T
}
