/*
 * Column names shared by the link table entity and its Room relation.
 */
package com.zalmeno.ss.submitted_forms.entities

const val SUBMITTED_FORM_ELEMENT_ID_COLUMN_NAME = "submitted_element_id"
const val SUBMITTED_FORM_ID_COLUMN_NAME = "submitted_form_element_id"
