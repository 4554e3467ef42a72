package app.collections

import java.util.NoSuchElementException

/**
 * List iterator over a persistent vector: walks the trie in [root] first, then the [tail] array.
 */
internal class PersistentVectorIterator<T>(i: Int, n: Int, offset:Int, root:Array<Any?>, tail:Array<T>) : IndexedIterator<T>(i, n) {
    val tail: Array<T>
    val root: TrieIterator<Any?>


    init {
        this.tail = tail
        // number of elements stored in the trie, i.e. everything before the last full block of 32
        val rootSize = (n - 1) and 0x1f.inv()
        // For example, n = 70 gives 64 trie and 6 tail elements, and n = 64 gives 32 and 32. A
        // start index inside the tail is clamped to the trie's end.
        this.root = TrieIterator(root, Math.min(i, rootSize), rootSize, offset)
    }

    operator override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        if (root.hasNext()) { // still traversing root
            index++
            return root.next() as T
        }
        // traverse tail
        val i: Int = index - root.size
        index++
        return tail[i]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        // The test is strict because at index == root.size the previous element is the trie's
        // last.
        if (index > root.size) { // still traversing tail
            index--
            return tail[index - root.size]
        }
        index--
        return root.previous() as T
    }
}
