/*
 * Maps each file kind to a lowercase extension string in typeName, and AVAILABLE_FILE_TYPES
 * collects these in declaration order. Enum names don't always match their extensions: for
 * example, QUICKTIME uses mov.
 */
package com.zalmeno.ss.business.domain.model.board

enum class FileType(val typeName: String) {
    PDF("pdf"),
    ZIP("zip"),
    GIF("gif"),
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png"),
    TIFF("tiff"),
    CSV("csv"),
    MPEG("mpeg"),
    MP4("mp4"),
    QUICKTIME("mov"),
    WEBM("webm"),
    OPEN_DOCUMENT("odt"),
    OPEN_DOCUMENT_ML("docx"),
    OPEN_SPREADSHEET("ods"),
    OPEN_SPREADSHEET_ML("xlsx"),
    OPEN_PRESENTATION("odp"),
    OPEN_PRESENTATION_ML("pptx"),
    MS_WORD("doc"),
    MS_EXCEL("xls"),
    MS_POWERPOINT("ppt"),
    UNKNOWN("");

}
