package com.zalmeno.ss.framework.presentation.login

import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.pattern
import login.ForgotPasswordData

val loginEmailCheck = Validation<ForgotPasswordData> {
    ForgotPasswordData::email required {
        // Needs text around an @ and a later dot, capped at 255 characters.
        pattern(".+@.+\\..+")
        maxLength(255)
    }
}
