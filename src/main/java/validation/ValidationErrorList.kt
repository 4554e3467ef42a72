/*
 * A read-only list of ValidationErrorInfo entries that adds no members.
 */
package validation

interface ValidationErrorList : List<ValidationErrorInfo>
