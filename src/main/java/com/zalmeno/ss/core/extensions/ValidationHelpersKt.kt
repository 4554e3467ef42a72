/*
 * Konform validation helpers plus a fire-and-forget coroutine launcher. The builder extensions add
 * string constraints whose text konform reports when a check fails. isValid collapses a result to
 * a Boolean, and formatErrors turns the errors into one readable line per failure.
 */
package com.zalmeno.ss.core.extensions

import io.konform.validation.Invalid
import io.konform.validation.Valid
import io.konform.validation.ValidationBuilder
import io.konform.validation.ValidationErrors
import io.konform.validation.ValidationResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public fun ValidationResult<*>.isValid(): Boolean {
    val isValid: Boolean =
        when (this) {
            is Valid -> {
                true
            }
            is Invalid -> {
                false
            }
        }
    return isValid
}

/**
 * The hint passed is constraintType.name, and the pattern is compiled again on every check; the
 * check passes if the pattern matches anywhere in the string.
 */
public fun ValidationBuilder<String>.atLeastOne(constraintType: ValidationRegex) {
    addConstraint(constraintType.name) { s ->
        Regex(constraintType.pattern).containsMatchIn(s)
    }
}

public fun ValidationErrors.formatErrors(
    jsonPropertyNameMap: Map<String, String>,
): String {
    var formattedErrors = ""
    forEach {
        // Unmapped paths fall back to the raw dataPath. For example, path "p" mapped to "Name"
        // with message "must not be empty" gives "Name must not be empty.\n". No errors yields an
        // empty string.
        val key = jsonPropertyNameMap[it.dataPath] ?: it.dataPath
        formattedErrors += "${key} ${it.message}.\n"
    }
    return formattedErrors
}

public fun launchDisposableJob(
    handler: CoroutineExceptionHandler,
    block: suspend () -> Unit,
) {
    // Each call builds a new IO scope with its own Job; the scope is not returned, so the caller
    // has no handle to cancel it.
    CoroutineScope(Dispatchers.IO + Job()).launch(context = handler) { block() }
}

public fun ValidationBuilder<String>.noNumbers() {
    // Fails if any digit from 0 to 9 appears anywhere in the string.
    addConstraint("Must not contain numbers") { s ->
        !Regex("[0-9]").containsMatchIn(s)
    }
}

public fun ValidationBuilder<String>.notEmpty() {
    addConstraint("Must not be empty") { s ->
        s.isNotEmpty()
    }
}
