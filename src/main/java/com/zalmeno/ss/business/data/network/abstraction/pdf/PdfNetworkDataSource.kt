package com.zalmeno.ss.business.data.network.abstraction.pdf

import okhttp3.ResponseBody

interface PdfNetworkDataSource {
    /**
     * Suspends until the download at url completes; the result comes back as a ResponseBody value.
     */
    suspend fun downloadPdf(url: String): ResponseBody
}
