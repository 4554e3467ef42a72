/*
 * Parses tile JSON with Gson into TileMetaDataDto and maps it through the entity to TileMetaData,
 * checking that directory payload values reach their enums and that unknown or missing values fall
 * back.
 */
package com.zalmeno.ss.tile

import com.google.gson.Gson
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.tile.entities.toTileMetaData
import com.zalmeno.ss.util.constants.TileTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Test

class PayloadDataMappingTest {

    /**
     * Both mappings run in a row, DTO to entity and entity to domain, so every check covers the
     * two together.
     */
    private fun tile(json: String) = Gson().fromJson(json, TileMetaDataDto::class.java).toTileMetaDataEntity().toTileMetaData()

    @Test
    fun directoryTileKeepsItsOrderAndFilter() {
        // orderBy arrives lowercase as "department" and must still map to DEPARTMENT.
        val tile = tile("""{"type": "Directory", "payloadData": {"orderBy": "department", "filterBy": "OFFICE",
            "headerImage": "https://cdn.example/h.png", "directoryType": "staff"}}""")
        assertEquals(TileTypeEnum.DIRECTORY, tile.type)
        assertEquals(DirectoryOrder.DEPARTMENT, tile.payloadData.orderBy)
        assertEquals(FilterType.OFFICE, tile.payloadData.filterBy)
        assertEquals("https://cdn.example/h.png", tile.payloadData.headerImage)
    }

    @Test
    fun unknownOrMissingValuesFallBack() {
        // For unknown strings the type and orderBy fall back to UNKNOWN, while filterBy falls back
        // to NONE.
        val unknown = tile("""{"type": "Hologram", "payloadData": {"orderBy": "height", "filterBy": "mood"}}""")
        assertEquals(TileTypeEnum.UNKNOWN, unknown.type)
        assertEquals(DirectoryOrder.UNKNOWN, unknown.payloadData.orderBy)
        assertEquals(FilterType.NONE, unknown.payloadData.filterBy)
        // A tile with no payloadData at all maps to the empty payload.
        assertEquals(PayloadData.empty(), tile("""{"type": "Directory"}""").payloadData)
    }
}
