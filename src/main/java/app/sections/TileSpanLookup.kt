package app.sections

import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.ss.business.domain.model.organisation.SectionModel

// Uses each tile's column space as its span, capped at the column count.
class TileSpanLookup(val section: SectionModel, val columnCount: Int) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * Every tile needs a layout model. For example, a columnSpace of 3 in a two-column grid spans
     * 2.
     */
    override fun getSpanSize(position: Int): Int {
        return if (section.tileModels!![position].itemLayoutModel!!.columnSpace <= columnCount)
            section.tileModels!![position].itemLayoutModel!!.columnSpace
        else columnCount
    }

}
