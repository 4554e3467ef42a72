package com.zalmeno.ss.framework.presentation.login

import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minLength
import login.LoginData

val loginUsernameCheck = Validation<LoginData> {
    // A null username passes; otherwise 4 to 255 characters are accepted.
    LoginData::username ifPresent {
        minLength(4)
        maxLength(255)
    }
}

val loginPasswordCheck = Validation<LoginData> {
    // A null password also passes unchecked.
    LoginData::password ifPresent {
        minLength(8)
        maxLength(255)
    }
}
