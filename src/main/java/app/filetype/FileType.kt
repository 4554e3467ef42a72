/*
 * Maps a file extension string to a FileType, and a FileType to a MIME type string and to a
 * drawable icon resource, so one extension yields both what to send and what to show. The
 * extension lookup is an exact, case-sensitive match with no leading dot, so "PDF" or ".pdf" gives
 * UNKNOWN. Both FileType mappings are whens with no else branch, so adding a FileType value means
 * adding a case to each before the code compiles. UNKNOWN maps to an empty MIME string and a null
 * icon.
 */
package app.filetype

import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.scotland.R

/**
 * Any extension not listed falls to UNKNOWN; "jpg" and "jpeg" stay separate values, and "doc" and
 * "docx" map to different types.
 */
fun String.toFileType(): FileType {
    return when (this) {
        "pdf" -> FileType.PDF
        "csv" -> FileType.CSV
        "jpg" -> FileType.JPG
        "jpeg" -> FileType.JPEG
        "doc" -> FileType.MS_WORD
        "docx" -> FileType.OPEN_DOCUMENT_ML
        "odp" -> FileType.OPEN_PRESENTATION
        "pptx" -> FileType.OPEN_PRESENTATION_ML
        "ods" -> FileType.OPEN_SPREADSHEET
        "xlsx" -> FileType.OPEN_SPREADSHEET_ML
        "odt" -> FileType.OPEN_DOCUMENT
        "mov" -> FileType.QUICKTIME
        "gif" -> FileType.GIF
        "zip" -> FileType.ZIP
        "png" -> FileType.PNG
        "ppt" -> FileType.MS_POWERPOINT
        "xls" -> FileType.MS_EXCEL
        "tiff" -> FileType.TIFF
        "webm" -> FileType.WEBM
        "mpeg" -> FileType.MPEG
        "mp4" -> FileType.MP4
        else -> FileType.UNKNOWN
    }
}


fun FileType.toMimeType() : String {
    return when(this) {
        // Simple formats build the subtype from typeName, so PDF yields "application/" followed by
        // PDF's typeName and the result depends on that property's text.
        FileType.PDF -> "application/${this.typeName}"
        FileType.CSV -> "text/${this.typeName}"
        FileType.JPG -> "image/${this.typeName}"
        FileType.JPEG -> "image/${this.typeName}"
        FileType.TIFF -> "image/${this.typeName}"
        FileType.GIF -> "image/${this.typeName}"
        FileType.PNG -> "image/${this.typeName}"
        FileType.MPEG -> "video/${this.typeName}"
        FileType.MP4 -> "video/${this.typeName}"
        FileType.WEBM -> "video/${this.typeName}"
        FileType.QUICKTIME -> "video/quicktime"
        FileType.ZIP -> "application/${this.typeName}"

        // Office and OpenDocument formats use fixed literal MIME strings instead of typeName.
        FileType.MS_WORD -> "application/msword"
        FileType.OPEN_DOCUMENT -> "application/vnd.oasis.opendocument.text"
        FileType.OPEN_DOCUMENT_ML -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        FileType.MS_POWERPOINT -> "application/vnd.ms-powerpoint"
        FileType.OPEN_PRESENTATION -> "application/vnd.oasis.opendocument.presentation"
        FileType.OPEN_PRESENTATION_ML -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        FileType.MS_EXCEL -> "application/vnd.ms-excel"
        FileType.OPEN_SPREADSHEET -> "application/vnd.oasis.opendocument.spreadsheet"
        FileType.OPEN_SPREADSHEET_ML -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

        // UNKNOWN yields an empty string rather than null, which keeps the return type non-null.
        FileType.UNKNOWN -> ""
    }
}

/**
 * Only three drawables are used: photos for image types, videos for video types, and the document
 * icon for every other known type, ZIP and CSV included; the null for UNKNOWN is why the return
 * type is nullable.
 */
fun FileType.toIconRes(): Int? {
    return when(this) {
        FileType.PDF -> R.drawable.ic_document
        FileType.CSV -> R.drawable.ic_document
        FileType.JPG -> R.drawable.ic_photos
        FileType.JPEG -> R.drawable.ic_photos
        FileType.TIFF -> R.drawable.ic_photos
        FileType.GIF -> R.drawable.ic_photos
        FileType.PNG -> R.drawable.ic_photos
        FileType.MPEG -> R.drawable.ic_videos
        FileType.MP4 -> R.drawable.ic_videos
        FileType.WEBM -> R.drawable.ic_videos
        FileType.QUICKTIME -> R.drawable.ic_videos
        FileType.ZIP -> R.drawable.ic_document

        FileType.MS_WORD -> R.drawable.ic_document
        FileType.OPEN_DOCUMENT -> R.drawable.ic_document
        FileType.OPEN_DOCUMENT_ML -> R.drawable.ic_document
        FileType.MS_POWERPOINT -> R.drawable.ic_document
        FileType.OPEN_PRESENTATION -> R.drawable.ic_document
        FileType.OPEN_PRESENTATION_ML -> R.drawable.ic_document
        FileType.MS_EXCEL -> R.drawable.ic_document
        FileType.OPEN_SPREADSHEET -> R.drawable.ic_document
        FileType.OPEN_SPREADSHEET_ML -> R.drawable.ic_document

        FileType.UNKNOWN -> null
    }
}
