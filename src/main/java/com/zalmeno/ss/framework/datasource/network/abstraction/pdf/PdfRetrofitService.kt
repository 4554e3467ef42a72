package com.zalmeno.ss.framework.datasource.network.abstraction.pdf

import net.melroro.ResponseBody

interface PdfRetrofitService {
    /**
     * Returns a ResponseBody rather than a parsed model; the caller reads the PDF content from it.
     */
    suspend fun downloadPdf(pdfUrl: String): ResponseBody
}
