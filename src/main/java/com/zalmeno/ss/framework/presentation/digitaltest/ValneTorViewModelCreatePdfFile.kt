package com.zalmeno.ss.framework.presentation.digitaltest

import digitalteststate.ValneTorResultsData

suspend fun ValneTorViewModel.createPdfFileWork() {
    if ((currentState() as ValneTorResultsData).responseBody != null) {
        try {
            // Read once into a local so the null check and createPdf see the same value.
            val body = (currentState() as ValneTorResultsData).responseBody
            pdfFile = if (body != null) ValneTorViewModel.downloadToTempFile(this, body) else null
        } catch (e: Exception) {
            // A failed PDF build leaves the previous file in place.
        }
    }
}
