package com.zalmeno.ss.business.data.network.abstraction.pdf

import net.melroro.y_2

interface PdfNetworkDataSource {
    /**
     * Suspends until the download at url completes; the result comes back as a y_2 value.
     */
    suspend fun downloadPdf(url: String): y_2
}
