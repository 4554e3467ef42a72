package com.zalmeno.ss.framework.presentation.board

import app.board.message.BoardData
import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minLength

/**
 * A name must be 1 to 50 characters. A null description passes; otherwise it may be at most 250
 * characters.
 */
val boardNameCheck = Validation<BoardData> {
    BoardData::name required {
        minLength(1)
        maxLength(50)
    }

    BoardData::description ifPresent {
        maxLength(250)
    }
}

/**
 * Same rules as boardNameCheck.
 */
val validateBoard = Validation<BoardData> {
    BoardData::name required {
        minLength(1)
        maxLength(50)
    }

    BoardData::description ifPresent {
        maxLength(250)
    }
}
