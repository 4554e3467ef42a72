/*
 * Converts support form data between the network DTO and the domain model, and flattens the domain
 * model into a string map of form fields for a request. mapFromDto and mapToDto copy the same
 * eight fields across; the only change is that mapFromDto turns a null DTO email into an empty
 * string. mapToFieldQuery adds fixed values plus the running device's model and SDK level to the
 * user's entries.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.support

import android.os.Build
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.support.SupportDto

class SupportNetworkMapper : EntityMapper<SupportDto, SupportModel> {

    /**
     * Builds the field map from the model plus constant values. A null or empty email becomes the
     * placeholder text. So a model made by mapFromDto from a DTO with a null email, where the
     * email became "", still sends a non-empty email value.
     */
    fun mapToFieldQuery(supportModel: SupportModel): Map<String, String> {
        return mapOf(
            "app_version" to "70",
            "TICKET.content" to supportModel.issue,
            "firstname" to supportModel.firstName,
            "lastname" to supportModel.lastName,
            "school_name" to supportModel.schoolName,
            "role" to supportModel.role,
            "platform_type" to "Android",
            "email" to (
                if (supportModel.email.isNullOrEmpty()) "email not provided" else supportModel.email
                ),
            "TICKET.subject" to "New SSNI Technical Support Form",
            "device_model" to Build.MODEL,
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "phone" to supportModel.phoneNumber,
            "TICKET.issue_ticket_" to "New SSNI Technical Support Form",
            "device_type" to "phone",
        )
    }

    /**
     * Only the email gets a default here; every other field is passed through unchanged.
     */
    override fun mapFromDto(entity: SupportDto): SupportModel {
        return SupportModel(
            id = entity.id,
            firstName = entity.firstName,
            lastName = entity.lastName,
            email = entity.email ?: "",
            phoneNumber = entity.phoneNumber,
            schoolName = entity.schoolName,
            role = entity.role,
            issue = entity.issue
        )
    }

    override fun mapToDto(domainModel: SupportModel): SupportDto {
        return SupportDto(
            id = domainModel.id,
            firstName = domainModel.firstName,
            lastName = domainModel.lastName,
            email = domainModel.email,
            phoneNumber = domainModel.phoneNumber,
            schoolName = domainModel.schoolName,
            role = domainModel.role,
            issue = domainModel.issue
        )
    }
}
