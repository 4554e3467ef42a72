package app.image2

import coil.decode.DataSource
import coil.decode.e_2

/** A result that holds an image [source]. */
data class SourceResult(
    val source: e_2,
    val memoryKey: String?,
    val dataSource: DataSource
) : ImageResult()
