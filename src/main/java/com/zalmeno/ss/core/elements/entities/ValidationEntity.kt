/*
 * Converts possibly-null validation entities into model objects, putting false or UNKNOWN in place
 * of each missing value so the model never holds null.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType
import com.zalmeno.ss.core.elements.model.DateConstraints
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.core.elements.model.ValidationExtras
import com.zalmeno.ss.core.elements.model.ValidationType

data class ValidationEntity(
    val required: Boolean,
    val type: ValidationType = ValidationType.UNKNOWN,
    val extras: ValidationExtrasEntity? = ValidationExtrasEntity(),
)

fun DateConstraintsEntity?.toDataConstraints() = DateConstraints(
    type = this?.type ?: ConstraintType.UNKNOWN,
    period = this?.period ?: ConstraintPeriod.UNKNOWN
)

/**
 * The validationType argument is used only when the whole entity is null; an existing entity keeps
 * its own type, which defaults to UNKNOWN.
 */
fun ValidationEntity?.toValidation(validationType: ValidationType) = Validation(
    required = this?.required ?: false,
    type = this?.type ?: validationType,
    extras = this?.extras.toValidationExtras()
)

/**
 * A null extras entity still yields extras with an UNKNOWN date constraint, because
 * toDataConstraints also accepts null.
 */
fun ValidationExtrasEntity?.toValidationExtras() = ValidationExtras(
    dateConstraint = this?.dateConstraint.toDataConstraints(),
    type = this?.type ?: ConstraintType.UNKNOWN,
    period = this?.period ?: ConstraintPeriod.UNKNOWN
)
