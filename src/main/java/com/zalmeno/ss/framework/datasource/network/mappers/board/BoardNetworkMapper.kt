/*
 * Converts board data between network DTOs and domain models in both directions, with list helpers
 * that apply the single-item mappers element by element. Reading from DTOs replaces each null with
 * a default: an empty string, false, an empty list or FileType.UNKNOWN. Writing to DTOs copies
 * fields straight across. Board messages from DTOs go through mapMessageFromDto, the same method
 * the message-list helper uses.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.board

import app.filetype.toFileType
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.business.domain.model.board.Member
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.Owner
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.board.BoardDto
import com.zalmeno.ss.framework.datasource.network.model.board.FileDataDto
import com.zalmeno.ss.framework.datasource.network.model.board.MemberDto
import com.zalmeno.ss.framework.datasource.network.model.board.MessageDto
import com.zalmeno.ss.framework.datasource.network.model.board.OwnerDto
import com.zalmeno.ss.organisation.model.toOrganisationDetails
import com.zalmeno.ss.organisation.model.toOrganisationDetailsDto

class BoardNetworkMapper(
    private val dateUtil: DateUtil
) : EntityMapper<BoardDto, Board> {

    /**
     * createdDate first passes through removeTimeFromServerTimeStamp and then
     * formatStringDateToDDMMYYYY; a null date sends an empty string into both. Null entries in
     * members become a Member with empty id and name rather than being dropped, so the list keeps
     * its length.
     */
    override fun mapFromDto(entity: BoardDto): Board {
        return Board(
            closed = entity.closed ?: false,
            createdDate = dateUtil.formatStringDateToDDMMYYYY(
                dateUtil.removeTimeFromServerTimeStamp(entity.createdDate ?: "")
            ),
            description = entity.description ?: "",
            id = entity.id ?: "",
            joinCode = entity.joinCode ?: "",
            members = entity.members?.map { Member(it?.id ?: "", it?.name ?: "") } ?: listOf(),
            messages = entity.messages?.map { mapMessageFromDto(it) } ?: listOf(),
            name = entity.name ?: "",
            organisationCode = entity.organisationCode ?: "",
            owner = Owner(
                entity.owner?.id ?: "",
                entity.owner?.name ?: ""),
            organisationDetails = entity.organisationDetails.toOrganisationDetails()
        )
    }

    /**
     * Fields are copied as held in the domain model. A createdDate that came from mapFromDto is
     * therefore written back in its reformatted form, not as the server timestamp. File type is
     * written as type.toString().
     */
    override fun mapToDto(domainModel: Board): BoardDto {
        return BoardDto(
            closed = domainModel.closed,
            createdDate = domainModel.createdDate,
            description = domainModel.description,
            id = domainModel.id,
            joinCode = domainModel.joinCode,
            members = domainModel.members.map { MemberDto(it.id, it.name) },
            messages = domainModel.messages.map { message ->
                MessageDto(
                    id = message.id,
                    acknowledgementUserIds = message.acknowledgementUserIds,
                    createdDate = message.createdDate,
                    edited = message.edited,
                    textContent = message.textContent,
                    fileData = FileDataDto(
                        name = message.fileData.name,
                        url = message.fileData.url,
                        type = message.fileData.type.toString(),
                    ),
                    deleted = message.deleted
                )
            },
            name = domainModel.name,
            organisationCode = domainModel.organisationCode,
            owner = OwnerDto(
                id = domainModel.owner.id,
                name = domainModel.owner.name
            ),
            organisationDetails = domainModel.organisationDetails.toOrganisationDetailsDto()
        )
    }

    /**
     * Accepts a null DTO and still returns a Message filled with defaults, with file name "Open
     * File". The type uses the text after the first dot before toFileType; e.g. "report.pdf" gives
     * "pdf". With no dot, substringAfter returns the whole string, so "pdf" also gives "pdf". Null
     * ids in acknowledgementUserIds become empty strings instead of being removed.
     */
    fun mapMessageFromDto(messageDto: MessageDto?): Message {
        return Message(
            id = messageDto?.id ?: "",
            acknowledgementUserIds = messageDto?.acknowledgementUserIds?.map { it ?: "" }
                ?: listOf(),
            createdDate = messageDto?.createdDate ?: "",
            edited = messageDto?.edited ?: false,
            textContent = messageDto?.textContent ?: "",
            fileData = FileData(
                name = messageDto?.fileData?.name ?: "Open File",
                url = messageDto?.fileData?.url ?: "",
                type = messageDto?.fileData?.type?.let { it.substringAfter(".").toFileType() }
                    ?: FileType.UNKNOWN,
            ),
            deleted = messageDto?.deleted ?: false
        )
    }


    /**
     * Empty input gives an empty list; each item is mapped on its own through mapFromDto.
     */
    fun entityListToList(entityList: List<BoardDto>): List<Board> {
        return entityList.map { mapFromDto(it) }
    }

    fun listToEntityList(entityList: List<Board>): List<BoardDto> {
        return entityList.map { mapToDto(it) }
    }

    /**
     * Each element goes through mapMessageFromDto, so the same defaults apply as for messages
     * inside a board.
     */
    fun mapMessageListDtoToList(messages: List<MessageDto>): List<Message> {
        return messages.map { mapMessageFromDto(it) }
    }
}
