/*
 * Holds one contact value with its icon, colour and optional theme.
 */
package com.zalmeno.ss.business.domain.model.directory

import com.zalmeno.ss.theme.model.Theme

data class DirectoryExtra (
    val key: String,
    val value: String,
    val icon: Int,
    val colour: String,
    var theme: Theme? = null,
    var onActioned: ((s: String) -> Unit)? = null
){
    /**
     * Passes value to onActioned; does nothing when no callback is set.
     */
    fun onClick(){
        onActioned?.invoke(value)
    }
}
