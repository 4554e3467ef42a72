/*
 * Passes calls straight through to ViewStructure for building virtual child nodes: reserving child
 * slots, creating a child at an index, and setting each node's bounds and resource id.
 */
package autofill

import android.view.ViewStructure

/**
 * Wrappers around [ViewStructure] calls.
 */
internal object ViewStructureHelper {
    /**
     * Returns the index of the first newly added slot, which is the index to hand to newChild.
     */
    fun addChildCount(structure: ViewStructure, childCount: Int): Int {
        return structure.addChildCount(childCount)
    }

    fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
        return structure.newChild(index)
    }

    fun setDimens(
        structure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int
    ) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(structure: ViewStructure, id: Int, packageName: String?, typeName: String?, entryName: String?) {
        structure.setId(id, packageName, typeName, entryName)
    }
}
