/*
 * Builds board request and message payloads by passing its arguments straight into their
 * constructors. A close request sets only the closed flag and leaves name and description null. An
 * edit request always sends closed as false, along with the new name and an optional description.
 */
package com.zalmeno.ss.business.domain.model.board

class BoardFactory {


    fun createCloseBoardRequest(
        closed: Boolean
    ): EditBoardRequest = EditBoardRequest(closed, null, null)

    fun createEditBoardRequest(
        name: String,
        description: String?
    ): EditBoardRequest = EditBoardRequest(false, name, description)

    fun createBoardRequest(
        orgCode: String,
        name: String,
        description: String
    ): CreateBoardRequest = CreateBoardRequest(orgCode, name, description)

    fun createMessageData(
        text: String
    ): MessageData = MessageData(text)

    fun createMessageDataWithFile(
        text: String,
        file: MessageFile
    ): MessageDataWithFile = MessageDataWithFile(text, file)

    fun createMessageFile(
        name: String,
        mimeType: String,
        file: String
    ): MessageFile = MessageFile(name, mimeType, file)

}
