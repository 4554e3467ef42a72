package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.FormElementEntity

/**
 * Adder function
 *
 * Adds a form element to a mutable list of form elements.
 *
 * @param formElements: mutable list of existing [FormElementEntity]s to add to
 *
 * @return a function that adds a [FormElementEntity] to the passed list
 * */
internal fun FormElementAdder(
    formElements: MutableList<FormElementEntity>
): (FormElementEntity) -> Unit = { formElement ->
    formElements.add(formElement)
}
