package com.zalmeno.ss.digital_tests.ui

import io.konform.validation.internal.b_2
import io.konform.validation.jsonschema.b
import io.konform.validation.jsonschema.c
import io.konform.validation.jsonschema.e
import app.valnetor.ui.DigitalTestValidation

// Email has to match a basic "something@domain.tld" pattern
val digitalTestEmailCheck = b_2<DigitalTestValidation>()
    .apply { addOptionalRule(DigitalTestValidation::email) { e(".+@.+\\..+") } }
    .e()

// Name is checked against the bounds 4 and 255
val digitalTestNameCheck = b_2<DigitalTestValidation>()
    .apply { addOptionalRule(DigitalTestValidation::name) { c(4); b(255) } }
    .e()
