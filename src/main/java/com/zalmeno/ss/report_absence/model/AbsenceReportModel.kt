package com.zalmeno.ss.report_absence.model

import com.zalmeno.ss.core.extensions.addNotEmptyRule
import com.zalmeno.ss.util.extensions.currentDateWithoutTime
import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minimum
import io.konform.validation.jsonschema.pattern
import report.AbsenceReport

/**
 * Builds the rules and applies them to this report at once, returning konform's result instead of
 * throwing.
 */
internal fun AbsenceReport.validate(
    activeYear: Long,
) = Validation<AbsenceReport> {
    AbsenceReport::guardianEmail required { pattern(Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$")) }
    AbsenceReport::childFirstName required { addNotEmptyRule() }
    AbsenceReport::childLastName required { addNotEmptyRule() }
    AbsenceReport::childClass required { addNotEmptyRule() }
    AbsenceReport::yearGroup required { addNotEmptyRule() }
    AbsenceReport::startDate required {
        // Inclusive bound: a start date equal to today's time-stripped date passes.
        minimum(currentDateWithoutTime())
    }
    AbsenceReport::returnDate required {
        minimum(activeYear)
    }
    AbsenceReport::reason required {
        addNotEmptyRule()
        maxLength(500)
    }
}.validate(this)
