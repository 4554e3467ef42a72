/*
 * Room table row keyed by id, holding text fields plus an items list and a pageInfo object, which
 * Room can store only through registered type converters.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RalreLiaCacheEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,

    @ColumnInfo(name = "etag")
    var etag: String,

    @ColumnInfo(name = "items")
    var items: List<ItemCache>,

    @ColumnInfo(name = "kind")
    var kind: String,

    @ColumnInfo(name = "pageInfo")
    var pageInfo: PageInfoCache,

    @ColumnInfo(name = "lastUpdated")
    var lastUpdated: String,
)
