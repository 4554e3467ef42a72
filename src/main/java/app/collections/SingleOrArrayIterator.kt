/*
 * Iterates either the first n slots of an array buffer or one lone element, with the constructor
 * that ran fixing the mode in kind. Both modes move the inherited index and throw
 * NoSuchElementException when hasNext or hasPrevious is false.
 */
package app.collections

import java.util.NoSuchElementException

/**
 * List iterator over either an array buffer or a single element.
 */
internal class SingleOrArrayIterator<T> : IndexedIterator<T> {
    /**
     * 0 means buffer is an array, 1 means buffer is the element itself; fixed at construction.
     */
    val kind:Int
    val buffer: Any?

    constructor(i: Int, n: Int, buffer: Array<Any?>) : super(i, n) {
        kind = 0
        this.buffer = buffer
    }

    constructor(i: Int, buffer: Any?) : super(i, 1) {
        kind = 1
        this.buffer = buffer
    }

    override fun next(): T {
        when (kind) {
            0 -> {
                if (!hasNext()) throw NoSuchElementException()
                // The index moves before the read, so the element returned is at the old index;
                // from 0 on a three-item array it returns buffer[0] and leaves index at 1.
                this.index++
                return (buffer as Array<Any?>)[index - 1] as T
            }
            else -> {
                if (!hasNext()) throw NoSuchElementException()
                this.index++
                return buffer as T
            }
        }
    }

    override fun previous(): T {
        when (kind) {
            0 -> {
                if (!hasPrevious()) throw NoSuchElementException()
                this.index--
                return (buffer as Array<Any?>)[index] as T
            }
            else -> {
                if (!hasPrevious()) throw NoSuchElementException()
                this.index--
                return buffer as T
            }
        }
    }
}
