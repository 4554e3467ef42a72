package com.zalmeno.ss.framework.presentation.digitaltest

suspend fun ValneTorViewModel.createPdfFileWork() {
    if (currentState().responseBody != null) {
        try {
            // Read once into a local so the null check and createPdf see the same value.
            val body = currentState().responseBody
            pdfFile = if (body != null) ValneTorViewModel.downloadToTempFile(this, body) else null
        } catch (e: Exception) {
            // A failed PDF build leaves the previous file in place.
        }
    }
}
