/*
 * Shared contract for form inputs holding a value of type T, so the submission helpers work
 * without the concrete element.
 */
package com.zalmeno.ss.core.elements.model

interface FormInputElement<T>{

    val id: String

    val order: Int

    val elementType: ElementType

    var value: T

    val formattedTitle: String

    val onValidate: (T, Validation) -> Boolean

    val validation: Validation

    val placeholderText: String

    val divider: Divider

    val isSubmitted: Boolean

    val isValid : Boolean

}
