package com.zalmeno.ss.framework.presentation.digitaltest

suspend fun ValneTorViewModel.createPdfFileWork() {
    if (state.e != null) {
        try {
            // Read once into a local so the null check and createPdf see the same value.
            val body = state.e
            pdfFile = if (body != null) createPdf(body) else null
        } catch (e: Exception) {
            // A failed PDF build leaves the previous file in place.
        }
    }
}
