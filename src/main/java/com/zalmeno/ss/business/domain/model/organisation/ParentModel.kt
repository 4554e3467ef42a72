/*
 * Holds a parent's code, id, image_url and name as plain strings.
 */
package com.zalmeno.ss.business.domain.model.organisation

data class ParentModel(
        val code: String,
        val id: String,
        val image_url: String,
        val name: String)
