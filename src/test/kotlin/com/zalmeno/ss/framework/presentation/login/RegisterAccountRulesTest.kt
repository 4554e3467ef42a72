package com.zalmeno.ss.framework.presentation.login

import io.konform.validation.Invalid
import io.konform.validation.Valid
import login.RegisterAccountValidation
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checks the register screen runs on each field before it sends the account. */
class RegisterAccountRulesTest {

    private fun form(name: String? = "Ann Smith", email: String? = "ann@school.example", password: String? = "Secret1") =
        RegisterAccountValidation(name, email, password, password)

    @Test
    fun eachFieldIsRequiredAndChecked() {
        assertTrue(registerNameCheck(form()) is Valid)
        assertTrue(registerNameCheck(form(name = "Ann")) is Invalid)
        assertTrue(registerNameCheck(form(name = "Ann Smith 2")) is Invalid)
        assertTrue(registerNameCheck(form(name = null)) is Invalid)

        assertTrue(registerEmailCheck(form()) is Valid)
        assertTrue(registerEmailCheck(form(email = "ann.school.example")) is Invalid)

        // a password needs a digit and an upper-case letter; the confirmation follows the same rules
        assertTrue(registerPasswordCheck(form()) is Valid)
        assertTrue(registerPasswordCheck(form(password = "secret1")) is Invalid)
        assertTrue(registerPasswordCheck(form(password = "Secret")) is Invalid)
        assertTrue(registerConfirmPasswordCheck(form(password = null)) is Invalid)
    }
}
