/*
 * Popup record with a required id exposed through Identifiable, a final-popup flag and metadata.
 */
package com.zalmeno.ss.popups.entities

import app.page.Identifiable

data class PopupEntity(
    override val id: String,
    val isFinalPopup: Boolean,
    val metaData: PopupMetadata
): Identifiable
