/*
 * Signs in against a ReplacementServer, submits a passed digital test and opens the certificate
 * screen. The certificate URL that the server recorded with the result is turned into a path under
 * the server's files directory. A hand-built PDF is written there before the button is pressed, so
 * the download has a file to fetch. The test ends by comparing the downloaded bytes with the same
 * PDF.
 */
package com.zalmeno.ss.digital_tests

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openDigitalTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.submitPassedTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.users
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.io.File

/**
 * The certificate of a submitted test: its button opens the certificate screen, which fetches the PDF that the
 * server keeps for the result (drawing it takes Android's PDF renderer, which Robolectric does not hold).
 */
@RunWith(AndroidStartRunner::class)
class ViewCertificateTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** A one-page PDF, its cross-reference table counted out. */
    private fun pdf(): ByteArray {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>")
        val out = StringBuilder("%PDF-1.4\n")
        // Each object's offset is the builder length just before that object is appended. All the
        // characters are ASCII, so character counts equal byte counts. The first object starts at
        // 9, the length of the header line.
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is exactly 20 bytes: the ten-digit zero-padded offset, generation 00000, the
        // letter n and the line end, as the cross-reference format requires.
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }

    @Test
    fun theCertificateButtonOpensTheResultsPdf() = ReplacementServer().use { server ->
        val app = server.signedIn()
        submitPassedTest(app.openDigitalTest(server))
        val certificate = app.open<DigitalCertificateFragment>()
        val url = server.users().single()["results"].asJsonArray.single().asJsonObject["certificate_url"].asString
        File(server.data, "files/" + url.substringAfter("${server.url.removePrefix("http://")}/"))
            .apply { parentFile!!.mkdirs() }.writeBytes(pdf())
        // The button gets its listener only once the result has loaded, so the test waits for it
        // before clicking.
        waitFor { certificate.binding.certificateBtn.hasOnClickListeners() }
        certificate.binding.certificateBtn.performClick()

        val view = app.open<ViewCertificateFragment>()
        // pdfFile is set once the download finishes; pdf() is deterministic, so rebuilding it for
        // the comparison gives the same bytes.
        waitFor { view.valneTorViewModel.pdfFile != null }
        assertArrayEquals(pdf(), view.valneTorViewModel.pdfFile!!.readBytes())
    }
}
