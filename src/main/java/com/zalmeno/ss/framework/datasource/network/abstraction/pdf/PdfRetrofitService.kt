/*
 * Declares a suspending download that returns the raw OkHttp ResponseBody for a PDF URL, and the
 * caller must read and close that body.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.pdf

import okhttp3.ResponseBody

interface PdfRetrofitService {
    suspend fun downloadPdf(pdfUrl: String): ResponseBody
}
