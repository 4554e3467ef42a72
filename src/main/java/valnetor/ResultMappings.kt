package valnetor

import app.valnetor.model.Result2
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers

/** The identifiers a certificate screen finds a stored result by. */
fun Result2.toCertificate() = ResultIdentifiers(
    course = course,
    courseName = courseName,
    testName = testName,
    submittedTime = submittedTime
)
