package com.zalmeno.ss.business.data.network.implementation.pdf

import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService
import okhttp3.ResponseBody

/**
 * Network data source that downloads PDFs through the PDF Retrofit API Service
 */

class PdfNetworkDataSourceImpl
constructor(private val pdfRetrofitService: PdfRetrofitService)
    : PdfNetworkDataSource {

    // The service result is returned unchanged, with no mapping or retry here.
    override suspend fun downloadPdf(url: String): ResponseBody  = pdfRetrofitService.downloadPdf(url)




}
