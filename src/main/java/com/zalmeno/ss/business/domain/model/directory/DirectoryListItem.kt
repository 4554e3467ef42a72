package com.zalmeno.ss.business.domain.model.directory

/**
 * Represents the view type in the directory list.
 */
abstract class DirectoryListItem
{
    abstract val type: Int

    companion object
    {
        // View type values for header and contact rows; keep them distinct.
        const val TYPE_HEADER = 0
        const val TYPE_CONTACT = 1
    }
}
