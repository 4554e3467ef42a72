/*
 * Moves HTML page records between the network DTO and the domain model field by field. The list
 * helpers map each element in order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.html

import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.html.HtmlDto

class HtmlNetworkMapper :
    EntityMapper<HtmlDto, HtmlModel> {

    fun entityListToList(entities: List<HtmlDto>): List<HtmlModel> {
        return entities.map { mapFromDto(it) }
    }

    fun listToEntityList(entityList: List<HtmlModel>): List<HtmlDto> {
        return entityList.map { mapToDto(it) }
    }

    /**
     * Every null DTO field becomes an empty string, so the model never holds null text. Role is
     * always set to an empty string here, whatever the DTO holds.
     */
    override fun mapFromDto(dto: HtmlDto): HtmlModel {
        return HtmlModel(
            title = dto.title ?: "",
            eTag = dto.eTag ?: "",
            url = dto.url ?: "",
            icon = dto.icon ?: "",
            html = dto.html ?: "",
            role = "",
            headerImg = dto.headerImg ?: ""
        )
    }

    /**
     * role is not written back, so it does not survive a model-to-dto-to-model round trip.
     */
    override fun mapToDto(domainModel: HtmlModel): HtmlDto {
        // Values are copied as they are, so empty strings produced by mapFromDto reach the DTO as
        // empty strings rather than null.
        return HtmlDto(
            title = domainModel.title,
            eTag = domainModel.eTag,
            url = domainModel.url,
            icon = domainModel.icon,
            html = domainModel.html,
            headerImg = domainModel.headerImg,
        )
    }
}
