/*
 * Sets the drawing color for one QR code cell on the given Graphics; an instance is used as a
 * plain function taking the cell and the graphics target.
 */
package io.github.drasanix.qrcode

import cells.CellData
import io.github.drasanix.qrcode.internals.QRCodeSquareType
import rendering.Graphics

/**
 * Rendering action for QRCode cells: picks the color for each cell.
 */
internal class QRCodeRenderCellAction(
        val finderColor: Int,
        val dataColor: Int,
        val marginColor: Int
) : (CellData, Graphics) -> Unit {
    override fun invoke(cell: CellData, g: Graphics) {
        // The finder test comes first, so a finder cell gets finderColor even when its square is
        // of margin type.
        if (cell.isFinder) {
            g.setColor(finderColor)
        } else if (cell.square.type != QRCodeSquareType.MARGIN) {
            g.setColor(dataColor)
        } else {
            g.setColor(marginColor)
        }
    }
}
