package v1

import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto
import com.zalmeno.ss.organisation.model.OrganisationDetails

/**
 * An organisation's short details from the network: missing values become "", absent details stay
 * null.
 */
fun OrganisationDetailsDto?.toModel(): OrganisationDetails? = this?.let {
    OrganisationDetails(it.code.orEmpty(), it.name.orEmpty(), it.color.orEmpty(), it.schoolThumbnail.orEmpty())
}

fun OrganisationDetails.toDto() = OrganisationDetailsDto(code, name, color, schoolThumbnail)
