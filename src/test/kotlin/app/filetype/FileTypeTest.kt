/*
 * Checks the FileType mappings. Each known type is found from its own typeName, and only exact
 * lowercase extensions match. UNKNOWN has an empty MIME type and no icon, and a sample of types
 * map to their standard MIME types.
 */
package app.filetype

import com.zalmeno.ss.business.domain.model.board.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FileTypeTest {

    // A board message names its file by extension; the app maps it back to its type.
    @Test
    fun everyTypeIsFoundByItsOwnExtension() {
        // UNKNOWN is left out because it is what unmatched names return, not a type with its own
        // extension.
        FileType.values().filter { it != FileType.UNKNOWN }.forEach {
            assertEquals(it, it.typeName.toFileType())
        }
    }

    @Test
    fun onlyExactLowercaseExtensionsMatch() {
        // Upper case and a leading dot both fall through to UNKNOWN.
        assertEquals(FileType.UNKNOWN, "PDF".toFileType())
        assertEquals(FileType.UNKNOWN, ".pdf".toFileType())
        assertEquals("", FileType.UNKNOWN.toMimeType())
        assertNull(FileType.UNKNOWN.toIconRes())
    }

    @Test
    fun mimeTypesFollowTheKindOfFile() {
        assertEquals("application/pdf", FileType.PDF.toMimeType())
        assertEquals("image/png", FileType.PNG.toMimeType())
        assertEquals("video/quicktime", FileType.QUICKTIME.toMimeType())
        // Word documents map to the classic application/msword type.
        assertEquals("application/msword", FileType.MS_WORD.toMimeType())
    }
}
