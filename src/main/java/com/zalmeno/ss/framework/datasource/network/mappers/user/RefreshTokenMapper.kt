/*
 * Turns a refresh-token network response into the domain model by copying both tokens across.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.user

import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.user.RefreshUserTokenDto

class RefreshTokenMapper : EntityMapper<RefreshUserTokenDto, RefreshTokenResponseModel> {

    /**
     * Unlike the login mapper, this one applies no empty-string defaults, so each token is copied
     * exactly as received.
     */
    override fun mapFromDto(entity: RefreshUserTokenDto): RefreshTokenResponseModel {
        return RefreshTokenResponseModel(
            accessToken = entity.accessToken,
            refreshToken = entity.refreshToken
        )
    }

    override fun mapToDto(domainModel: RefreshTokenResponseModel): RefreshUserTokenDto {
        throw IllegalArgumentException("unimplemented")
    }
}
