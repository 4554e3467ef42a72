package app.presentation

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Lets the items of an unfilled last row share the whole row: with 5 items in 2 columns the fifth
 * spans both columns; full rows keep one column per item.
 */
class LastRowSpanLookup(
    private val layoutManager: GridLayoutManager,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val itemCount = layoutManager.itemCount
        val lastRowItems = itemCount % spanCount
        val lastRowStart = itemCount - lastRowItems
        return if (lastRowItems != 0 && position >= lastRowStart) spanCount / lastRowItems else 1
    }
}
