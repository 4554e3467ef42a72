/*
 * Builds a konform Validation of field rules for an AbsenceReport and runs it on the receiver,
 * returning the result with any failing fields.
 */
package com.zalmeno.ss.report_absence.model

import com.zalmeno.ss.core.extensions.notEmpty
import com.zalmeno.ss.util.extensions.currentDateWithoutTime
import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minimum
import io.konform.validation.jsonschema.pattern

internal fun AbsenceReport.validate(
    activeYear: Long,
) = Validation<AbsenceReport> {
    AbsenceReport::guardianEmail required { pattern(Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$")) }
    AbsenceReport::childFirstName required { notEmpty() }
    AbsenceReport::childLastName required { notEmpty() }
    AbsenceReport::childClass required { notEmpty() }
    AbsenceReport::yearGroup required { notEmpty() }
    // The lower bound is read from currentDateWithoutTime at each call, so a saved report can pass
    // today and fail later.
    AbsenceReport::startDate required {
        minimum(currentDateWithoutTime())
    }
    // Bounded only by the caller's activeYear, not by startDate.
    AbsenceReport::returnDate required {
        minimum(activeYear)
    }
    AbsenceReport::reason required {
        notEmpty()
        maxLength(500)
    }
}.validate(this)
