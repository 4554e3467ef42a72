/*
 * Declares the sign-up form checks as top-level Konform validations on RegisterAccountValidation,
 * each covering one field so a caller can validate and report that field separately. A property
 * that is null fails its `required` block.
 */
@file:JvmName("RegisterAccountFragmentKt")

package com.zalmeno.ss.framework.presentation.login

import login.RegisterAccountValidation
import com.zalmeno.ss.core.extensions.ValidationRegex
import com.zalmeno.ss.core.extensions.atLeastOne
import com.zalmeno.ss.core.extensions.noNumbers
import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minLength
import io.konform.validation.jsonschema.pattern

val registerNameCheck = Validation<RegisterAccountValidation> {
	RegisterAccountValidation::fullName required {
		// Length bounds are inclusive, so "Ann" (3 characters) fails and "Anna" (4) passes.
		minLength(4)
		maxLength(255)
		noNumbers()
	}
}

val registerEmailCheck = Validation<RegisterAccountValidation> {
	RegisterAccountValidation::email required {
		pattern(".+@.+\\..+")
	}
}

val registerPasswordCheck = Validation<RegisterAccountValidation> {
	RegisterAccountValidation::password required {
		// Both rules must hold, so "Secret1" passes, "secret1" fails for lack of an upper-case
		// letter and "Secret" fails for lack of a digit.
		atLeastOne(ValidationRegex.NUMBERS)
		atLeastOne(ValidationRegex.UPPER_CASE)
	}
}

val registerConfirmPasswordCheck = Validation<RegisterAccountValidation> {
	RegisterAccountValidation::confirmPassword required {
		// Applies the same two character rules as the password check, but to this field alone.
		atLeastOne(ValidationRegex.NUMBERS)
		atLeastOne(ValidationRegex.UPPER_CASE)
	}
}
