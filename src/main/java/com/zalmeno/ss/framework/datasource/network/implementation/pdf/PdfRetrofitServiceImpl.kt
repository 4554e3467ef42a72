/*
 * Passes PDF download requests straight to PdfApi and returns the raw OkHttp ResponseBody, so
 * reading and closing it fall to the caller.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.pdf

import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.pdf.PdfApi
import okhttp3.ResponseBody

class PdfRetrofitServiceImpl(
    val pdfApi: PdfApi
): PdfRetrofitService {

    override suspend fun downloadPdf(url: String): ResponseBody = pdfApi.downloadPdf(url)

}
