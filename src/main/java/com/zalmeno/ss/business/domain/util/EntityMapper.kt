package com.zalmeno.ss.business.domain.util

/**
 * Interface for mapping between different data objects.
 *
 * @param Entity Model used when getting data from the API service
 * @param Domain Model used in the business layer
 */
interface EntityMapper<Entity, Domain> {
    /**
     * Converts an API model into its business-layer form, and mapToDto converts back.
     */
    fun mapFromDto(dto: Entity): Domain
    fun mapToDto(domainModel: Domain): Entity
}
