package com.zalmeno.ss.business.domain.model.directory

/**
 * Used to show contact methods in directory item view.
 */
data class DirectoryExtras(
    val phones: List<DirectoryExtra>,
    val websites: List<DirectoryExtra>
)
