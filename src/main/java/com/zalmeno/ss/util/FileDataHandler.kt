/*
 * Routes a FileData by its type. PDF, image and video types go to the caller's callbacks. A set of
 * document, archive and other media types is downloaded and handed to an external app. UNKNOWN is
 * ignored. The external path downloads into the cache on an IO coroutine, exposes the file through
 * a FileProvider URI and reports failures through onError.
 */
package com.zalmeno.ss.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.business.domain.model.board.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.openFile(
    fileData: FileData,
    onPdfActioned : (fileData: FileData) -> Unit,
    onImageActioned : (fileData: FileData) -> Unit,
    onVideoActioned: (fileData: FileData) -> Unit,
    onOtherError : (message: String) -> Unit
) {
    when (fileData.type) {
        FileType.PDF -> {
            onPdfActioned(fileData)
        }
        FileType.JPEG, FileType.JPG, FileType.TIFF, FileType.GIF, FileType.PNG -> {
            onImageActioned(fileData)
        }
        FileType.MP4, FileType.MPEG -> {
            onVideoActioned(fileData)
        }
        FileType.CSV, FileType.MS_EXCEL, FileType.MS_POWERPOINT, FileType.MS_WORD,
        FileType.ZIP, FileType.WEBM,
        FileType.OPEN_DOCUMENT, FileType.OPEN_DOCUMENT_ML,
        FileType.OPEN_PRESENTATION, FileType.OPEN_PRESENTATION_ML,
        FileType.OPEN_SPREADSHEET, FileType.OPEN_SPREADSHEET_ML ,
        FileType.QUICKTIME -> {
            openOtherFileType(fileData,  onOtherError)
        }
        FileType.UNKNOWN -> {
            // unknown types are not opened
        }
    }
}

fun Context.openOtherFileType(fileData: FileData, onError : (message: String) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        // The cache name is the URL's last path segment, so a/b/report.docx gives report.docx; a
        // URL without a slash is used whole.
        val fileName = fileData.url.substringAfterLast("/")
        val possibleFile = FileUtils.downloadFileToCache(
            this@openOtherFileType,
            fileData.url,
            fileName
        )

        if (possibleFile) {
            val file = FileUtils.getFileFromCache(this@openOtherFileType, fileName)
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            val fileUri =
                FileProvider.getUriForFile(
                    this@openOtherFileType,
                    "com.zalmeno.ss.scotland.provider",
                    file
                )

            val openIntent = Intent(Intent.ACTION_VIEW, fileUri).apply {
                // Lets the chosen app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            try {
                // A chooser lets the user pick the viewer; ActivityNotFoundException means no app
                // can handle the intent.
                val finalIntent = Intent.createChooser(openIntent, "Open with")
                this@openOtherFileType.startActivity(finalIntent)
            } catch (ex: ActivityNotFoundException) {
                // onError runs on the IO dispatcher thread, so callers that touch views must
                // switch to the main thread.
                onError(
                    "Couldn't open activity"
                )
            }
        } else {
            onError("Couldn't download or open")
        }
    }
}
