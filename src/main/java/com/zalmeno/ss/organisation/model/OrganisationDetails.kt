/*
 * Non-null organisation model whose one behaviour is choosing a logo drawable from its code.
 */
package com.zalmeno.ss.organisation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zalmeno.ss.scotland.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrganisationDetails(
    val code: String,
    val name: String,
    val color: String,
    val schoolThumbnail: String
) : Parcelable {

    /**
     * Only the exact, case-sensitive code "SSSCO" gets the shield drawable; any other code falls
     * back to the tag drawable.
     */
    @DrawableRes
    fun getLogoRes() = if (code == "SSSCO") R.drawable.ic_safer_schools_shield else R.drawable.ic_tag_for_schools
}
