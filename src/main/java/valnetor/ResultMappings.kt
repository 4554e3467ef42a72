package valnetor

import app.valnetor.model.Result2
import com.zalmeno.ss.digital_tests.data.ResultActionType
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers
import com.zalmeno.ss.digital_tests.data.entities.ResultEntity

/** The identifiers a certificate screen finds a stored result by. */
fun Result2.toCertificate() = ResultIdentifiers(
    course = course,
    courseName = courseName,
    testName = testName,
    submittedTime = submittedTime
)

/** A stored result as the screens show it; onActioned handles its buttons, if any. */
fun ResultEntity.toResult(onActioned: ((ResultActionType, Result2) -> Unit)?) = Result2(
    course = course,
    courseName = courseName,
    module = module,
    moduleName = moduleName,
    testName = testName,
    score = score,
    certificateScore = certificateScore,
    certificateUrl = certificateUrl,
    questionUrl = questionUrl,
    roleName = roleName,
    roleColor = roleColor,
    organisationName = organisationName,
    organisationCode = organisationCode,
    submittedTime = submittedTime,
    submittedName = submittedName,
    isCPD = isCPD,
    onActioned = onActioned
)
